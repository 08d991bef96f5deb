/*
 * Forwards every check change of the notification switch to the fragment's view model. The view
 * model sets loading and passes the new state to its action.
 */
package app.features.profile

import android.widget.CompoundButton
import com.evnedor.consultant.app.features.profile.ProfileFragment

class StatusNotificationSwitchListener(
        private val fragment: ProfileFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.viewModel.updateNotificationStatus(isChecked)
    }
}
