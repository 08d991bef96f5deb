/*
 * Declares the single contract for loading consultant contacts, which reports either a Failure or
 * the contact list.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel

interface ConsultantContactsSource {
    suspend fun fetchContacts(): Either<Failure, List<ConsultantContactModel>>
}
