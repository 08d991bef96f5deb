/*
 * Koin definition that builds MessageRepositoryImp from the MessagesApi single and NetworkChecker,
 * ignoring its parameters. MessagesModule binds the result as the MessageRepository single that
 * MessagesViewModelFactory requests.
 */
package app.di.modules

import app.messages.MessageRepositoryImp
import app.messages.MessagesApi
import app.network.NetworkChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageRepositoryProvider : Function2<Scope, DefinitionParameters, MessageRepositoryImp> {
    /**
     * Resolves MessagesApi without a qualifier, so exactly one unqualified MessagesApi definition
     * must exist.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MessageRepositoryImp =
        MessageRepositoryImp(
            scope
                .get<MessagesApi>(),
            scope.get<NetworkChecker>(),
        )
}
