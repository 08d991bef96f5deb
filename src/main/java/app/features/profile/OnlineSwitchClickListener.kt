/*
 * Click handler on the profile screen that ignores the clicked view and only starts
 * getPassExtension on the profile view model.
 */
package app.features.profile

import android.view.View
import com.evnedor.consultant.app.features.profile.ProfileFragment

/**
 * A click asks the view model for the SIP password, which ConsultantStatusObserver then uses.
 */
class OnlineSwitchClickListener(
        private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.getPassExtension()
    }
}
