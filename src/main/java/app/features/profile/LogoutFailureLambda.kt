/*
 * Failure branch of the delayed logout; the Failure is not inspected, so the stored tokens and
 * profile are dropped even when the server call fails.
 */
package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure

// lambda
internal class LogoutFailureLambda(
    private val owner: ProfileViewModel
) : (Failure) -> Unit {

    /**
     * Same steps as the success path: clear the profile cache, then signal online.
     */
    override fun invoke(p1: Failure) {
        owner.repository.clearProfileCache()
        owner.onlineStatusEvent.postValue(true)
    }
}
