/*
 * On click, finds the navigation controller from the view given at construction, not the clicked
 * one, and follows the login-to-forget-pass action.
 */
package app.features.login.data

import android.view.View
import androidx.navigation.Navigation
import com.evnedor.consultant.R

class ForgetPasswordClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigation.findNavController(view)
            .navigate(R.id.action_login_screen_to_forget_pass_screen)
    }
}
