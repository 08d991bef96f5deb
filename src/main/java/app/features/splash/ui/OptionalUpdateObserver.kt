/*
 * Observer on the splash screen that opens the optional update dialog through SplashActivity.
 */
package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

/**
 * Only true shows the optional update dialog; other values are ignored.
 */
internal class OptionalUpdateObserver(private val activity: SplashActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) activity.showOptionalUpdateDialog()
    }
}
