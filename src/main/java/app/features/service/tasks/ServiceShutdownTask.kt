/*
 * Runs a connectivity check through the receiver. When offline, it deletes the first account in
 * ForegroundService.app's list, clears the list, stops ForegroundService and releases a wake lock
 * if it is held. When online, it only asks the service to show its active notification. Any
 * exception in the offline path is printed and swallowed, and the steps after it are skipped.
 */
package app.features.service.tasks

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import com.evnedor.consultant.app.features.service.ForegroundService

class ServiceShutdownTask(
    private val receiver: ForegroundService.NetworkChangeReceiver,
    private val context: Context
) : Runnable {
    override fun run() {
        if (!receiver.isNetworkConnected(context)) {
            // No connection: drop the SIP account and stop the foreground service
            try {
                // A null app is turned into an exception, so the catch runs and the service is
                // left running.
                if (ForegroundService.app == null) {
                    throw NullPointerException()
                }
                // Only the first account is deleted, but the whole list is cleared afterwards.
                if (ForegroundService.app!!.accList.size > 0) {
                    ForegroundService.app!!.accList[0].delete()
                    ForegroundService.app!!.accList.clear()
                }
                val intent1 =
                    Intent(receiver.foregroundService, ForegroundService::class.java)
                receiver.foregroundService.stopService(intent1)
                val pm = receiver.foregroundService.getSystemService(Context.POWER_SERVICE) as PowerManager
                val mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "telme:myWakeLockTag")
                if (mWakeLock != null) {
                    // The isHeld check guards release, because releasing a lock that is not held
                    // throws.
                    if (mWakeLock.isHeld) mWakeLock.release()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            receiver.foregroundService.showActiveNotification()
        }
    }
}
