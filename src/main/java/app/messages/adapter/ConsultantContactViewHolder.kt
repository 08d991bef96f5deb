package app.messages.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseViewHolder
import app.ui.price.loadFromUrlWithDefaultImage
import app.util.DateConverter
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel
import de.hdodenhof.circleimageview.CircleImageView

class ConsultantContactViewHolder(
    val view: View,
    val parent: ViewGroup
) :
    BaseViewHolder<ConsultantContactModel>(rootView = view, parentGroup = parent) {
    /**
     * item.messages must not be empty, because its first entry supplies the time and the preview
     * text.
     */
    override fun bind(item: ConsultantContactModel, clickListener: (Any) -> Unit) {
        itemView.setOnClickListener(ConsultantContactClickListener(clickListener, item))
        view.findViewById<TextView>(R.id.tvConsultantName).setText(item.fullName)
        DateConverter()
        view.findViewById<TextView>(R.id.tvLastMessageDataTime).setText(item.messages[0].persianDate)
        view.findViewById<CircleImageView>(R.id.imgConsultantAvatar).loadFromUrlWithDefaultImage(item._avatar)
        // Title and description are joined with no separator.
        view.findViewById<TextView>(R.id.tvLastMessage).setText(item.messages[0].title + item.messages[0].description)

    }
}
