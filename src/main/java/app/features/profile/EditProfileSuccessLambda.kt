package app.features.profile

// lambda
internal class EditProfileSuccessLambda(
    private val owner: LogoutCoroutine2
) : (Unit) -> Unit {

    /**
     * Same steps as the failure path: clear the profile cache, then signal online.
     */
    override fun invoke(p1: Unit) {
        owner.viewModel.repository.clearProfileCache()
        owner.viewModel.onlineStatusEvent.a(true)
    }
}
