/*
 * Reacts to any success emission, ignoring its value, by showing a long confirmation toast and
 * then navigating back. The back step is skipped when the fragment has no activity.
 */
package app.features.changePassword.logic

import android.widget.Toast
import androidx.lifecycle.Observer
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.changePasword.ChangePasswordFragment

class ChangePasswordSuccessObserver(private val fragment: ChangePasswordFragment):Observer<Boolean>{
    override fun onChanged(t: Boolean?) {
        Toast.makeText(fragment.activity,fragment.getString(R.string.pass_change_done),Toast.LENGTH_LONG).show()
        fragment.activity?.onBackPressed()
    }
}
