/*
 * Callback for order clicks that ignores the order it receives.
 */
package app.orders.list

import com.evnedor.consultant.app.features.ordersScreen.OrderModel

object NoOpOrderListener : (OrderModel) -> Unit {
    override fun invoke(it: OrderModel) {
    }
}
