package app.messages

import android.widget.ImageView
import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import app.ui.base.FailureObserver
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.features.messagesScreen.MessagesFragment

/**
 * Re-enables send after any failure so the user can retry. Unlike the success path, it does not
 * reload messages. The failure is a single event that reaches only this observer, so it hands it on
 * to the toast of FailureObserver.
 */
class SendFailureObserver(
    private val fragment: MessagesFragment
) : Observer<Failure> {
    override fun onChanged(it: Failure?) {
        fragment.requireView().findViewById<ImageView>(ViewIds.btnMessageSend).isEnabled = true
        FailureObserver<Failure>(fragment).onChanged(it)
    }

}
