/*
 * Returns the same list it receives, so safeApiCall in ConsultantContactsRepository changes
 * nothing in the result.
 */
package app.messages

import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel

internal object IdentityContactsMapper : (List<ConsultantContactModel>) -> List<ConsultantContactModel> {
    override fun invoke(contacts: List<ConsultantContactModel>): List<ConsultantContactModel> =
        contacts
}
