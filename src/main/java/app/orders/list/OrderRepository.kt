/*
 * Contract for loading orders, giving either a Failure or the list of OrderModel.
 */
package app.orders.list

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.ordersScreen.OrderModel

interface OrderRepository {
    suspend fun fetchOrders(): Either<Failure, List<OrderModel>>
}
