/*
 * Adapter that shows orders as item_order rows through OrderViewHolder. updateOrders replaces the
 * whole list, and each bind passes the row its order and the current clickListener.
 */
package app.orders.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.list.item.OrderViewHolder
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.ordersScreen.OrderModel

class OrdersAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * The listener is captured when a row is bound, so a new value reaches only rows bound after
     * the change.
     */
    var clickListener: (OrderModel) -> Unit = NoOpOrderListener
    private val orders = mutableListOf<OrderModel>()

    fun updateOrders(newData: List<OrderModel>) {
        // The orders are copied into this list, so later changes to the caller's list are not
        // shown.
        orders.clear()
        orders.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        try {
            val item = orders[position]
            val viewHolder = holder as OrderViewHolder
            // the view holder takes an untyped listener
            @Suppress("UNCHECKED_CAST")
            viewHolder.bind(item, clickListener as (Any) -> Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return OrderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false),
            parent
        )
    }

    override fun getItemCount(): Int = orders.size
}
