/*
 * When a model arrives, marks each fragment time selected if its state equals the model's
 * stateDay. It marks each day selected if the day appears in weeks, then refreshes both adapters
 * with the fragment lists.
 */
package app.mimeza.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaFragment
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaModel

class MimeZaModelObserver(private val fragment: MimeZaFragment,
                                     private val timeAdapter: TimeAdapter,
                                     private val dayAdapter: DayAdapter) : Observer<MimeZaModel> {

    override fun onChanged(model: MimeZaModel?) {
        fragment.times.forEach {
            // Every item is reassigned, so any selection that the model lacks is cleared.
            it.selected = (it.state == model!!.stateDay)
        }

        timeAdapter.setTimes(fragment.times)

        fragment.days.forEach {
            it.selected = (model!!.weeks.contains(it.day))
        }

        dayAdapter.setDays(fragment.days)
    }

}
