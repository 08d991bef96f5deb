/*
 * Fills one comment row with the comment text, a circular avatar from _avatar and persianDate, and
 * sends the bound item to the click listener on tap.
 */
package app.comments.args

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.ids.ViewIds
import app.ui.base.BaseViewHolder
import app.ui.price.loadCircleImageFromUtl
import com.evnedor.consultant.app.features.userComments.UserCommentsModel

class CommentViewHolder(val view: View, val parent: ViewGroup) :
    BaseViewHolder<UserCommentsModel>(view, parent) {

    override fun bind(item: UserCommentsModel, clickListener: (Any) -> Unit) {
        // The listener is set again on each bind, so a recycled row always reports the item it
        // currently shows.
        itemView.setOnClickListener {
            clickListener(item)
        }

        view.findViewById<TextView>(ViewIds.txtComment).text = item.Comment
        view.findViewById<ImageView>(ViewIds.imgAvatar).loadCircleImageFromUtl(item._avatar)
        view.findViewById<TextView>(ViewIds.txtTime).text = item.persianDate
    }
}
