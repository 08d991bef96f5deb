package app.features.profile

import com.evneDor.app.features.userprofilescreen.ProfileResponseModel
import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class UserProfileObserver(
    private val fragment: ProfileFragment
) : a.n.x<ProfileResponseModel> {

    /**
     * Rebinds the whole profile on every emitted value.
     */
    override fun a(userProfile: ProfileResponseModel) {
        ProfileFragment.bindProfileFor(fragment, userProfile)
    }
}
