/*
 * Mirrors a loading flag on the confirm button: true shows the wait label and passes true to
 * showButton, while false puts back the confirm label.
 */
package app.consulting.costs

import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.costOfConsulting.CostOfConsultingFragment
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

class ConfirmButtonObserver(val fragment: CostOfConsultingFragment) :
    Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // The button is looked up again on each change through requireView, so the fragment's view
        // must exist whenever this observer fires.
        if (t) {
            fragment.requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirmConsulting)
                .showButton(fragment.getString(R.string.wait), true)
        } else {
            fragment.requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirmConsulting)
                .showButton(fragment.resources.getString(R.string.confirm))
        }
    }
}
