package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

/**
 * Forwards every posted error message to the activity without filtering.
 */
internal class ErrorMessageObserver(private val activity: SplashActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.showError(value)
    }
}
