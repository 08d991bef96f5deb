/*
 * Failure branch for GetAllMessagesCoroutine: posts the failure to that coroutine's view model.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure

class FragmentFailureHandler(
    private val viewModel: GetAllMessagesCoroutine
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.viewModel.postFailure(failure)
    }

}
