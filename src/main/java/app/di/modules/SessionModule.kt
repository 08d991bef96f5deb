package app.di.modules

object SessionModule {
  fun defineDependencies(module: k.a.b.e.a_2) {
    run {
      // Single, so one acceptance-time repository is reused by every view model built from the
      // entry below.
      var definition: k.a.b.b.c_2<app.mimeza.ui.MimeZaRepository> = k.a.b.b.c_2(
        null,
        null,
        app.mimeza.ui.MimeZaRepository::class
      )
      definition.a(app.di.modules.AuthApiDefinition)
      definition.a(k.a.b.b.e_2.Single)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
      
    run {
      // Each request gets a new view model. The marker below is applied after the entry is added.
      var definition: k.a.b.b.c_2<app.mimeza.ui.MimeZaViewModel> = k.a.b.b.c_2(
        null,
        null,
        app.mimeza.ui.MimeZaViewModel::class
      )
      definition.a(app.di.modules.SessionDefinition)
      definition.a(k.a.b.b.e_2.Factory)
      module.a(definition, k.a.b.b.f_2(false, false))
      // marks the definition as a view model
      k.a.a.c.a.a_2.b(definition)
    }
  } 
}
