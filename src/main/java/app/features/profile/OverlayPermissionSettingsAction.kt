/*
 * Opens the system screen where the user grants this app permission to draw over other apps, aimed
 * at the app's own package. It is started for a result with request code 19, which comes back to
 * the fragment.
 */
package app.features.profile

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class OverlayPermissionSettingsAction(
    private val fragment: ProfileFragment
) : () -> Unit {

    override fun invoke() = openOverlaySettings()

    /**
     * open settings for drawing over other apps permission
     */
    private fun openOverlaySettings() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${fragment.activity!!.applicationContext.packageName}")
        )
        fragment.startActivityForResult(intent, 19)
    }
}
