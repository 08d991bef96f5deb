/*
 * Click listener that runs onConfirm first and only then dismisses the dialog.
 */
package app.features.splash.ui

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DialogDismissClickListener(
    private val onConfirm: () -> Unit,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onConfirm.invoke()
        dialog.dismiss()
    }
}
