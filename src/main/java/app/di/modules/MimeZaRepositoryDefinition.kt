/*
 * Koin definition function for the acceptance-time repository. AcceptanceTimeModule registers it
 * as a single bound to MimeZaRepository, so the Retrofit proxy and network checker looked up here
 * are fetched once per container.
 */
package app.di.modules

/**
 * Builds the acceptance-time repository from the AUTHENTICATED_RETROFIT instance plus the network
 * checker.
 */
object MimeZaRepositoryDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.mimeza.ui.MimeZaRepositoryImp {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.mimeza.ui.MimeZaRepositoryImp {
    return app.mimeza.ui.MimeZaRepositoryImp(
          (scope.get(retrofit2.Retrofit::class,
        org.koin.core.qualifier.named("""AUTHENTICATED_RETROFIT"""),
            null) as retrofit2.Retrofit).create(app.mimeza.ui.MimeZaApi::class.java), 
          scope.get(app.network.NetworkChecker::class, null,
        null) as app.network.NetworkChecker
    ) 
  }
}
