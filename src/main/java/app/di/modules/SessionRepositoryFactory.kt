package app.di.modules

import app.features.login.data.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** ViewModels. */
val SessionRepositoryFactory: (Scope, DefinitionParameters) -> LoginViewModel = { s, _ ->
  LoginViewModel(loginRepository = s.get())
}
