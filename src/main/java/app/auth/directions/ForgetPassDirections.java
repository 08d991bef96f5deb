package app.auth.directions;

import a.q.a_2;
import a.q.p;

import com.evnedor.consultant.R;

public class ForgetPassDirections {


    /**
     * Builds the action to the new-password screen; it carries no arguments.
     */
    public static p actionForgetPassToNewPassword() {
        return new a_2(R.id.action_forget_pass_screen_to_new_password_screen);
    }
}
