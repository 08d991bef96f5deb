/*
 * Reacts to each new password value by bringing ForegroundService into line with the profile
 * screen's status switch. It decodes the stored access token for the user name. Only when the
 * overlay permission is granted does it send the switch state to the view model. It then either
 * stores SIP credentials and starts the service, or deletes the service's first account and stops
 * it. Without the permission it forces the switch off and asks the fragment to show its permission
 * dialog.
 */
package app.features.profile

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.Switch
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.price.NetworkUtils
import com.auth0.android.jwt.JWT
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.profile.ProfileFragment
import com.evnedor.consultant.app.features.service.ForegroundService

class ConsultantStatusObserver(
        private val fragment: ProfileFragment
) : Observer<String> {
    override fun onChanged(password: String?) {
        val token = fragment.viewModel.repository.getAccessToken()
        // The stored access token is parsed with JWT. getValue throws if the token has no UserName
        // claim, and a null string value becomes empty.
        val jwtDecode = JWT(token)
        // The token's user name without its leading zero
        val uName = jwtDecode.claims.getValue("UserName").asString() ?: ""
        // removePrefix drops only one leading zero: "0123" becomes "123", but "00123" becomes
        // "0123".
        val uname = uName.removePrefix("0")
        // Without the overlay permission the switch is forced off and the permission dialog is shown.
        if (NetworkUtils.isTopOverlayPermissionGranted(fragment.activity!!)) {
            val checkBoxStatus = fragment.requireView().findViewById<Switch>(R.id.switchConsultantStatus)
            val isChecked = checkBoxStatus.isChecked

            // The switch state goes to the server on every change, before the service is started
            // or stopped.
            fragment.viewModel.changeConsultantStatus(isChecked)
            // The service starts only when the switch is on and the service isn't already running,
            // so repeated events don't start it twice.
            if (isChecked && !NetworkUtils.isServiceRunning(fragment.activity!!, ForegroundService::class.java.name)) {
                val sp = fragment.viewModel.sipPassword
                fragment.viewModel.sendFirebaseToken()
                // The observed value must be non-null here, because !! throws on null.
                fragment.viewModel.setCredentials(uname, password!!.toString())
                val serviceIntent = Intent(fragment.activity, ForegroundService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    serviceIntent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                }
                // The inputExtra text embeds the trimmed user name.
                serviceIntent.putExtra(
                    "inputExtra",
                    "سرویس تماس مشاور با شماره $uname روشن است"
                )
                // ContextCompat uses the foreground start on API 26 and above and a plain start
                // below.
                ContextCompat.startForegroundService(
                    fragment.activity!!.applicationContext,
                    serviceIntent
                )
            } else if (!isChecked) {
                try {
                    // If the service's app is null, only stopService runs. Otherwise the first
                    // entry of accList is deleted and the list emptied before stopping.
                    ForegroundService.app?.apply {
                        if (accList.size > 0) {
                            accList[0].delete()
                            accList.clear()
                        }
                    }
                    val serviceIntent = Intent(fragment.activity, ForegroundService::class.java)
                    fragment.activity?.stopService(serviceIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            fragment.requireView().findViewById<Switch>(R.id.switchConsultantStatus)
                .isChecked = false
            fragment.showOverlayPermissionDialog()
        }
    }
}
