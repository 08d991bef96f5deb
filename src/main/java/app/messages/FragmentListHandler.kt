package app.messages

import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class FragmentListHandler(
    private val viewModel: GetAllMessagesCoroutine
) : (MutableList<MessageModel>) -> Unit {
    /**
     * Clears loading before publishing the list.
     */
    override fun invoke(it: MutableList<MessageModel>) {
        viewModel.viewModel.postLoading(false)
        viewModel.viewModel.setMessages(it)
    }

}
