/*
 * Handles a date chosen in the Persian picker. It writes the Persian day, month name and year into
 * the birthday field of the owner's fragment, and stores the same moment in that fragment's view
 * model as a Gregorian timestamp string. The fragment must still have a view, or requireView
 * throws.
 */
package app.features.profile

import app.resources.ids.ViewIds
import com.evnedor.consultant.app.platform.custom_views.EditTextCustom
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.text.SimpleDateFormat
import java.util.Locale

internal class BirthdayPickedCallback(
    private val owner: BirthdayPickerClickListener
) : Listener {

    override fun onDateSelected(persianCalendar: PersianCalendar) {
        val etBirthday = owner.fragment.requireView()
            .findViewById<EditTextCustom>(ViewIds.etBirthday)
        val date = "${persianCalendar.persianDay} ${persianCalendar.persianMonthName}  ${persianCalendar.persianYear}"
        etBirthday.setText(date)
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val date2 = persianCalendar.time
        // Locale.US keeps the digits ASCII and the calendar Gregorian, whatever the device locale.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)

        val result = simpleDateFormat.format(date2)
        val date3 = result.toString()
        // The space becomes a T, so "1990-03-25 00:00:00" is stored as "1990-03-25T00:00:00", with
        // no zone offset.
        val correctFormateDate = date3.replace(" ", "T")
        owner.fragment.viewModel.birthDay = correctFormateDate
    }

    override fun onDismissed() {}
}
