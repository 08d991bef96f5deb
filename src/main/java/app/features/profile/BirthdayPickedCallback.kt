package app.features.profile

import app.resources.ids.ViewIds
import com.evnedor.consultant.app.platform.custom_views.EditTextCustom
import java.text.SimpleDateFormat

internal class BirthdayPickedCallback(
    private val owner: BirthdayPickerClickListener
) : f.a.a.a_2 {

    override fun a(persianCalendar: f.a.a.a.a_2) {
        // requireView throws unless the fragment's view exists.
        val etBirthday = owner.fragment.requireView()
            .findViewById<EditTextCustom>(ViewIds.etBirthday)
        val date = "${persianCalendar.d()} ${persianCalendar.m()}  ${persianCalendar.q()}"
        etBirthday.setText(date)
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val date2 = persianCalendar.time
        val simpleDateFormat = SimpleDateFormat(pattern)

        val result = simpleDateFormat.format(date2)
        val date3 = result.toString()
        // The pattern has one space, so 2000-01-31 10:00:00 becomes 2000-01-31T10:00:00.
        val correctFormateDate = date3.replace(" ", "T")
        owner.fragment.viewModel.setBirthDay(correctFormateDate)
    }

    /**
     * Nothing to do when the picker is dismissed.
     */
    override fun a() {}
}
