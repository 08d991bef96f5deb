package app.di.modules

/**
 * Builds a new acceptance-time view model around the shared MimeZaRepository from
 * SessionModule.
 */
object SessionDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.mimeza.ui.MimeZaViewModel {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.mimeza.ui.MimeZaViewModel {
    return app.mimeza.ui.MimeZaViewModel(
          scope.a(app.mimeza.ui.MimeZaRepository::class, null,
        null) as app.mimeza.ui.MimeZaRepository
    ) 
  }
}
