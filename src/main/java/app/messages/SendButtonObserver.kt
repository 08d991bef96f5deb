/*
 * On any send result, including null, re-enables the send button that SendClickListener disabled
 * and reloads the chat, using chatKey as a string.
 */
package app.messages

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import com.evnedor.consultant.app.features.messagesScreen.MessagesFragment

class SendButtonObserver(
    private val fragment: MessagesFragment
) : Observer<Boolean> {
    override fun onChanged(success: Boolean?) {
        fragment.requireView().findViewById<ImageView>(ViewIds.btnMessageSend).isEnabled = true
        fragment.viewModel.loadMessages(
            fragment.chatKey.toString()
        )
    }
}
