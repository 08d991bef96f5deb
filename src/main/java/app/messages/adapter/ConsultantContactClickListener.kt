/*
 * A click handler that passes its bound contact model to the callback, which takes it as Any.
 */
package app.messages.adapter

import android.view.View
import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel

class ConsultantContactClickListener(val callback: (Any) -> Unit,
                                     val model: ConsultantContactModel) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback(model)
    }
}
