/*
 * Sends the Failure from a failed text post to the owning job's view model handleFailure.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure

internal class TextPostFailureHandler(private val owner: PostTextMessageJob) :
    (Failure) -> Unit {
    override fun invoke(error: Failure) {
        owner.viewModel.handleFailure(error)
    }
}
