package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

/**
 * Every posted message is shown as a toast, including empty ones.
 */
internal class ToastMessageObserver(private val activity: SplashActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.showToast(value)
    }
}
