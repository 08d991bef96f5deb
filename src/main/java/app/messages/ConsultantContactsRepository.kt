/*
 * Loads consultant contacts by passing three things to the inherited safeApiCall: a deferred API
 * call, an identity mapper and an empty list. The network checker only reaches the base class.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel
import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker

class ConsultantContactsRepository(
    private val messagesNetwork: MessagesApi,
    networkHandler: NetworkChecker
) : ApiCallHandler(networkHandler), ConsultantContactsSource {

    /**
     * The outcome comes back as an Either of Failure or the contact list.
     */
    override suspend fun fetchContacts(): Either<Failure, List<ConsultantContactModel>> =
        safeApiCall(
            ConsultantContactsFetcherRef(messagesNetwork),
            IdentityContactsMapper,
            ArrayList()
        )
}
