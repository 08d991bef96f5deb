/*
 * Flips the selected flag of every fragment day whose day equals the tapped one. It then pushes
 * the whole fragment list back into the adapter so the rows redraw.
 */
package app.mimeza.ui

import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaFragment
import com.evnedor.consultant.app.features.daysOfAcceptance.Day

class DayToggleListener(private val fragment: MimeZaFragment,
                        private val adapter: DayAdapter ) {
    fun toggleDay(day: Day) {
        fragment.days.forEach {

            if (it.day == day.day) {
                it.selected = !it.selected
            }

        }
        adapter.setDays(fragment.days)

    }
}
