/*
 * Marks as selected only the fragment times whose state equals the chosen one and clears all
 * others. It then refreshes the adapter with the fragment list.
 */
package app.mimeza.ui

import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaFragment
import com.evnedor.consultant.app.features.daysOfAcceptance.Time

class TimeSelectListener(private val fragment: MimeZaFragment,
                         private val adapter: TimeAdapter){
    fun selectTime(time: Time) {
        fragment.times.forEach {

            it.selected = false

            if (it.state == time.state) {
                it.selected = true
            }

        }
        adapter.setTimes(fragment.times)

    }
}
