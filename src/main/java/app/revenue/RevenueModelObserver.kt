/*
 * Copies each RevenueModel into the fragment's three revenue text views: TotalIncome, then
 * UnRequestCheckout, then PaidingIncome. Each value is converted with toLong and formatted by
 * formatPrice, and requireView throws if the fragment has no view.
 */
package app.revenue

import android.widget.TextView
import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import app.ui.price.formatPrice
import com.evnedor.consultant.app.features.revenue.RevenueModel

class RevenueModelObserver(private val owner: TotalRevenueFragment) : Observer<RevenueModel> {
    override fun onChanged(it: RevenueModel) {
        owner.requireView().findViewById<TextView>(ViewIds.txtTotalRevenue).text = formatPrice(it.TotalIncome.toLong())
        owner.requireView().findViewById<TextView>(ViewIds.txtRemainRevenue).text = formatPrice(it.UnRequestCheckout.toLong())
        owner.requireView().findViewById<TextView>(ViewIds.txtPaidRevenue).text = formatPrice(it.PaidingIncome.toLong())
    }
}
