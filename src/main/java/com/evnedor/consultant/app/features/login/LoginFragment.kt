/*
 * Login screen. It sets the title and field icons, hands the login and forgot-password clicks to
 * listeners, and observes login state and loading on the base class view model. The login listener
 * gets this fragment and can reach the private password check through the companion extension.
 */
package com.evnedor.consultant.app.features.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.features.login.data.ForgetPasswordClickListener
import app.features.login.data.LoginClickListener
import app.features.login.data.LoginLoadingObserver
import app.features.login.data.LoginSuccessObserver
import app.features.login.data.LoginViewModel
import app.ui.base.BaseFragment
import com.evnedor.consultant.R
import kotlinx.android.synthetic.main.fragment_login.*

class LoginFragment : BaseFragment<LoginViewModel>() {
    var logoRes: Int = 0
    var backIconRes: Int = 0
    // Read on each access, so both icons stay 0 unless the fields are set first.
    override val leftIconRes: Int get() =backIconRes

    override val rightIconRes: Int get() =logoRes

    override fun getContentLayoutId(): Int=R.layout.fragment_login
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        txtTitle.text = resources.getString(R.string.login_to_app)
        hideToolbarShadow()

        // Icons go in the right-hand slot; activity!! throws if the fragment is not attached to an
        // activity.
        etPhoneNumber.setCompoundDrawablesWithIntrinsicBounds(
            null, null, AppCompatResources.getDrawable(activity!!, R.drawable.ic_call_black_24dp), null
        )
        etPassword.setCompoundDrawablesWithIntrinsicBounds(
            null, null, AppCompatResources.getDrawable(activity!!, R.drawable.ic_baseline_lock_24px), null
        )

        // This listener is given the root view instead of the fragment.
        txtForgetPass.setOnClickListener(ForgetPasswordClickListener(view))
        relBtnRegister.showButton(resources.getString(R.string.login))
        relBtnRegister.setOnClickListener(LoginClickListener(this))

        viewModel.apply {
            loginState.observe(this@LoginFragment, LoginSuccessObserver(this@LoginFragment))
            loading.observe(this@LoginFragment, LoginLoadingObserver(this@LoginFragment))
        }

    }
    override fun onLeftClick() {
    }

    override fun onRightClick() {
    }


    // Lets the listeners and observers of this screen reach its private checks.
    companion object {
        /**
         * Returns etPassword.isValidPassword() and sets no error text itself.
         */
        fun LoginFragment.isPasswordValid(): Boolean {
            return checkPasswordEntered()
        }
        fun LoginFragment.validateLogin(): Boolean {
            isFormValid()
            return true
        }
    }

    private fun checkPasswordEntered(): Boolean {
        return if (etPassword.isValidPassword())
            true
        else
            false
    }


    private fun isFormValid(): Boolean {
        return true
    }
}
