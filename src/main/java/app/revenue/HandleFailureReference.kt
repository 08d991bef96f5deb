/*
 * Function object that passes each Failure it receives to the view model's handleFailure.
 */
package app.revenue

import com.evnedor.consultant.app.core.exception.Failure

class HandleFailureReference(private val viewModel: RevenueViewModel) : Function1<Failure, Unit> {
    override fun invoke(p1: Failure) {
        viewModel.handleFailure(p1)
    }
}
