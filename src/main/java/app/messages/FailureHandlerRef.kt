/*
 * Routes any Failure to the view model's handleFailure, acting as the left branch of an Either.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure

internal class FailureHandlerRef(private val viewModel: MessagesViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
