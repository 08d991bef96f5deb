/*
 * On every change of the observed Boolean, whether true or false, starts the login screen and
 * finishes the profile fragment's activity.
 */
package app.features.profile

import androidx.lifecycle.Observer
import android.content.Intent
import com.evnedor.consultant.app.features.login.LoginActivity
import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class LoginRedirectObserver(
    private val fragment: ProfileFragment
) : Observer<Boolean> {

    override fun onChanged(finish: Boolean) {
        val intent = Intent(fragment.activity, LoginActivity::class.java)
        // If LoginActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        fragment.startActivity(intent)
        // A detached fragment has no activity, so finish is skipped.
        fragment.activity?.finish()
    }
}
