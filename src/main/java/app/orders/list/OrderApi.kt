/*
 * Retrofit interface with one suspending GET that returns the order list wrapped in
 * BaseResponseModel and Response.
 */
package app.orders.list

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.ordersScreen.OrderModel
import retrofit2.Response
import retrofit2.http.GET

interface OrderApi {
    @GET("/api/v1/Consultant/GetListOrders")
    suspend fun getOrders(): Response<BaseResponseModel<List<OrderModel>>>

}
