/*
 * Declares the messaging feature in a Koin module with hand-built bean definitions. A shared
 * MessagesApi feeds both the MessageRepository and ConsultantContactsSource singles, whose
 * providers look it up without a qualifier. MessagesViewModelFactory then takes those two singles
 * to build a view model per request. The object itself is a (Module) -> Unit, so it can be passed
 * wherever a module-configuring function is expected, and invoking it just runs
 * registerDefinitions. All singles are lazy, so declaration order is not a dependency order.
 */
package app.di.modules

import org.koin.androidx.viewmodel.dsl.setIsViewModel

import app.messages.ConsultantContactsSource
import app.messages.MessageRepository
import app.messages.MessagesApi
import app.messages.MessagesViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

object MessagesModule : (Module) -> Unit {
    override fun invoke(moduleDefinition: Module) = registerDefinitions(moduleDefinition)

    /**
     * Registers the message API, repository and contacts source as singletons, plus a
     * MessagesViewModel made fresh per lookup.
     */
    fun registerDefinitions(moduleDefinition: Module) {
        // Options(false, false): not created eagerly at start, and not allowed to override an
        // existing binding of the same type.
        moduleDefinition.declareDefinition(
            BeanDefinition<MessagesApi>(null, null, MessagesApi::class).also { definition ->
                definition.definition = AuthenticatedApiServiceProvider
                // Single: the provider runs once and every consumer shares that one instance.
                definition.kind = Kind.Single
            },
            Options(false, false)
        )

        // Declared as MessageRepository while MessageRepositoryProvider returns
        // MessageRepositoryImp, so lookups must use the interface type.
        moduleDefinition.declareDefinition(
            BeanDefinition<MessageRepository>(null, null, MessageRepository::class).also { definition ->
                definition.definition = MessageRepositoryProvider
                definition.kind = Kind.Single
            },
            Options(false, false)
        )

        // ConsultantContactsProvider returns ConsultantContactsRepository, which is exposed here
        // only as ConsultantContactsSource.
        moduleDefinition.declareDefinition(
            BeanDefinition<ConsultantContactsSource>(null, null, ConsultantContactsSource::class).also { definition ->
                definition.definition = ConsultantContactsProvider
                definition.kind = Kind.Single
            },
            Options(false, false)
        )

        val viewModelDefinition =
            BeanDefinition<MessagesViewModel>(null, null, MessagesViewModel::class).also { definition ->
                definition.definition = MessagesViewModelFactory
                // Factory: each lookup runs MessagesViewModelFactory again, so each caller gets its own
                // view model while sharing the singleton repository and source.
                definition.kind = Kind.Factory
            }
        // only the override flag is given; the first option keeps its default
        moduleDefinition.declareDefinition(viewModelDefinition, Options(override = false))

        // Sets the view-model flag on viewModelDefinition, the same object passed to
        // declareDefinition above.
        viewModelDefinition.setIsViewModel()
    }
}
