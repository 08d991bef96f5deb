/*
 * Runs one polling step. It asks the view model's message repository for the timer's consultant's
 * messages and hands the Either to the failure and list handlers built around this tick.
 */
package app.messages

class GetAllMessagesTick(
    val timer: MessagesCountdownTimer
) {

    suspend operator fun invoke() {

        // Fetches every message for the timer's consultant.
        timer.viewModel.messageRepository.getAllMessages(
            consultantId = timer.consultantId
        ).either(
            fnL = ViewModelFailureHandler(this),
            fnR = ViewModelListHandler(this)
        )

    }

}
