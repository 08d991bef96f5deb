/*
 * Creates the forgot-password view model with the single dependency that Koin resolves from its
 * constructor's parameter type.
 */
package app.di.modules

import app.auth.directions.ForgotPassViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ForgotPassViewModelFactory: (Scope, DefinitionParameters) -> ForgotPassViewModel = { s, _ ->
  ForgotPassViewModel(s.get())
}
