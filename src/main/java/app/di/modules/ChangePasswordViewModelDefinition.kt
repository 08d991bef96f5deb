/*
 * Koin definition for ChangePasswordViewModel. It ignores its parameters and looks up the
 * repository by the interface type, so it receives whatever ChangePasswordModule bound there.
 */
package app.di.modules

/**
 * Builds a new change-password view model around the shared ChangePasswordRepository registered in
 * ChangePasswordModule.
 */
object ChangePasswordViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.features.changePassword.logic.ChangePasswordViewModel {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.features.changePassword.logic.ChangePasswordViewModel {
    // Runs on every request because the module registers this definition as a factory.
    return app.features.changePassword.logic.ChangePasswordViewModel(
          scope.get(app.features.changePassword.logic.ChangePasswordRepository::class, null,
        null) as app.features.changePassword.logic.ChangePasswordRepository
    ) 
  }
}
