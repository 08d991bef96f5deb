/*
 * Handles the confirm button on the new-password screen. It runs the fragment's checks, builds a
 * NewPassWordModel from the entered code and password, and hands the model to the shared view
 * model.
 */
package app.auth.directions

import android.view.View
import app.resources.ids.ViewIds
import com.evnedor.consultant.app.features.forgetPass.NewPassWordModel
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment.Companion.isPasswordValid
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment.Companion.isRepeatPasswordValid
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment.Companion.isVerifyCodeEntered
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment.Companion.passwordsMatch
import com.evnedor.consultant.app.platform.custom_views.CustomEtPassword
import com.evnedor.consultant.app.platform.custom_views.EditTextCustom

class NewPasswordClickListener(val fragment: NewPasswordFragment) : View.OnClickListener {

    override fun onClick(view: View?) {

        // The checks run in this order and stop at the first failure. For example, with no code
        // entered the password checks never run and no request is made.
        if (!fragment.isVerifyCodeEntered()) return
        if (!fragment.isPasswordValid()) return
        if (!fragment.isRepeatPasswordValid()) return
        if (!fragment.passwordsMatch()) return

        val verifyCode = fragment.requireView().findViewById<EditTextCustom>(ViewIds.etVerifyCode).getTextValue()
        val password = fragment.requireView().findViewById<CustomEtPassword>(ViewIds.etPassword).getPasswordText()

        // The first argument is passed empty. The view model's newPassword sets phoneNumber from
        // the number saved by forgotPassword, when there is one.
        val model = NewPassWordModel(
            "",
            verifyCode,
            password
        )

        fragment.forgotPassViewModel.newPassword(model)
    }
}
