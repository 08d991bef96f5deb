/*
 * Returns the given message list unchanged, for places where a mapping function is required.
 */
package app.messages

import com.evnedor.consultant.app.features.messagesScreen.MessageModel

internal object IdentityMessagesMapper : (List<MessageModel>) -> List<MessageModel> {
    override fun invoke(messages: List<MessageModel>): List<MessageModel> = messages
}
