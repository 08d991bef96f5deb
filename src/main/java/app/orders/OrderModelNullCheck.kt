package app.orders

import com.evnedor.consultant.app.features.ordersScreen.OrderModel

/**
 * Can be passed anywhere an (OrderModel) -> Unit callback is expected.
 */
object OrderModelNullCheck :(OrderModel)->Unit{

    // Intentionally does nothing with the model
    fun checkModel(orderModel: OrderModel)
    {

    }

    override fun invoke(p1: OrderModel) {
        checkModel(p1)
    }
}
