package app.messages

internal class GetAllMessagesTick(
    private val timer: MessagesCountdownTimer
) {

    suspend operator fun invoke() {

        // Fetches every message for the timer's consultant. The list is posted in reverse of the
        // repository's order.
        timer.viewModel.messageRepository.getAllMessages(
            consultantId = timer.consultantId
        ).either(
            fnL = { failure ->

                timer.viewModel.handleFailure(failure)

            },
            fnR = { messages ->

                timer.viewModel.messagesList2.postValue(
                    messages.reversed()
                )

            }
        )

    }

}
