/*
 * Success branch of a profile edit: ignores the Unit result and notifies the view model.
 */
package app.features.profile

internal class EditUserProfileSuccess(
    val state: EditUserProfileAction
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) = state.viewModel.notifyUpdateSucceeded()
}
