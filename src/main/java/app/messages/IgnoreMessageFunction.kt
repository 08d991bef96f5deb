/*
 * Takes a message and does nothing, serving as a no-op message callback.
 */
package app.messages

import com.evnedor.consultant.app.features.messagesScreen.MessageModel

object IgnoreMessageFunction: (MessageModel) -> Unit {
    override fun invoke(message: MessageModel) {
        // The message is ignored.
    }
}
