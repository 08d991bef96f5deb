/*
 * Observer on the splash screen that hands each download address unchanged to
 * SplashActivity.openUrl.
 */
package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

/**
 * Every posted download URL is opened, including empty ones.
 */
internal class DownloadUrlObserver(private val activity: SplashActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.openUrl(value)
    }
}
