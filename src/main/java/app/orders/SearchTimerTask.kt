/*
 * Runs on the Timer thread and sends the trimmed search text to filterOrders; a null text arrives
 * as "null".
 */
package app.orders

import android.text.Editable
import com.evneDor.app.features.ordersScreen.OrdersFragment
import java.util.TimerTask

class SearchTimerTask(private val fragment:OrdersFragment,private val text : Editable?) :TimerTask(){

    override fun run() {
        fragment.viewModel.filterOrders(text?.trim().toString())
    }
}
