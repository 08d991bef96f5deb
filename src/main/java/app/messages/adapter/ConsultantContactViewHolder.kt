/*
 * Fills a contact row with the contact's name, avatar and the date and text of the first entry in
 * Messages. A click on the row passes the contact to the callback. The listener is replaced on
 * every bind, so a recycled row reports the contact it currently shows.
 */
package app.messages.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseViewHolder
import app.ui.price.loadFromUrl
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel
import de.hdodenhof.circleimageview.CircleImageView

class ConsultantContactViewHolder(
    val view: View,
    val parent: ViewGroup
) :
    BaseViewHolder<ConsultantContactModel>(itemView = view, parent = parent) {
    /**
     * item.Messages must not be empty, because its first entry supplies the time and the preview
     * text.
     */
    override fun bind(item: ConsultantContactModel, clickListener: (Any) -> Unit) {
        itemView.setOnClickListener(ConsultantContactClickListener(clickListener, item))
        view.findViewById<TextView>(R.id.tvConsultantName).setText(item.FullName)
        view.findViewById<TextView>(R.id.tvLastMessageDataTime).setText(item.Messages[0].persianDate)
        view.findViewById<CircleImageView>(R.id.imgConsultantAvatar).loadFromUrl(item._avatar)
        // Title and Description are joined with no separator, so "Hi" and "there" show as
        // "Hithere".
        view.findViewById<TextView>(R.id.tvLastMessage).setText(item.Messages[0].Title + item.Messages[0].Description)

    }
}
