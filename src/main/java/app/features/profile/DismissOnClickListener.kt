/*
 * Click listener that runs the given action first and then dismisses the given dialog, so the
 * action runs before the dialog closes.
 */
package app.features.profile

import androidx.appcompat.app.AlertDialog
import android.view.View

public class DismissOnClickListener : View.OnClickListener {

    constructor(action: () -> Unit, dialog: AlertDialog){
        this.action = action
        this.dialog = dialog
    }

    val action: () -> Unit
    val dialog: AlertDialog

    override fun onClick(v: View?) {
        this.action()
        this.dialog.dismiss()
    }

}
