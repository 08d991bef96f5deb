/*
 * Click handler for a ProfileFragment control that starts picking a new avatar image from the
 * device gallery through EasyImage, with the fragment as the host that receives the picked image.
 */
package app.features.profile

import android.view.View
import com.evnedor.consultant.app.features.profile.ProfileFragment
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * Every click opens the EasyImage gallery picker for the fragment with type 0; the clicked view
 * is ignored.
 */
class AvatarClickListener(
        private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EasyImage.openGallery(fragment, 0)
    }
}
