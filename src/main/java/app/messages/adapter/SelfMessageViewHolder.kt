/*
 * Binds a plain text message row, showing its Title and a date and time line. A click on the row
 * passes the message to the callback.
 */
package app.messages.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class SelfMessageViewHolder(val view: View, val parent: ViewGroup) :
    BaseViewHolder<MessageModel>(itemView = view, parent = parent) {
    override fun bind(item: MessageModel, clickListener: (Any) -> Unit) {
        itemView.setOnClickListener(SelfMessageClickListener(clickListener, model = item))
        view.findViewById<TextView>(R.id.tvSelfMessageText).setText(item.Title)
        // The date and time are joined with two spaces, and Description is not shown in this row.
        view.findViewById<TextView>(R.id.tvTimeSelfMessage).setText(item.persianDate + "  " + item.time)
    }

}
