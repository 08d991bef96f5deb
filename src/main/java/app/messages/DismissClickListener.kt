/*
 * Click handler that dismisses the dialog it was built with.
 */
package app.messages

import android.app.Dialog
import android.view.View

class DismissClickListener(
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
