/*
 * Failure branch for GetAllMessagesTick: posts the failure to its timer's view model.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure

class ViewModelFailureHandler(
    private val coroutine: GetAllMessagesTick
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        coroutine.timer.viewModel.postFailure(failure)

    }

}
