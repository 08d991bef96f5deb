/*
 * Backs a RecyclerView of contacts. setItems replaces the whole list and redraws every row. Each
 * row is inflated from the contact item layout into a ConsultantContactViewHolder, and binding
 * hands that holder its model plus the current click listener.
 */
package app.messages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.messages.adapter.ConsultantContactViewHolder
import app.ui.base.BaseViewHolder

import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel

class ContactsAdapter: RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * The adapter's own list: setItems clears and refills it rather than keeping a reference to
     * the caller's list.
     */
    private var items = ArrayList<ConsultantContactModel>()
    /**
     * Starts as a no-op, so rows bound before a listener is set still receive a callable function.
     */
    private var itemClickListener: (ConsultantContactModel) -> Unit = { _ -> }

    fun setItemClickListener(listener: (ConsultantContactModel) -> Unit) {
        itemClickListener = listener
    }

    fun getItemClickListener() = itemClickListener

    fun setItems(newData: List<ConsultantContactModel>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }


    override fun getItemCount() = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_user_contact, parent, false)
        return ConsultantContactViewHolder(view, parent)
    }


    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        try {
            val model = items[position]
            val newHolder = holder as ConsultantContactViewHolder
            // The listener is cast to take Any to fit bind's parameter. An exception from the
            // lookup, holder cast or bind is printed and swallowed, leaving that row as it was.
            newHolder.bind(model, itemClickListener as (Any) -> Unit)
        } catch (e: Exception) { e.printStackTrace() }
    }
}
