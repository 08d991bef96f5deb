/*
 * Supplies the navigation action from the forgot-password screen to the new-password screen; the
 * action carries no arguments.
 */
package app.auth.directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evnedor.consultant.R;

public class ForgetPassDirections {


    public static NavDirections actionForgetPassToNewPassword() {
        return new ActionOnlyNavDirections(R.id.action_forget_pass_screen_to_new_password_screen);
    }
}
