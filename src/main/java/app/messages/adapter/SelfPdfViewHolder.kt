/*
 * Binds a PDF message row, where only the date and time line is filled in. A click on the row
 * passes the message to the callback.
 */
package app.messages.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class SelfPdfViewHolder(val view: View, val parent: ViewGroup) :
    BaseViewHolder<MessageModel>(itemView = view, parent = parent) {
    override fun bind(item: MessageModel, clickListener: (Any) -> Unit) {
        // Set on each bind so that a recycled row reports the message it now shows.
        itemView.setOnClickListener(SelfPdfClickListener(clickListener, model = item))
        view.findViewById<TextView>(R.id.tvSelfMessagePdfTime).setText(item.persianDate + "  " + item.time)
    }
}
