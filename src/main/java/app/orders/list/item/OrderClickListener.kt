package app.orders.list.item

import android.view.View
import com.evnedor.consultant.app.features.ordersScreen.OrderModel

/**
 * Holds one order, so a tap reports the order that was bound.
 */
class OrderClickListener(
    private val listener: (OrderModel) -> Unit,
    private val order: OrderModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener(order)
    }
}
