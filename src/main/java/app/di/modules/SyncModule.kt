package app.di.modules

object SyncModule {
  fun defineDependencies(module: k.a.b.e.a_2) {
    run {
      // Single, so one change-password repository, registered under its interface, serves every
      // view model.
      var definition: k.a.b.b.c_2<app.features.changePassword.logic.ChangePasswordRepository> = k.a.b.b.c_2(
        null,
        null,
        app.features.changePassword.logic.ChangePasswordRepository::class
      )
      definition.a(app.di.modules.TokenDefinition)
      definition.a(k.a.b.b.e_2.Single)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
      
    run {
      // Factory, so each request builds a new ChangePasswordViewModel, and the marker below then
      // tags it.
      var definition: k.a.b.b.c_2<app.features.changePassword.logic.ChangePasswordViewModel> = k.a.b.b.c_2(
        null,
        null,
        app.features.changePassword.logic.ChangePasswordViewModel::class
      )
      definition.a(app.di.modules.SettingsDefinition)
      definition.a(k.a.b.b.e_2.Factory)
      module.a(definition, k.a.b.b.f_2(false, false))
      // marks the definition as a view model
      k.a.a.c.a.a_2.b(definition)
    }
  } 
}
