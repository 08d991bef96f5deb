/*
 * Creates the network checker with the context dependency that the Koin scope resolves.
 */
package app.di.modules

import app.network.NetworkChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val NetworkCheckerFactory: (Scope, DefinitionParameters) -> NetworkChecker = { s, _ ->
  NetworkChecker(context = s.get())
}
