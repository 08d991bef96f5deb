/*
 * Turns each Boolean emission into a confirm action on the new-password screen: the fragment's
 * onConfirmClicked extension runs with the view held since construction, and the emitted value
 * itself is ignored.
 */
package app.auth.directions

import android.view.View
import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment
import com.evnedor.consultant.app.features.forgetPass.NewPasswordFragment.Companion.onConfirmClicked

class NewPasswordSuccessObserver(
    private val fragment: NewPasswordFragment,
    private val view: View
) : Observer<Boolean> {

    /**
     * Runs the confirm action on every change, whether true, false or null.
     */
    override fun onChanged(t: Boolean?) {
        fragment.onConfirmClicked(view)
    }
}
