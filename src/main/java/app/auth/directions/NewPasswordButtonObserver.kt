/*
 * Reflects a loading flag on the new-password button. True shows the wait text with the extra flag
 * set, and false restores the confirm-and-change label.
 */
package app.auth.directions

import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

class NewPasswordButtonObserver(private val fragment: NewPasswordFragment) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        // Both branches look the button up again on each change, and requireView throws if the
        // fragment has no view, so changes must arrive while the view exists.
        if (t)
            fragment.requireView()
                .findViewById<CustomButtonRel>(ViewIds.relBtnNewPassword)
                .showButton(fragment.resources.getString(R.string.wait), true)
        else fragment.requireView()
            .findViewById<CustomButtonRel>(ViewIds.relBtnNewPassword)
            .showButton(fragment.resources.getString(R.string.confirm_and_change_password))
    }
}
