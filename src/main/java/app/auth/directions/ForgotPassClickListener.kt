/*
 * Handles the forgot-password button. If the fragment's phone check passes, it reads the number
 * from the phone field and starts the reset request through the fragment's view model.
 */
package app.auth.directions

import android.view.View
import app.resources.ids.ViewIds
import com.evnedor.consultant.app.features.forgetPass.ForgotPassFragment
import com.evnedor.consultant.app.features.forgetPass.ForgotPassFragment.Companion.isPhoneNumberValid
import com.evnedor.consultant.app.platform.custom_views.CustomETPhoneNumber

class ForgotPassClickListener(val fragment: ForgotPassFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!fragment.isPhoneNumberValid()) return;

        fragment.forgotPassViewModel.forgotPassword(fragment.requireView().findViewById<CustomETPhoneNumber>(ViewIds.etPhoneNumber)!!.getPhoneText())
    }
}
