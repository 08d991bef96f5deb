/*
 * On any click, opens a Persian date picker over the fragment's activity with Persian button
 * labels, a visible today button and a minimum year of 1300, and sends the chosen date to
 * BirthdayPickedCallback.
 */
package app.features.profile

import android.graphics.Color
import android.view.View
import com.evnedor.consultant.app.features.profile.EditProfileFragment
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog

/**
 * fragment stays public because BirthdayPickedCallback reaches the birthday field and view model
 * through it.
 */
internal class BirthdayPickerClickListener(
    val fragment: EditProfileFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        PersianDatePickerDialog(fragment.activity)
            .setPositiveButtonString("باشه")
            .setNegativeButton("بیخیال")
            .setTodayButton("امروز")
            .setTodayButtonVisible(true)
            .setMaxYear(-1)
            .setMinYear(1300)
            .setActionTextColor(Color.GRAY)
            .setListener(BirthdayPickedCallback(this))
            .show()
    }
}
