package app.mimeza.ui

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaFragment
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaModel

class MimeZaModelObserver<T>(private val fragment: MimeZaFragment,
                                     private val timeAdapter: TimeAdapter,
                                     private val dayAdapter: DayAdapter) : Observer<MimeZaModel> {

    /**
     * Rebuilds both selections from the server model: times whose state equals stateDay, and every
     * day listed in weeks.
     */
    override fun onChanged(model: MimeZaModel?) {
        fragment.getTimes2().forEach {
            it.boolean = (it.state == model!!.stateDay)
        }

        timeAdapter.setTimes(fragment.getTimes2())

        fragment.getDays1().forEach {
            it.boolean = (model!!.weeks.contains(it.day))
        }

        dayAdapter.setDays(fragment.getDays1())
    }

}
