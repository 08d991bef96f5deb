package app.features.profile

import a.b.a.m_2
import android.view.View

public class DismissOnClickListener : View.OnClickListener {

    constructor(action: () -> Unit, dialog: m_2){
        this.action = action
        this.dialog = dialog
    }

    val action: () -> Unit
    val dialog: m_2

    /**
     * The action runs before the dialog is dismissed, so if the action throws, the dialog stays
     * open.
     */
    override fun onClick(v: View?) {
        this.action()
        this.dialog.dismiss()
    }

}
