/*
 * Watches the forgot-password result. On true it navigates from the forgot-password screen to the
 * new-password screen, and on false it does nothing.
 */
package app.auth.directions

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.evnedor.consultant.app.features.forgetPass.ForgotPassFragment

class ForgotPassSuccessObserver(private val fragment: ForgotPassFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        if (t) {
            val action = ForgetPassDirections.actionForgetPassToNewPassword()
            fragment.findNavController().navigate(action)
        }
    }
}
