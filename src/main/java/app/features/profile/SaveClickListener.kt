/*
 * Click handler for the edit screen's save button: the fragment checks its fields and submits the
 * profile only if that check passes.
 */
package app.features.profile

import android.view.View
import com.evnedor.consultant.app.features.profile.EditProfileFragment

internal class SaveClickListener(
    private val fragment: EditProfileFragment
) : View.OnClickListener {

    /**
     * Sends the form only when a name or an email is given.
     */
    override fun onClick(v: View?) {
        if (EditProfileFragment.isInputFilled(fragment)) {
            EditProfileFragment.submitProfileStatic(fragment)
        }
    }
}
