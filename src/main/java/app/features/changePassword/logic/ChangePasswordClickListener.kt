/*
 * Handles the confirm tap on the change-password screen. It runs two static checks from
 * ChangePasswordFragment in order, and only when both pass does it read the old and new passwords
 * from their CustomEtPassword views and hand them to the fragment's view model. Each failing check
 * shows its own long toast instead.
 */
package app.features.changePassword.logic

import android.view.View
import android.widget.Toast
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.changePasword.ChangePasswordFragment
import com.evnedor.consultant.app.platform.custom_views.CustomEtPassword

class ChangePasswordClickListener(private val fragment: ChangePasswordFragment):View.OnClickListener{
    override fun onClick(v: View?) {
        if (ChangePasswordFragment.checkAllFieldsFilled(fragment)) {
            // Reached only when every field is filled, so the mismatch toast never appears for
            // empty input.
            if (ChangePasswordFragment.checkPasswordsMatch(fragment)) {
                fragment.viewModel.changePassword(
                    oldPassword = fragment.requireView().findViewById<CustomEtPassword>(ViewIds.etOldPassword)
                        .getPasswordText(),
                    newPassword = fragment.requireView().findViewById<CustomEtPassword>(ViewIds.etNewPassword)
                        .getPasswordText()
                )
            } else {
                Toast.makeText(
                    fragment.activity,
                    fragment.getString(R.string.passwords_not_same),
                    Toast.LENGTH_LONG
                ).show()
            }

        } else {
            Toast.makeText(fragment.activity, fragment.getString(R.string.please_fill), Toast.LENGTH_LONG)
                .show()
        }
    }
}
