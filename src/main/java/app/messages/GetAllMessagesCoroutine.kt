/*
 * Loads every message of one chat through the view model's repository and routes the result:
 * failures go to FragmentFailureHandler, message lists to FragmentListHandler.
 */
package app.messages

class GetAllMessagesCoroutine(
    val viewModel: MessagesViewModel,
    val chatId: String
)  {
    suspend fun invokeSuspend() {
        viewModel.messageRepository.getAllMessages(chatId).either(
            FragmentFailureHandler(
                this@GetAllMessagesCoroutine
            ),
            FragmentListHandler(
                this@GetAllMessagesCoroutine
            )
        )
    }

}
