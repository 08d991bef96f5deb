/*
 * Sends the Failure from a failed image post to the owning job's view model handleFailure.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure

internal class ImagePostFailureHandler(private val owner: PostImageMessageJob) :
    (Failure) -> Unit {
    override fun invoke(error: Failure) {
        owner.viewModel.handleFailure(error)
    }
}
