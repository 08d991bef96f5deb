/*
 * On a confirm click, takes the first selected time and all selected days from the fragment and
 * passes them to updateMimeZa; if no time is selected, nothing is sent.
 */
package app.mimeza.ui

import android.view.View
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaFragment

class ConfirmClickListener(private val fragment: MimeZaFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val selectedTime = fragment.times.firstOrNull { it.selected }
        val selectedDays = fragment.days.filter { it.selected }
            .map { it.day }

        selectedTime?.let {
            fragment.viewModel.updateMimeZa(selectedTime, selectedDays)
        }
    }
}
