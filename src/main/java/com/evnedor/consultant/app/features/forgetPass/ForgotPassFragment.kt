/*
 * Screen where the user enters a phone number to start a password reset. It wires a click listener
 * and three LiveData observers, each given this fragment, to the view model it shares with the
 * next screen. The listener can check the number through the companion extension, which reaches
 * the private check. Both toolbar icons go back.
 */
package com.evnedor.consultant.app.features.forgetPass

import android.os.Bundle
import android.view.View
import app.auth.directions.ForgotPassClickListener
import app.auth.directions.ForgotPassSuccessObserver
import app.auth.directions.ForgotPassViewModel
import app.auth.directions.ResendButtonObserver
import app.ui.base.BaseFragment
import app.ui.base.FailureObserver
import com.evnedor.consultant.app.core.exception.Failure
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.evnedor.consultant.R
import kotlinx.android.synthetic.main.fragment_forget_password.*

class ForgotPassFragment : BaseFragment<ForgotPassViewModel>() {
    override val leftIconRes: Int = R.drawable.ic_back
    override val rightIconRes: Int = R.drawable.ic_logo
    override fun getContentLayoutId(): Int = R.layout.fragment_forget_password
    // One view model for the whole forgot-password flow, so the next screen sends this phone number.
    val forgotPassViewModel by sharedViewModel<ForgotPassViewModel>()

    // Does nothing once the fragment is detached, since activity is then null.
    override fun onLeftClick() {
        activity?.onBackPressed()
    }

    override fun onRightClick() {
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbarShadow()
        setCenterTitle(getString(R.string.forgot_pass))

        relResendPass.showButton(resources.getString(R.string.resend_pass))
        relResendPass.setOnClickListener(ForgotPassClickListener(this))

        // The fragment is the lifecycle owner, so each LiveData delivers updates only while this
        // screen is at least started.
        forgotPassViewModel.apply {
            forgotPassDoneEvent.observe(this@ForgotPassFragment, ForgotPassSuccessObserver(this@ForgotPassFragment))
            loading.observe(this@ForgotPassFragment, ResendButtonObserver(this@ForgotPassFragment))
            failure.observe(this@ForgotPassFragment, FailureObserver<Failure>(this@ForgotPassFragment))
        }


    }

    // Lets the listeners and observers of this screen reach its private checks.
    companion object {
        /**
         * Declared inside the class, so its body may call the private check; callers import it
         * from the companion.
         */
        fun ForgotPassFragment.isPhoneNumberValid(): Boolean = checkPhoneNumber()
    }

    private fun checkPhoneNumber(): Boolean {
        return if (etPhoneNumber.isValidPhone())
            true
        else
            false
    }
}
