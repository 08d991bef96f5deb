/*
 * Passes each new order list from LiveData straight to the adapter's updateOrders.
 */
package app.orders

import androidx.lifecycle.Observer
import app.orders.list.OrdersAdapter
import com.evnedor.consultant.app.features.ordersScreen.OrderModel

class OrderListObserver(private val target: OrdersAdapter):Observer<List<OrderModel>> {
    override fun onChanged(t: List<OrderModel>) {
        target.updateOrders(t)
    }
}
