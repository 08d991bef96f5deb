package app.di.modules

/**
 * Builds the splash repository. Its API comes from the instance named ANONYMOUS_RETROFIT, not the
 * authenticated one the other repositories use.
 */
object RepositoryDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.features.splash.ui.SplashRepositoryImpl {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.features.splash.ui.SplashRepositoryImpl {
    return app.features.splash.ui.SplashRepositoryImpl(
          scope.a(app.features.splash.ui.SplashPreferences::class, null,
        null) as app.features.splash.ui.SplashPreferences, 
          scope.a(app.network.NetworkChecker::class, null,
        null) as app.network.NetworkChecker, 
          (scope.a(m.K::class,
        k.a.b.g.b_2.a("""ANONYMOUS_RETROFIT"""),
            null) as m.K).a(app.features.splash.ui.AppVersionApi::class.java)
    ) 
  }
}
