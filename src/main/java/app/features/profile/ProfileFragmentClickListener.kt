package app.features.profile

import android.view.View
import com.evnedor.consultant.app.features.profile.ProfileFragment

/**
 * Every click passes the fragment and 0 to l.a.a.c.c; the clicked view is ignored.
 */
class ProfileFragmentClickListener(
        private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        l.a.a.c.c(fragment, 0)
    }
}
