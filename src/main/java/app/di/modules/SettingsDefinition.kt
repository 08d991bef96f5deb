package app.di.modules

/**
 * Builds a new change-password view model around the shared ChangePasswordRepository registered in
 * SyncModule.
 */
object SettingsDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.features.changePassword.logic.ChangePasswordViewModel {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.features.changePassword.logic.ChangePasswordViewModel {
    return app.features.changePassword.logic.ChangePasswordViewModel(
          scope.a(app.features.changePassword.logic.ChangePasswordRepository::class, null,
        null) as app.features.changePassword.logic.ChangePasswordRepository
    ) 
  }
}
