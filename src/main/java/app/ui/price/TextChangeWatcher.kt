/*
 * TextWatcher that only acts once an edit is done.
 */
package app.ui.price

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Hands the field's text to onChange after each edit.
 */
class TextChangeWatcher(private val editText: EditText, private val onChange: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Setting the field's text inside onChange fires this watcher again, so such a change must
     * settle on a fixed text.
     */
    override fun afterTextChanged(s: Editable) = onChange(editText.text.toString())
}
