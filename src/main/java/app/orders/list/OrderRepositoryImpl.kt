/*
 * Loads orders through OrderApi by passing the call to safeApiCall, which it inherits from
 * ApiCallHandler built with the given NetworkChecker.
 */
package app.orders.list

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.ordersScreen.OrderModel

class OrderRepositoryImpl(
    val orderNetwork: OrderApi,
    networkHandler: NetworkChecker,
) : ApiCallHandler(networkHandler), OrderRepository {



    override suspend fun fetchOrders(): Either<Failure, List<OrderModel>> {
        // PassThroughOrders hands the fetched list on unchanged.
        return safeApiCall(
            orderNetwork::getOrders,
            PassThroughOrders,
            ArrayList()
        )
    }
}
