package app.mimeza.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.ids.ViewIds
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.daysOfAcceptance.Day

class DayViewHolder(val view: View, val parent: ViewGroup) :
    BaseViewHolder<Day>(view, parent) {

    private val time: TextView = view.findViewById(ViewIds.txt)
    private val container: ConstraintLayout = view.findViewById(ViewIds.container)

    /**
     * Both branches set the background and the text colour because a recycled view keeps the
     * previous item's styling. When item.selected is true, the secondary cornered background and
     * gray text are used. Otherwise, the bordered input background and normal text are used. A
     * click passes the whole Day.
     */
    override fun bind(item: Day, clickListener: (Any) -> Unit) {

       item.selected.let {
           if (it) {
               container.background =
                   ContextCompat.getDrawable(
                       view.context,
                       R.drawable.rectangle_secondory_with_corner)
               time.setTextColor(ContextCompat.getColor(view.context, R.color.colorGray10)
               )
           } else {
               time.setTextColor(ContextCompat.getColor(view.context, R.color.colorText)
               )
               container.background = ContextCompat.getDrawable(
                       view.context,
                       R.drawable.rectongle_input_message_boarder)
           }
       }

        time.text = item.label

        container.setOnClickListener { clickListener(item) }

    }
}
