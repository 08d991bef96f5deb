/*
 * Draws one time row. Selected items get the secondary rounded background with gray text, and the
 * others get the bordered background with the normal text color. The label is shown and a
 * TimeClickListener is set on the container.
 */
package app.mimeza.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.ids.ViewIds
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.daysOfAcceptance.Time

class TimeViewHolder(val view: View, val parent: ViewGroup) : BaseViewHolder<Time>(view, parent) {

    private val time: TextView = view.findViewById(ViewIds.txt)
    private val container: ConstraintLayout = view.findViewById(ViewIds.container)


    override fun bind(item: Time, clickListener: (Any) -> Unit) {

        // Both branches set the background and the text color, because a recycled view keeps the
        // look of the row it showed before.
        if (item.selected) {
            container.background =
                ContextCompat.getDrawable(view.context, R.drawable.rectangle_secondory_with_corner)
            time.setTextColor(ContextCompat.getColor(view.context, R.color.colorGray10));
        } else {

            time.setTextColor(ContextCompat.getColor(view.context, R.color.colorText));

            container.background =
                ContextCompat.getDrawable(view.context, R.drawable.rectongle_input_message_boarder)
        }
        time.text = item.label

        // A new listener is set on every bind, so a click reports this item and not one from an
        // earlier use of the view.
        container.setOnClickListener(TimeClickListener(clickListener, item))


    }

}
