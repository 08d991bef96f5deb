/*
 * Observes the message list and pushes each non-null list into the fragment's adapter, creating
 * the adapter on first use, then scrolls to the newest row. A null list is ignored.
 */
package app.messages

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import com.evnedor.consultant.app.features.messagesScreen.MessageModel
import com.evnedor.consultant.app.features.messagesScreen.MessagesFragment

class MessagesObserver(
    private val fragment: MessagesFragment
) : Observer<List<MessageModel>?> {
    override fun onChanged(messages: List<MessageModel>?) {
        messages?.let {
            if (fragment.adapter == null)
                fragment.adapter = MessagesAdapter()
            // Without fragment arguments the senderId falls back to two spaces, which trim to
            // nothing before comparison.
            fragment.adapter!!.updateMessages(
                it, fragment.arguments?.let { args ->
                    MessagesFragmentArgs.fromBundle(
                        args
                    ).senderId
                } ?: "  "
            )
            // Skipping the scroll on an empty list avoids position -1.
            if (it.isNotEmpty()) {
                fragment.requireView().findViewById<RecyclerView>(
                    ViewIds.rcMessages
                ).smoothScrollToPosition(it.size - 1)
            }
        }
    }
}
