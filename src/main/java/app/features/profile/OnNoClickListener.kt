/*
 * Click listener that ignores the clicked view and always passes false to the callback.
 */
package app.features.profile

import android.view.View

class OnNoClickListener : View.OnClickListener {

    constructor(callback: (Boolean) -> Unit){
        this.callback = callback
    }

    val callback : (Boolean) -> Unit

    override fun onClick(v: View?) {
        callback(false)
    }

}
