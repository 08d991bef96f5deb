/*
 * Observer on the splash screen that starts the login screen through
 * SplashActivity.openLoginScreen.
 */
package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

/**
 * Only a true value (no access token) opens the login screen; false and null are ignored.
 */
internal class LoginScreenObserver(private val activity: SplashActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) activity.openLoginScreen()
    }
}
