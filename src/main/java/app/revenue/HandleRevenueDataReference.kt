package app.revenue

import com.evnedor.consultant.app.features.revenue.RevenueModel

class HandleRevenueDataReference(private val viewModel: RevenueViewModel) : Function1<RevenueModel, Unit> {
    /**
     * Forwards each loaded RevenueModel to the view model's handleRevenue.
     */
    override fun invoke(p1: RevenueModel) {
        viewModel.handleRevenue(p1)
    }
}
