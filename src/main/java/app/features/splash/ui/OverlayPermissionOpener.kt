/*
 * Opens the system settings screen where this package can be granted permission to draw over other
 * apps.
 */
package app.features.splash.ui

import android.content.Intent
import android.net.Uri
import com.evnedor.consultant.app.features.splash.SplashActivity

internal class OverlayPermissionOpener(private val activity: SplashActivity) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(
            android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.applicationContext.packageName)
        )
        // The result comes back to onActivityResult under request code 19, which a handler must
        // match.
        activity.startActivityForResult(intent, 19)
    }
}
