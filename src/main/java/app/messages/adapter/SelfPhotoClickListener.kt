/*
 * Forwards a click to the callback together with the message this listener was built for.
 */
package app.messages.adapter

import android.view.View
import com.evnedor.consultant.app.features.messagesScreen.MessageModel

class SelfPhotoClickListener(private val callback: (Any) -> Unit, private val model: MessageModel) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        callback(model)
    }

}
