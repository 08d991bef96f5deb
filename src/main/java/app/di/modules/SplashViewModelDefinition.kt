/*
 * Koin builder that SplashModule registers as a factory: each view model request runs invoke again
 * and wraps whatever SplashRepository the scope returns in a new SplashViewModel.
 */
package app.di.modules

/**
 * Builds a new splash view model around the shared SplashRepository registered in
 * SplashModule.
 */
object SplashViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.features.splash.ui.SplashViewModel {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.features.splash.ui.SplashViewModel {
    return app.features.splash.ui.SplashViewModel(
          scope.get(app.features.splash.ui.SplashRepository::class, null,
        null) as app.features.splash.ui.SplashRepository
    ) 
  }
}
