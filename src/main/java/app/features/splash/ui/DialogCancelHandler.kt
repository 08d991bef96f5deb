/*
 * Dialog callback where confirm posts the stored download URL and decline resumes the splash flow
 * through onSplashVisible. In both cases the dialog is dismissed if dialogRef already holds one.
 */
package app.features.splash.ui

import androidx.appcompat.app.AlertDialog
import com.evnedor.consultant.app.features.splash.SplashActivity
import kotlin.jvm.internal.Ref

internal class DialogCancelHandler(
    private val activity: SplashActivity,
    private val dialogRef: Ref.ObjectRef<AlertDialog?>
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        when {
            confirm -> activity.viewModel.emitDownloadUrl()
            else -> activity.viewModel.onSplashVisible()
        }
        dialogRef.element?.dismiss()
    }
}
