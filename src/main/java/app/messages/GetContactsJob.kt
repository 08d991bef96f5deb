/*
 * Loads contacts through the view model's contacts repository. A Failure goes to handleFailure and
 * a contact list goes to updateContacts.
 */
package app.messages

internal class GetContactsJob(
    private val viewModel: MessagesViewModel
) {

    suspend operator fun invoke() {

        viewModel.contactsRepository
            .fetchContacts()
            .either(
                fnL = FailureHandlerRef(viewModel),
                fnR = ContactsHandlerRef(viewModel)
            )

    }

}
