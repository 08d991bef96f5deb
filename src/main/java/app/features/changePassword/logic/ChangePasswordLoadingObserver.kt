/*
 * Observes the view model's loading flag and redraws the confirm button: true shows the wait text
 * with the extra flag set, and false restores the confirm-and-change label. The button is looked
 * up through requireView on every change, so this must only fire while the fragment has a view.
 */
package app.features.changePassword.logic

import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.changePasword.ChangePasswordFragment
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

class ChangePasswordLoadingObserver(private  val fragment: ChangePasswordFragment):Observer<Boolean>{
    override fun onChanged(t: Boolean?) {
        if (t!!)
            fragment.requireView().findViewById<CustomButtonRel>(ViewIds.relConfirm).showButton(fragment.getString(R.string.wait),true)
        else
            fragment.requireView().findViewById<CustomButtonRel>(ViewIds.relConfirm).showButton(fragment.resources.getString(R.string.confirm_and_change_password))

    }
}
