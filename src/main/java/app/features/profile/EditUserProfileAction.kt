/*
 * Submits the edited profile model through the repository. A failure goes to the view model's
 * failure handler, and a success triggers its update-succeeded notice.
 */
package app.features.profile

import com.evneDor.app.features.userprofilescreen.ProfileModel

internal class EditUserProfileAction(
    val viewModel: ProfileViewModel,
    private val model: ProfileModel
) {

    suspend fun run() {
        viewModel.repository.editUserProfile(model)
            .either(HandleEditFailureReference(viewModel), EditUserProfileSuccess(this))
    }
}
