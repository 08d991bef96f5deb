package app.messages

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.messagesScreen.MessageModel
import retrofit2.Response

internal class GetAllMessagesOfConsultantJob(
    private val repository: MessageRepositoryImp,
    private val consultantId: String
) : suspend () -> Response<BaseResponseModel<List<MessageModel>>> {

    /**
     * Sends showRead = true and returns the raw Retrofit response without checking its status.
     */
    override suspend fun invoke(): Response<BaseResponseModel<List<MessageModel>>> =
        repository.messagesNetwork.getChatMessages(
            chatId = consultantId,
            showRead = true
        )

}
