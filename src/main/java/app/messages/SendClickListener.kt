/*
 * Sends the typed text through the fragment's view model when the input is not empty, then clears
 * the input and disables the send button until a result observer re-enables it.
 */
package app.messages

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.resources.ids.ViewIds
import com.evnedor.consultant.app.features.messagesScreen.MessagesFragment

class SendClickListener(
    private val fragment: MessagesFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Whitespace-only text counts as not empty and is sent.
        if (fragment.requireView().findViewById<EditText>(
                ViewIds.etMessageInput
            ).text.isNotEmpty()) {
            // The text is read here, before setText below clears the input.
            fragment.viewModel.sendMessage(
                fragment.requireView().findViewById<EditText>(ViewIds.etMessageInput).text.toString(),
                fragment.arguments?.let {
                    MessagesFragmentArgs.fromBundle(
                        it
                    ).senderId
                } ?: ""
            )
            fragment.requireView().findViewById<EditText>(
                ViewIds.etMessageInput
            ).setText("")
            fragment.requireView().findViewById<ImageView>(
                ViewIds.btnMessageSend
            ).isEnabled = false
        }
    }
}
