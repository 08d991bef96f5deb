/*
 * Reformats an EditText's price text after each edit. The watcher detaches itself before changing
 * the text and reattaches afterwards, in the catch path too, so its own setText calls do not
 * re-enter afterTextChanged.
 */
package app.ui.price

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PriceTextWatcher(private val editText: EditText):TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        try{
        editText.removeTextChangedListener(this)

        // This snapshot is taken before any edits, and the leading-character checks below all test
        // it rather than the text left by earlier replacements.
        val cString = editText.text.toString()
        if (cString != "") {
            if (cString.startsWith(".")) editText.setText("0.")
            if (cString.startsWith("0"))
                // Drops one leading zero unless it starts a decimal, so "05" becomes "5".
                if (!cString.startsWith("0.") && cString.length > 1) editText.setText(cString.subSequence(1, cString.length))

            // A lone zero is cleared so the empty field shows its hint.
            if (cString == "0") editText.setText("")

            // Reads the possibly corrected text and removes old commas so formatPrice can regroup
            // the digits.
            var newStr = editText.text.toString().replace(",", "")

            if (newStr != "") {
                newStr = formatPrice(newStr)
                editText.setText(newStr)
            }


            // Moves the cursor to the end so typing continues after the last character.
            editText.setSelection(editText.text.toString().length)
        }

        editText.addTextChangedListener(this)

    } catch (e: Exception) {
        e.printStackTrace()

        editText.addTextChangedListener(this)
    }

    }
}
