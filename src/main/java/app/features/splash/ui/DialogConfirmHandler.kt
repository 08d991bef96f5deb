/*
 * Dialog callback where confirm posts the download URL and decline posts the dismiss event.
 * dialogRef is read at call time, so the dialog may be assigned after construction.
 */
package app.features.splash.ui

import androidx.appcompat.app.AlertDialog
import com.evnedor.consultant.app.features.splash.SplashActivity
import kotlin.jvm.internal.Ref

internal class DialogConfirmHandler(
    private val activity: SplashActivity,
    private val dialogRef: Ref.ObjectRef<AlertDialog?>
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        when {
            confirm -> activity.viewModel.emitDownloadUrl()
            else -> activity.viewModel.emitDismiss()
        }
        dialogRef.element?.dismiss()
    }
}
