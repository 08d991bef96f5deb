package app.di.modules

/**
 * Builds the acceptance-time repository from the AUTHENTICATED_RETROFIT instance plus the network
 * checker.
 */
object AuthApiDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.mimeza.ui.MimeZaRepositoryImp {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.mimeza.ui.MimeZaRepositoryImp {
    return app.mimeza.ui.MimeZaRepositoryImp(
          (scope.a(m.K::class,
        k.a.b.g.b_2.a("""AUTHENTICATED_RETROFIT"""),
            null) as m.K).a(app.mimeza.ui.MimeZaApi::class.java), 
          scope.a(app.network.NetworkChecker::class, null,
        null) as app.network.NetworkChecker
    ) 
  }
}
