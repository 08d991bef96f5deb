/*
 * Koin definition that builds ConsultantContactsRepository from the scope's MessagesApi and
 * NetworkChecker. MessagesModule registers its result as the single ConsultantContactsSource,
 * which MessagesViewModelFactory then requests.
 */
package app.di.modules

import app.messages.ConsultantContactsRepository
import app.messages.MessagesApi
import app.network.NetworkChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConsultantContactsProvider : Function2<Scope, DefinitionParameters, ConsultantContactsRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ConsultantContactsRepository {
        // Needs the same unqualified MessagesApi and NetworkChecker definitions as
        // MessageRepositoryProvider.
        return ConsultantContactsRepository(
            scope.get<MessagesApi>(),
            scope.get<NetworkChecker>(),
        )
    }

}
