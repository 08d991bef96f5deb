/*
 * Forwards a true LiveData value to the splash activity's onBackPressed. False and null are
 * ignored.
 */
package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

internal class BackPressObserver(private val activity: SplashActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) activity.onBackPressed()
    }
}
