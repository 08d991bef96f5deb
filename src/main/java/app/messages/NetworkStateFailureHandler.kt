package app.messages

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.platform.handlenetwork.NetworkState

/**
 * Turns a Failure into a NetworkState posted through owner.repository.
 */
internal class NetworkStateFailureHandler(private val owner: LoadAfterCoroutine) :
    (Failure) -> Unit {
    override fun invoke(error: Failure) {
        owner.repository.postNetworkState(NetworkState.fromFailure(error))
    }
}
