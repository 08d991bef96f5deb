/*
 * Builds the change-password screen on top of BaseFragment. onViewCreated sets the header title
 * and confirm-button label, then hands this fragment to an observer for the view model's
 * successState, another for loading, and a click listener on the confirm button. Two private
 * checks read the three password fields directly from the view: one compares the new and repeated
 * passwords, the other requires every field to be non-blank. The companion object exposes both
 * checks to those helpers.
 */
package com.evnedor.consultant.app.features.changePasword

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import app.features.changePassword.logic.ChangePasswordClickListener
import app.features.changePassword.logic.ChangePasswordLoadingObserver
import app.features.changePassword.logic.ChangePasswordSuccessObserver
import app.features.changePassword.logic.ChangePasswordViewModel
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel
import com.evnedor.consultant.app.platform.custom_views.CustomEtPassword

class ChangePasswordFragment : BaseFragment<ChangePasswordViewModel>() {
    override val leftIconRes = R.drawable.ic_back
    override val rightIconRes = R.drawable.ic_logo
    override fun getContentLayoutId(): Int = R.layout.fragment_change_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update header and status
        viewModel.apply {
            setCenterTitle(getString(R.string.change_password))
            // The view is looked up through requireView(), so this only works after
            // super.onViewCreated, once the content view exists.
            requireView().findViewById<CustomButtonRel>(ViewIds.relConfirm).showButton(resources.getString(R.string.confirm_and_change_password))
            // Init observers and listeners
            successState.observe(this@ChangePasswordFragment, ChangePasswordSuccessObserver(this@ChangePasswordFragment))
            loading.observe(this@ChangePasswordFragment, ChangePasswordLoadingObserver(this@ChangePasswordFragment))
            requireView().findViewById<CustomButtonRel>(ViewIds.relConfirm).setOnClickListener(ChangePasswordClickListener(this@ChangePasswordFragment))
        }
    }

    /**
     * Compares the getPasswordText() results of the new and repeat fields with ==, which is string
     * content equality in Kotlin.
     */
    private fun passwordsMatch() = requireView().findViewById<CustomEtPassword>(ViewIds.etNewPassword).getPasswordText() == requireView().findViewById<CustomEtPassword>(ViewIds.etRepeatPassword).getPasswordText()
    /**
     * A field counts as filled when its trimmed text is not empty, so input of only spaces, such
     * as "   ", trims to "" and fails the check.
     */
    private fun allFieldsFilled() = requireView().findViewById<CustomEtPassword>(ViewIds.etNewPassword).text?.toString()?.trim() != "" && requireView().findViewById<CustomEtPassword>(ViewIds.etRepeatPassword).text?.toString()?.trim() != "" && requireView().findViewById<CustomEtPassword>(ViewIds.etOldPassword).text?.toString()?.trim() != ""

    companion object {
        // To make this accessible to the listener and observer
        @JvmStatic
        internal fun checkPasswordsMatch(changePasswordFragment: ChangePasswordFragment) = changePasswordFragment.passwordsMatch()

        /**
         * Takes the same route as checkPasswordsMatch: the helper passes in the fragment and gets
         * back allFieldsFilled().
         */
        @JvmStatic
        internal fun checkAllFieldsFilled(changePasswordFragment: ChangePasswordFragment) = changePasswordFragment.allFieldsFilled()
    }
}
