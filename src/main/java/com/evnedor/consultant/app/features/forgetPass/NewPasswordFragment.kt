/*
 * Second reset step, where the user enters the verify code and a new password twice. It observes
 * the same shared view model as the phone-number screen, so the number, loading state, failure and
 * success event all arrive here. The listener and observers receive this fragment and run its
 * private checks through the companion extensions. navigateToLogin takes a view because the nav
 * controller is found from it.
 */
package com.evnedor.consultant.app.features.forgetPass

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.auth.directions.ForgotPassViewModel
import app.auth.directions.NewPasswordButtonObserver
import app.auth.directions.NewPasswordClickListener
import app.auth.directions.NewPasswordSuccessObserver
import app.auth.directions.PhoneNumberObserver
import app.ui.base.BaseFragment
import app.ui.base.FailureObserver
import com.evnedor.consultant.app.core.exception.Failure
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evnedor.consultant.R
import kotlinx.android.synthetic.main.fragment_new_password.*

class NewPasswordFragment : BaseFragment<ForgotPassViewModel>() {
    var logoRes: Int = 0
    var backIconRes: Int = 0
    // These getters read the fields on each access, so both icons stay 0 unless the fields are set
    // before the base class reads them.
    override val leftIconRes: Int get() =backIconRes
    override val rightIconRes: Int get() =logoRes
    override fun getContentLayoutId(): Int = R.layout.fragment_new_password
    // The forgot-password screen's view model, which holds the phone number entered there.
    val forgotPassViewModel by sharedViewModel<ForgotPassViewModel>()

    override fun onLeftClick() {

    }

    override fun onRightClick() {

    }

    // Lets the listeners and observers of this screen reach its private checks.
    companion object {
        fun NewPasswordFragment.passwordsMatch(): Boolean = checkPasswordsMatch()
        fun NewPasswordFragment.onConfirmClicked(view: View): Unit = navigateToLogin(view)
        fun NewPasswordFragment.isPasswordValid(): Boolean = checkPassword()
        fun NewPasswordFragment.isRepeatPasswordValid(): Boolean = checkRepeatPassword()
        fun NewPasswordFragment.isVerifyCodeEntered(): Boolean = checkVerifyCode()
    }

    // Moves to the login screen along the graph action; findNavController throws if the view is
    // not inside a navigation host.
    private fun navigateToLogin(view: View) {
        Navigation.findNavController(view).navigate(R.id.action_new_pass_screen_to_login_screen)
    }

    // Compares the two entries by value; on a mismatch the error is shown on the repeat field, not
    // the first one.
    private fun checkPasswordsMatch(): Boolean {
        return if (etPassword.getPasswordText() == etRepeatPassword.getPasswordText()) {
            true
        } else {
            etRepeatPassword.error = resources.getString(R.string.paswords_not_same)
            false
        }

    }
    private fun checkPassword(): Boolean {
        return if (etPassword.isValidPassword())
            true
        else
            false
    }
    private fun checkRepeatPassword(): Boolean {
        return if (etRepeatPassword.isValidPassword())
            true
        else
            false
    }
    // Only checks that something was typed: "" sets the error and returns false, while "1" passes.
    private fun checkVerifyCode(): Boolean {
        return if (etVerifyCode.getTextValue().length > 0)
            true
        else {
            etVerifyCode.error = resources.getString(R.string.enter_verify_code)
            false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCenterTitle(getString(R.string.forgot_pass))
        hideToolbarShadow()

        relBtnNewPassword.showButton(resources.getString(R.string.confirm_and_change_password))
        relBtnNewPassword.setOnClickListener(NewPasswordClickListener(this))

        forgotPassViewModel.apply {
            // Unlike the other observers, the success observer also gets the root view, the kind
            // of argument navigateToLogin expects.
            newPassDoneEvent.observe(this@NewPasswordFragment, NewPasswordSuccessObserver(this@NewPasswordFragment, view))
            phoneNumber.observe(this@NewPasswordFragment, PhoneNumberObserver(this@NewPasswordFragment))
            loading.observe(this@NewPasswordFragment, NewPasswordButtonObserver(this@NewPasswordFragment))
            failure.observe(this@NewPasswordFragment, FailureObserver<Failure>(this@NewPasswordFragment))
        }
    }
}
