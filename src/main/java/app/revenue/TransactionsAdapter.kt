/*
 * RecyclerView adapter that keeps its own copy of the transaction list and inflates
 * item_transactions rows as TransactionViewHolder. It binds each row to its item and to the shared
 * onItemClick handler, and setItems replaces the whole list and rebinds every row.
 */
package app.revenue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.features.revenue.adapter.TransactionViewHolder
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.revenue.TransactionsModel

class TransactionsAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val items: MutableList<TransactionsModel> = ArrayList()
    /**
     * Holders get whatever handler is set at bind time, so set this before items are bound.
     */
    var onItemClick: (TransactionsModel) -> Unit = { }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Any exception from the cast or the bind is printed and swallowed, which leaves that row
        // unbound.
        try {
            val item = items[position]
            (holder as TransactionViewHolder).bind(item, onItemClick as (Any) -> Unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_transactions, parent, false)
        return TransactionViewHolder(
            v,
            parent
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<TransactionsModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
