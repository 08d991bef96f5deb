/*
 * Koin builder for the splash repository. It resolves the splash preferences, the network checker
 * and a Retrofit instance from the scope, then passes them to SplashRepositoryImp together with an
 * AppVersionApi created from that Retrofit.
 */
package app.di.modules

/**
 * Builds the splash repository. Its API comes from the instance named ANONYMOUS_RETROFIT, not the
 * authenticated one the other repositories use.
 */
object SplashRepositoryDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.features.splash.ui.SplashRepositoryImp {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.features.splash.ui.SplashRepositoryImp {
    // SplashModule declares this as Single, so it runs once per Koin container and the API proxy
    // it creates is reused.
    return app.features.splash.ui.SplashRepositoryImp(
          scope.get(app.features.splash.ui.SplashPreferences::class, null,
        null) as app.features.splash.ui.SplashPreferences, 
          scope.get(app.network.NetworkChecker::class, null,
        null) as app.network.NetworkChecker, 
          (scope.get(retrofit2.Retrofit::class,
        org.koin.core.qualifier.named("""ANONYMOUS_RETROFIT"""),
            null) as retrofit2.Retrofit).create(app.features.splash.ui.AppVersionApi::class.java)
    ) 
  }
}
