package app.features.profile

import android.content.Intent
import com.evnedor.consultant.app.features.login.LoginActivity
import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class LoginRedirectObserver(
    private val fragment: ProfileFragment
) : a.n.x<Boolean> {

    /**
     * The flag value is ignored, and any emission redirects to login.
     */
    override fun a(finish: Boolean) {
        val intent = Intent(fragment.activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        fragment.startActivity(intent)
        // Finishing the activity stops back navigation from returning here.
        fragment.activity?.finish()
    }
}
