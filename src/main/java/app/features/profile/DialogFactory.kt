/*
 * Builds AlertDialogs from layout resources and returns them unshown. The private build step
 * inflates a layout, wraps it in a dialog with the requested cancelable flag and returns the
 * dialog and view together. Each public method then looks up its controls by id and attaches
 * listeners that carry the caller's callback. Every layout must contain the ids looked up for it;
 * the two question layouts share btnAccept and btnIgnore through createQuestion.
 */
package app.features.profile

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evnedor.consultant.R
import com.evneDor.app.features.userprofilescreen.GENDER

/**
 * Builds the app's dialogs: overlay permission and gender (profile), forced update, optional update
 * and update log (splash). The splash dialogs can only be left through their buttons.
 */
class DialogFactory {

    private fun build(activity: Activity, layoutRes: Int, cancelable: Boolean): Pair<AlertDialog, View> {
        // Inflating with a null parent drops the layout root's layout_ attributes; the dialog
        // window decides the root's size.
        val view = activity.layoutInflater.inflate(layoutRes, null)
        return AlertDialog.Builder(activity).setView(view).setCancelable(cancelable).create() to view
    }

    /** Overlay permission: confirm runs onConfirm, then closes the dialog. */
    fun create(activity: Activity, onConfirm: () -> Unit): AlertDialog {
        // Cancelable, so back or an outside tap also closes it without running onConfirm.
        val (dialog, view) = build(activity, R.layout.dialog_top_overaly_permission, true)
        view.findViewById<View>(R.id.txtConfirm).setOnClickListener(DismissOnClickListener(onConfirm, dialog))
        return dialog
    }

    /** Gender chooser: reports the GENDER code of the checked radio button. */
    fun createDialog(activity: Activity, onGender: (Int) -> Unit): AlertDialog {
        val (dialog, view) = build(activity, R.layout.dialog_gender, true)
        val radioGroup = view.findViewById<RadioGroup>(R.id.radio)
        radioGroup.setOnCheckedChangeListener(OnRadioCheckedListener({
            // Any value other than radioMale's id maps to WOMAN.
            onGender(if (it == R.id.radioMale) GENDER.MAN.gender else GENDER.WOMAN.gender)
        }, radioGroup))
        return dialog
    }

    /** Forced update: update answers true, exit answers false. */
    fun createPermissionDialog(activity: Activity, onAnswer: (Boolean) -> Unit): AlertDialog =
        createQuestion(activity, R.layout.dialog_force_update, onAnswer)

    /** Optional update: update answers true, later answers false. */
    fun createSettingsDialog(activity: Activity, onAnswer: (Boolean) -> Unit): AlertDialog =
        createQuestion(activity, R.layout.dialog_optional_update, onAnswer)

    /** What's new: shows the update log; confirm runs onConfirm, then closes the dialog. */
    fun createUrlDialog(activity: Activity, updateLog: String, onConfirm: () -> Unit): AlertDialog {
        val (dialog, view) = build(activity, R.layout.dialog_update_log, false)
        view.findViewById<TextView>(R.id.txtUpdateLog).text = updateLog
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener(DismissOnClickListener(onConfirm, dialog))
        return dialog
    }

    private fun createQuestion(activity: Activity, layoutRes: Int, onAnswer: (Boolean) -> Unit): AlertDialog {
        val (dialog, view) = build(activity, layoutRes, false)
        view.findViewById<View>(R.id.btnAccept).setOnClickListener(OnYesClickListener(onAnswer))
        // Both buttons get the same onAnswer callback; the listener class alone decides whether
        // true or false is sent.
        view.findViewById<View>(R.id.btnIgnore).setOnClickListener(OnNoClickListener(onAnswer))
        return dialog
    }
}
