/*
 * Builds a confirmation dialog from the dialog_pay_revenue_confirm layout and makes its txtConfirm
 * text view act as the confirm button. The dialog is created before the listener is attached
 * because the ConfirmClickListener needs that dialog instance to dismiss it after running the
 * callback.
 */
package app.revenue

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.resources.ids.ViewIds
import com.evnedor.consultant.R

class ConfirmDialogBuilder(private val context: Context) : ConfirmDialogFactory {
    override fun createDialog(callback: () -> Unit): AlertDialog {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val confirmView = layoutInflater.inflate(R.layout.dialog_pay_revenue_confirm, null)
        val builder = AlertDialog.Builder(context)
        builder.setView(confirmView)
        val dialog = builder.create()
        confirmView.findViewById<TextView>(ViewIds.txtConfirm).setOnClickListener(
            ConfirmClickListener(
                onConfirm = callback,
                dialog = dialog
            )
        )
        // Returned without being shown; callers must call show() themselves.
        return dialog
    }
}
