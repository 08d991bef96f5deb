/*
 * Keeps its own list of times and binds each one to a TimeViewHolder with the current
 * timeClickListener. setTimes swaps in a new list and redraws every row.
 */
package app.mimeza.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.daysOfAcceptance.Time

class TimeAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    private val times: ArrayList<Time> = ArrayList()
    /**
     * Starts as ignoreTime, so taps are dropped until a listener is assigned; each bind reads the
     * current value.
     */
    var timeClickListener: (Time) -> Unit = ignoreTime

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The cast matches onCreateViewHolder, which only returns TimeViewHolder.
        val time = times[position]
        (holder as TimeViewHolder).bind(time, timeClickListener as (Any) -> Unit)
    }

    override fun getItemCount(): Int {
        return times.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_time, parent, false)

        return TimeViewHolder(view, parent)
    }

    /**
     * Copies the entries into the adapter's own list, leaving the caller's list as it is.
     * notifyDataSetChanged then redraws all rows.
     */
    fun setTimes(newData: List<Time>) {
        times.clear()
        times.addAll(newData)
        notifyDataSetChanged()
    }

}
