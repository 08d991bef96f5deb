/*
 * Watches edits to a phone field and sets an invalid-number error on it when the text is longer
 * than three characters and does not start with the required prefix. The other two callbacks do
 * nothing.
 */
package app.ui.phone

import android.text.Editable
import android.text.TextWatcher
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomETPhoneNumber

class PhoneNumberWatcher (private val phoneField: CustomETPhoneNumber)  : TextWatcher{
    override fun afterTextChanged(editable: Editable?) {
        // Once more than three digits are typed, the number must start with "09"
        if (editable!!.length > 3 && !editable.startsWith("09")) {
            // The first three characters are never checked, so "091" passes while "0812" gets the
            // error.
            phoneField.error = phoneField.resources.getString(R.string.invalid_phone_number)
        }
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
