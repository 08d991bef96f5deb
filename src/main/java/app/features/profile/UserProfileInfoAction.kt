/*
 * Loads the profile through the repository. A failure and the loaded model each go to one of the
 * view model's two handlers.
 */
package app.features.profile

internal class UserProfileInfoAction(
    private val viewModel: ProfileViewModel
) {

    suspend fun run() {
        viewModel.repository.getProfile()
            .either(HandleUserProfileInfoFailureReference(viewModel), UserProfileDoneReference(viewModel))
    }
}
