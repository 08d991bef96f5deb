/*
 * Reacts to every change of the save flag, whether true, false or null, by showing a fixed long
 * toast and then navigating back through the fragment's activity.
 */
package app.consulting.costs

import android.widget.Toast
import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.costOfConsulting.CostOfConsultingFragment

class SaveSuccessObserver(val fragment: CostOfConsultingFragment) :
    Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        Toast.makeText(
            fragment.activity,
            "تغییرات شما ثبت گردید", Toast.LENGTH_LONG
        ).show()
        fragment.activity?.onBackPressed()
    }
}
