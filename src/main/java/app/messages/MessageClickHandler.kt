package app.messages

import android.content.Intent
import android.net.Uri
import com.evnedor.consultant.app.features.messagesScreen.MessageModel
import com.evnedor.consultant.app.features.messagesScreen.MessagesFragment

class MessageClickHandler(
    private val fragment: MessagesFragment
) : (MessageModel) -> Unit {

    override operator fun invoke(it: MessageModel) {
        openAttachment(it)
    }

    /**
     * The two checks are independent, so a message with both URLs opens the image dialog and also
     * starts a viewer.
     */
    private fun openAttachment(it: MessageModel) {
        if (it.FileUrl != null) {
            // Presence is tested on FileUrl, but the dialog shows image, or "" when that is null.
            // Throws if the fragment is detached.
            showFullImageDialog(
                fragment.activity!!,
                it.image ?: ""
            )
        }
        if (it.FilePdfUrl != null) {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(it.pdf)
                )
            )
        }
    }

}
