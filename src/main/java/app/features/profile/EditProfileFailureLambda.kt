package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure

// lambda
internal class EditProfileFailureLambda(
    private val owner: LogoutCoroutine2
) : (Failure) -> Unit {

    /**
     * Same steps as the success path: clear the profile cache, then signal online.
     */
    override fun invoke(p1: Failure) {
        owner.viewModel.repository.clearProfileCache()
        owner.viewModel.onlineStatusEvent.a(true)
    }
}
