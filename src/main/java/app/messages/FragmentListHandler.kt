/*
 * Success branch for GetAllMessagesCoroutine: clears the loading state first, then hands the
 * loaded messages to the view model.
 */
package app.messages

import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class FragmentListHandler(
    private val viewModel: GetAllMessagesCoroutine
) : (List<MessageModel>) -> Unit {
    override fun invoke(it: List<MessageModel>) {
        viewModel.viewModel.postLoading(false)
        viewModel.viewModel.setMessages(it)
    }

}
