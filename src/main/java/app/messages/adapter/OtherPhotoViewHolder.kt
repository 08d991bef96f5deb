/*
 * Binds a photo message row: it loads the message image and shows the date and time joined by two
 * spaces. A click on the row passes the message to the callback.
 */
package app.messages.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.BaseViewHolder
import app.ui.price.loadFromUrl
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class OtherPhotoViewHolder(val view: View, val parent: ViewGroup) :
    BaseViewHolder<MessageModel>(itemView = view, parent = parent) {
    override fun bind(item: MessageModel, clickListener: (Any) -> Unit) {
        itemView.setOnClickListener(OtherPhotoClickListener(clickListener, model = item))
        // A null image becomes an empty string, so loadFromUrl always receives a non-null value.
        view.findViewById<ImageView>(R.id.imgOthersMessagePhoto).loadFromUrl(item.image ?: "")
        view.findViewById<TextView>(R.id.tvOthersMessagePhotoTime).setText(item.persianDate + "  " + item.time)
    }
}
