/*
 * Koin definition for MimeZaViewModel. It ignores its parameters and resolves MimeZaRepository by
 * interface type, and AcceptanceTimeModule runs it per request as a view-model factory.
 */
package app.di.modules

/**
 * Builds a new acceptance-time view model around the shared MimeZaRepository from
 * AcceptanceTimeModule.
 */
object MimeZaViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.mimeza.ui.MimeZaViewModel {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.mimeza.ui.MimeZaViewModel {
    return app.mimeza.ui.MimeZaViewModel(
          scope.get(app.mimeza.ui.MimeZaRepository::class, null,
        null) as app.mimeza.ui.MimeZaRepository
    ) 
  }
}
