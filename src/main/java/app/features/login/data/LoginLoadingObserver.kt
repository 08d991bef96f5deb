/*
 * Switches the relBtnRegister button between a waiting label and the login label each time the
 * loading flag changes.
 */
package app.features.login.data

import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.login.LoginFragment
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

/**
 * Watch changing on loading field
 */
class LoginLoadingObserver(private val fragment: LoginFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        if (isLoading) {
            // While loading, the wait text is shown with a second argument of true; the false
            // branch passes the login text alone.
            fragment.requireView().findViewById<CustomButtonRel>(ViewIds.relBtnRegister)
                .showButton(fragment.getString(R.string.wait), true)
        } else {
            fragment.requireView().findViewById<CustomButtonRel>(ViewIds.relBtnRegister).
            showButton(fragment.resources.getString(R.string.login))
        }
    }
}
