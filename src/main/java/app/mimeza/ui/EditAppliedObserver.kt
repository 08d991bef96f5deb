/*
 * Shows a long toast with the edit_applied text when the observed value is true; false does
 * nothing.
 */
package app.mimeza.ui

import android.widget.Toast
import androidx.lifecycle.Observer
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaFragment

class EditAppliedObserver(

    private val fragment: MimeZaFragment

) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {

        // The value must be non-null here, since the assertion fails on null.
        if (t!!){
            Toast.makeText(fragment.requireContext(), fragment.resources.getString(R.string.edit_applied),Toast.LENGTH_LONG).show()
        }

    }

}
