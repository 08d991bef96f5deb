/*
 * On a true login state, starts MainActivity from the fragment and finishes the hosting activity
 * so login is not kept beneath it; false does nothing.
 */
package app.features.login.data

import android.content.Intent
import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.login.LoginFragment
import com.evnedor.consultant.app.features.mainPage.MainActivity

class LoginSuccessObserver(private val fragment: LoginFragment) : Observer<Boolean> {
    override fun onChanged(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.startActivity(Intent(fragment.activity, MainActivity::class.java))

            fragment.activity?.finish()
        }
    }
}
