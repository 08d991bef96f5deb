/*
 * Turns a tapped contact into navigation: as a function over a contact model, it builds the
 * contacts-to-messages action with the chat key, full name and sender id. It then navigates with
 * the controller found from the held view.
 */
package app.messages

import android.view.View

import androidx.navigation.Navigation

import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel

class ContactClickHandler(private val view: View): Function1<ConsultantContactModel, Unit> {

    override fun invoke(itemModel: ConsultantContactModel) {
        onContactClicked(itemModel)
    }

    fun onContactClicked(itemModel: ConsultantContactModel) {
        val action = UserContactsFragmentDirections
            .actionContactsToMessages()
            .setChatKey(itemModel.ChatKey)
            .setConsultantName(itemModel.FullName)
            .setSenderId(itemModel.SenderId)
        Navigation.findNavController(view).navigate(action)
    }
}
