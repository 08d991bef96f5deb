/*
 * Any change of the observed flag, true or false, runs the fragment's after-avatar-upload handler.
 * The value is ignored.
 */
package app.features.profile

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class ProfileRefreshObserver(
    private val fragment: ProfileFragment
) : Observer<Boolean> {

    override fun onChanged(status: Boolean) {
        ProfileFragment.onAvatarUploadedFor(fragment)
    }
}
