/*
 * Holds its own list of days and binds each one to a DayViewHolder with the current
 * dayClickListener. setDays replaces the whole list and redraws every row.
 */
package app.mimeza.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.daysOfAcceptance.Day

class DayAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val days: ArrayList<Day> = ArrayList()


    /**
     * Defaults to ignoreDay, so taps do nothing until a listener is assigned; each bind reads the
     * current value.
     */
    var dayClickListener: (Day) -> Unit = ignoreDay

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast matches onCreateViewHolder, which only returns DayViewHolder.
        val day = days[position]
        (holder as DayViewHolder).bind(day, dayClickListener as (Any) -> Unit)
    }

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Inflates item_time, the same layout that TimeAdapter uses.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_time, parent, false)

        return DayViewHolder(view, parent)
    }

    fun setDays(newData: List<Day>) {
        days.clear()
        days.addAll(newData)
        notifyDataSetChanged()

    }
}
