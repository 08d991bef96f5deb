package app.features.profile

import android.view.View
import com.evnedor.consultant.app.features.profile.ProfileFragment

/**
 * A click reloads the profile through the view model.
 */
class LogoutClickListener(
        private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.loadProfile()
    }
}
