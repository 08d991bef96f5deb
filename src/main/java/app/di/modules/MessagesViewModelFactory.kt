/*
 * Koin definition for MessagesViewModel, which MessagesModule registers as a factory tagged as a
 * view model. It ignores its parameters and pulls the two singles that module declares, so every
 * view model shares one repository and one contacts source.
 */
package app.di.modules

import app.messages.ConsultantContactsSource
import app.messages.MessageRepository
import app.messages.MessagesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

@Suppress("ClassName")
object MessagesViewModelFactory: (Scope, DefinitionParameters) -> MessagesViewModel {
    /**
     * Builds a MessagesViewModel from the scope's unqualified MessageRepository and
     * ConsultantContactsSource bindings, so both must be registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MessagesViewModel(
        scope.get(MessageRepository::class, null, null),
        scope.get(ConsultantContactsSource::class, null, null)
    )
}
