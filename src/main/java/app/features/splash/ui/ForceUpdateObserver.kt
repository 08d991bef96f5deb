package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

/**
 * Opens the forced update dialog only on true; false or null does nothing.
 */
internal class ForceUpdateObserver(private val activity: SplashActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) activity.showForceUpdateDialog()
    }
}
