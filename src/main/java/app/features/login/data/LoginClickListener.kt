/*
 * Handles a login click: runs the fragment's login validation, stops unless isPasswordValid()
 * holds, then reads the phone and password fields and passes them to the fragment's
 * viewModel.login.
 */
package app.features.login.data

import android.view.View
import app.resources.ids.ViewIds
import com.evnedor.consultant.app.features.login.LoginFragment
import com.evnedor.consultant.app.features.login.LoginFragment.Companion.isPasswordValid
import com.evnedor.consultant.app.features.login.LoginFragment.Companion.validateLogin
import com.evnedor.consultant.app.platform.custom_views.CustomETPhoneNumber
import com.evnedor.consultant.app.platform.custom_views.CustomEtPassword

/**
 * Listens button click in login screen
 */
class LoginClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Runs on every click; whatever it returns is not checked here, so only isPasswordValid
        // decides whether login goes ahead.
        fragment.validateLogin()
        if (!fragment.isPasswordValid())
            return

        val viewModel = fragment.viewModel
        // requireView() throws if the fragment has no view at click time.
        val phone = fragment.requireView().findViewById<CustomETPhoneNumber>(ViewIds.etPhoneNumber)
        val password = fragment.requireView().findViewById<CustomEtPassword>(ViewIds.etPassword)
        // The password comes from getPasswordText(), while the phone is sent as its raw text.
        viewModel.login(phone.text.toString(), password.getPasswordText())
    }
}
