/*
 * Helpers over Android system services: the active network, two permission checks and whether a
 * named service is running; none of them keep state.
 */
package app.ui.price

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings

object NetworkUtils {
/**
 * Returns the active network's info, or null when no network is active.
 */
fun getNetworkInfo(context: Context): NetworkInfo? {
    val cm = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return cm.activeNetworkInfo
}
fun isAudioRecordPermissionGranted(context: Context): Boolean {
    // Below API 23 permissions are granted at install, so the check is skipped and true is
    // returned.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}

fun isTopOverlayPermissionGranted(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        Settings.canDrawOverlays(context)
    } else {
        true
    }
}

/**
 * serviceName must match a fully qualified class name, and only the first 50 services reported are
 * checked.
 */
fun isServiceRunning(context: Context, serviceName: String): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    var running = false
    for (service in manager.getRunningServices(50)) {
        if (service.service.className == serviceName) {
            running = true
            if (service.foreground) {
                //service run in foreground
            }
        }
    }
    return running
}
}
