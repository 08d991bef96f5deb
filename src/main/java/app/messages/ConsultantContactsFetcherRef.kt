/*
 * Turns the messages API's getAllMessages call into a suspend function value, so the contacts
 * request can be handed over and run later.
 */
package app.messages

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel
import retrofit2.Response

internal class ConsultantContactsFetcherRef(private val messagesApi: MessagesApi) :
    suspend () -> Response<BaseResponseModel<List<ConsultantContactModel>>> {
    /**
     * Returns the raw Retrofit response, leaving status and body checks to the caller.
     */
    override suspend fun invoke(): Response<BaseResponseModel<List<ConsultantContactModel>>> =
        messagesApi.getAllMessages()
}
