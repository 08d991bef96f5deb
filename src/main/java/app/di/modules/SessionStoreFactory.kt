/*
 * Koin definition function that returns a new DialogFactory on each invocation, taking nothing
 * from the scope or the parameters.
 */
package app.di.modules

import app.features.profile.DialogFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionStoreFactory : Function2<Scope, DefinitionParameters, DialogFactory> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DialogFactory {
        return DialogFactory()
    }
}
