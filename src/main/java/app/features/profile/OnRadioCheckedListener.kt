/*
 * Checked-change listener that passes the id of the currently checked radio button on to a
 * callback.
 */
package app.features.profile

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class OnRadioCheckedListener : RadioGroup.OnCheckedChangeListener {

    constructor(callback: (Int) -> Unit, radioGroup: RadioGroup){
        this.callback = callback
        this.radioGroup = radioGroup
    }

    val callback : (Int) -> Unit
    val radioGroup: RadioGroup


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val radioButton = group!!.findViewById<View>(checkedId) as RadioButton

        // Reads the id from the group given to the constructor, not the group argument; with
        // nothing checked, RadioGroup reports -1.
        callback(radioGroup.checkedRadioButtonId)
    }
}
