/*
 * Listener that TotalRevenueFragment attaches to its btnConfirm button in onViewCreated.
 */
package app.revenue

import android.view.View

class CheckoutClickListener(private val owner: TotalRevenueFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        // Every click calls requestCheckout; the clicked view itself is not used.
        owner.viewModel.requestCheckout()
    }
}
