/*
 * Click handler on the profile screen that asks the profile view model for the guide phone number.
 */
package app.features.profile

import android.view.View
import com.evnedor.consultant.app.features.profile.ProfileFragment

/**
 * A click publishes the guide phone number on guidePhoneNumber.
 */
class GuideClickListener(
        private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.fetchGuidePhoneNumber()
    }
}
