package app.di.modules

object RepositoryModule2 {
  fun defineDependencies(module: k.a.b.e.a_2) {
    run {
      // Factory, so each request yields a new OverlayDialogFactoryImpl, unlike the shared
      // preferences and repository below.
      var definition: k.a.b.b.c_2<app.features.splash.ui.OverlayDialogFactoryImpl> = k.a.b.b.c_2(
        null,
        null,
        app.features.splash.ui.OverlayDialogFactoryImpl::class
      )
      definition.a(app.di.modules.OverlayDialogFactoryDefinition)
      definition.a(k.a.b.b.e_2.Factory)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
      
    run {
      var definition: k.a.b.b.c_2<app.features.splash.ui.SplashPreferences> = k.a.b.b.c_2(
        null,
        null,
        app.features.splash.ui.SplashPreferences::class
      )
      definition.a(app.di.modules.SplashPreferencesDefinition)
      definition.a(k.a.b.b.e_2.Single)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
      
    // Registered under the SplashRepository interface, which is the type UserDefinition asks for.
    // One instance is shared.
    run {
      var definition: k.a.b.b.c_2<app.features.splash.ui.SplashRepository> = k.a.b.b.c_2(
        null,
        null,
        app.features.splash.ui.SplashRepository::class
      )
      definition.a(app.di.modules.RepositoryDefinition)
      definition.a(k.a.b.b.e_2.Single)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
      
    run {
      // Factory, so each request gets its own view model while the repository it wraps stays
      // shared.
      var definition: k.a.b.b.c_2<app.features.splash.ui.SplashViewModel> = k.a.b.b.c_2(
        null,
        null,
        app.features.splash.ui.SplashViewModel::class
      )
      definition.a(app.di.modules.UserDefinition)
      definition.a(k.a.b.b.e_2.Factory)
      module.a(definition, k.a.b.b.f_2(false, false))
      // marks the definition as a view model
      k.a.a.c.a.a_2.b(definition)
    }
  } 
}
