/*
 * Click handler that runs the confirm callback first, then dismisses the dialog it was given.
 */
package app.revenue

import android.view.View
import androidx.appcompat.app.AlertDialog

class ConfirmClickListener(
    private val onConfirm: () -> Unit,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(it: View) {
        onConfirm()
        dialog.dismiss()
    }
}
