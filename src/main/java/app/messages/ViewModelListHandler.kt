/*
 * List branch for GetAllMessagesTick: clears loading, then sets the messages on its timer's view
 * model.
 */
package app.messages

import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class ViewModelListHandler(
    private val coroutine: GetAllMessagesTick
) : (List<MessageModel>) -> Unit {
    override fun invoke(it: List<MessageModel>) {
        coroutine.timer.viewModel.postLoading(false)
        coroutine.timer.viewModel.setMessages(it)
    }

}
