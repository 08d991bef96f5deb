package app.features.profile

import android.view.View
import com.evnedor.consultant.app.features.profile.EditProfileFragment

internal class EditProfileClickListener(
    private val fragment: EditProfileFragment
) : View.OnClickListener {

    /**
     * Any click, whatever the view, opens this fragment's gender dialog.
     */
    override fun onClick(v: View?) {
        EditProfileFragment.showGenderDialogStatic(fragment)
    }
}
