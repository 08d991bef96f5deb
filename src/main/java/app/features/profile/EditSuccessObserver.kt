/*
 * Watches the profile update result; true closes the edit screen as the back button would.
 */
package app.features.profile

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.profile.EditProfileFragment

internal class EditSuccessObserver(
    private val fragment: EditProfileFragment
) : Observer<Boolean> {

    /**
     * True means the profile update went through: back to the profile, which reloads it.
     */
    override fun onChanged(updated: Boolean) {
        if (updated) {
            // activity is null once the fragment is detached, and then nothing happens.
            fragment.activity?.onBackPressed()
        }
    }
}
