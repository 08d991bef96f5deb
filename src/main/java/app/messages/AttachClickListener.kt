/*
 * Click handler that opens the gallery picker through EasyImage for the messages fragment, passing
 * 0 as the type.
 */
package app.messages

import android.view.View
import com.evnedor.consultant.app.features.messagesScreen.MessagesFragment
import pl.aprilapps.easyphotopicker.EasyImage

class AttachClickListener(
    private val fragment: MessagesFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        EasyImage.openGallery(fragment, 0)
    }

}
