/*
 * Inflates the overlay permission layout and wraps it in an AlertDialog. It wires txtConfirm so
 * that a tap runs onConfirm and then closes the dialog. The dialog is returned without being
 * shown.
 */
package app.features.splash.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.evnedor.consultant.R
import kotlinx.android.synthetic.main.dialog_top_overaly_permission.view.*

internal class OverlayDialogFactoryImpl(private val context: Context) : OverlayDialogFactory {
    override fun createDialog(onConfirm: () -> Unit): AlertDialog {
        // Inflating with a null parent means the layout root's own layout params are not applied;
        // the dialog supplies the container.
        val dialogView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialog_top_overaly_permission, null)

        // The dialog is created before the listener is attached, so the listener can hold it for
        // dismissal.
        val dialog = AlertDialog.Builder(context).apply { setView(dialogView) }.create()

        dialogView.txtConfirm.setOnClickListener(DialogDismissClickListener(onConfirm, dialog))

        return dialog
    }
}
