/*
 * Passes each non-null contact list emitted by LiveData to the adapter, replacing its rows; null
 * emissions are ignored.
 */
package app.messages

import androidx.lifecycle.Observer

import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel

class ContactsObserver(private val adapter: ContactsAdapter) : Observer<List<ConsultantContactModel>> {

    override fun onChanged(t: List<ConsultantContactModel>?) {
        if (t != null) adapter.setItems(t)
    }
}
