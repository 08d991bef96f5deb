/*
 * Click listener that opens the user-comments screen through Navigation.
 */
package app.features.profile

import android.view.View
import androidx.navigation.Navigation
import com.evnedor.consultant.R

class UserCommentsNavClickListener(
        private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The controller comes from the constructor's view, and the clicked view v is ignored.
        Navigation.findNavController(view)
                .navigate(R.id.action_user_profile_to_user_comments)
    }
}
