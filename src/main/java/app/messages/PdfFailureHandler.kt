/*
 * Sends the Failure from a failed PDF post to the owning job's view model handleFailure.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure

internal class PdfFailureHandler(private val owner: PostPdfMessageJob) :
    (Failure) -> Unit {
    override fun invoke(error: Failure) {
        owner.viewModel.handleFailure(error)
    }
}
