package app.messages

import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class ViewModelListHandler(
    private val coroutine: GetAllMessagesTick
) : (MutableList<MessageModel>) -> Unit {
    /**
     * Clears loading, then publishes the list through parent's view model.
     */
    override fun invoke(it: MutableList<MessageModel>) {
        coroutine.parent.viewModel.postLoading(false)
        coroutine.parent.viewModel.setMessages(it)
    }

}
