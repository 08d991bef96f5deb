/*
 * Switches the confirm button between a waiting state and its normal label as the loading flag
 * changes. True shows the wait text with the extra flag set, and false restores the confirm text.
 */
package app.mimeza.ui

import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaFragment
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

class LoadingStateObserver(
    private val fragment: MimeZaFragment

) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {

        // The button is looked up on every change, so the fragment's view must exist when this
        // fires.
        if (t!!){
            val btn = fragment.requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirm)

            btn.showButton(fragment.getString(R.string.wait), true)
        }else{
            val btn = fragment.requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirm)

            btn.showButton(fragment.resources.getString(R.string.confirm))
        }

    }


}
