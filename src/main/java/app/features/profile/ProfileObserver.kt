/*
 * Observer used by the edit screen that passes each profile the LiveData delivers to
 * EditProfileFragment.applyProfile, together with the fragment.
 */
package app.features.profile

import androidx.lifecycle.Observer
import com.evneDor.app.features.userprofilescreen.ProfileResponseModel
import com.evnedor.consultant.app.features.profile.EditProfileFragment

internal class ProfileObserver(
    private val fragment: EditProfileFragment
) : Observer<ProfileResponseModel> {

    /**
     * Fills the edit form from every loaded profile.
     */
    override fun onChanged(profile: ProfileResponseModel) {
        EditProfileFragment.applyProfile(fragment, profile)
    }
}
