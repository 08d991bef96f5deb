package app.di.modules

/**
 * Builds a new splash view model around the shared SplashRepository registered in
 * RepositoryModule2.
 */
object UserDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.features.splash.ui.SplashViewModel {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.features.splash.ui.SplashViewModel {
    return app.features.splash.ui.SplashViewModel(
          scope.a(app.features.splash.ui.SplashRepository::class, null,
        null) as app.features.splash.ui.SplashRepository
    ) 
  }
}
