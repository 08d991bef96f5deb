/*
 * Whenever the observed profile response changes, binds it into the fragment's views through the
 * static bindProfileFor helper, with one call for each emitted value.
 */
package app.features.profile

import androidx.lifecycle.Observer
import com.evneDor.app.features.userprofilescreen.ProfileResponseModel
import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class UserProfileObserver(
    private val fragment: ProfileFragment
) : Observer<ProfileResponseModel> {

    override fun onChanged(userProfile: ProfileResponseModel) {
        ProfileFragment.bindProfileFor(fragment, userProfile)
    }
}
