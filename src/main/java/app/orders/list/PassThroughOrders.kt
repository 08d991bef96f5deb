package app.orders.list

import com.evnedor.consultant.app.features.ordersScreen.OrderModel

/**
 * Identity mapper: returns the same list instance it receives.
 */
object PassThroughOrders : (List<OrderModel>) -> List<OrderModel> {
    override fun invoke(it: List<OrderModel>): List<OrderModel> = it
}
