/*
 * Marks the update log as shown and opens the next screen through onNoUpdateRequired. It then
 * dismisses the dialog held in dialogRef, if any.
 */
package app.features.splash.ui

import androidx.appcompat.app.AlertDialog
import com.evnedor.consultant.app.features.splash.SplashActivity
import kotlin.jvm.internal.Ref

internal class DialogDismissAction(
    private val activity: SplashActivity,
    private val dialogRef: Ref.ObjectRef<AlertDialog?>
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onNoUpdateRequired()
        dialogRef.element?.dismiss()
    }
}
