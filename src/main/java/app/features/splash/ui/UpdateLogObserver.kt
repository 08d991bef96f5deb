/*
 * Observer on the splash screen that passes update log text to SplashActivity.showUpdateLogDialog.
 */
package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

/**
 * Forwards every posted update log to the activity's dialog without filtering.
 */
internal class UpdateLogObserver(private val activity: SplashActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.showUpdateLogDialog(value)
    }
}
