/*
 * Click handler on the profile screen that calls requestRulesUrl on the profile view model.
 */
package app.features.profile

import android.view.View
import com.evnedor.consultant.app.features.profile.ProfileFragment

/**
 * A click asks the view model to publish the rules page address.
 */
class RulesClickListener(
        private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.requestRulesUrl()
    }
}
