/*
 * Reflects a loading flag on the resend button of the forgot-password screen. True shows the wait
 * text with the extra flag set, and false restores the resend label.
 */
package app.auth.directions

import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.forgetPass.ForgotPassFragment
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

class ResendButtonObserver(private val fragment: ForgotPassFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // Each change looks the button up in the current view, so the fragment's view must exist
        // when the flag changes.
        if (t)
            fragment.requireView()
                .findViewById<CustomButtonRel>(ViewIds.relResendPass)
                .showButton(fragment.resources.getString(R.string.wait), true)
        else fragment.requireView()
            .findViewById<CustomButtonRel>(ViewIds.relResendPass)
            .showButton(fragment.resources.getString(R.string.resend_pass))
    }
}
