package app.messages

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.platform.handlenetwork.NetworkState

/**
 * Turns a Failure into a NetworkState posted through the owner repository.
 */
internal class NetworkStateFailureHandler(private val owner: MessageRepositoryImp) :
    (Failure) -> Unit {
    override fun invoke(error: Failure) {
        owner.postNetworkState(NetworkState.fromFailure(error))
    }
}
