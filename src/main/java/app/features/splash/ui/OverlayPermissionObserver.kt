/*
 * Shows the overlay permission dialog on the splash activity when the LiveData emits true. False
 * and null do nothing.
 */
package app.features.splash.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.splash.SplashActivity

internal class OverlayPermissionObserver(private val activity: SplashActivity) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) activity.showOverlayPermissionDialog()
    }
}
