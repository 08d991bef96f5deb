package app.features.profile

import android.graphics.Color
import android.view.View
import com.evnedor.consultant.app.features.profile.EditProfileFragment

internal class BirthdayPickerClickListener(
    val fragment: EditProfileFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Builds a fresh picker on each click. The callback reaches the fragment through this
        // listener.
        f.a.a.k_2(fragment.activity)
            .b("باشه")
            .a("بیخیال")
            .c("امروز")
            .b(true)
            .d(-1)
            .e(1300)
            .a(Color.GRAY)
            .a(BirthdayPickedCallback(this))
            .a()
    }
}
