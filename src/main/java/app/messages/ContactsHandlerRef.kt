/*
 * Forwards a loaded contact list to the view model's updateContacts, acting as the success branch
 * of an Either.
 */
package app.messages

import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel

internal class ContactsHandlerRef(private val viewModel: MessagesViewModel) :
    (List<ConsultantContactModel>) -> Unit {
    override fun invoke(contacts: List<ConsultantContactModel>) {
        viewModel.updateContacts(contacts)
    }
}
