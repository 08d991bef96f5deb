/*
 * Success branch of the profile fetch: passes the loaded profile response to the view model's
 * onProfileLoaded.
 */
package app.features.profile

import com.evneDor.app.features.userprofilescreen.ProfileResponseModel

// method reference
internal class UserProfileDoneReference(
    private val handler: ProfileViewModel
) : (ProfileResponseModel) -> Unit {

    override fun invoke(model: ProfileResponseModel) = handler.onProfileLoaded(model)
}
