/*
 * Shows the saved phone number on the new-password screen by writing the entered-number label, a
 * space and the value into the phone text view.
 */
package app.auth.directions

import android.widget.TextView
import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment

class PhoneNumberObserver(private val fragment: NewPasswordFragment) : Observer<String> {

    override fun onChanged(t: String?) {
        fragment.requireView().findViewById<TextView>(ViewIds.txtPhoneNumber).also {
            // A null value is interpolated as the text null.
            it.text = "${fragment.resources.getString(R.string.intered_phone_number)} $t"
        }
    }
}
