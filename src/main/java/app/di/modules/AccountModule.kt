package app.di.modules

object AccountModule {
  fun defineDependencies(module: k.a.b.e.a_2) {
    run {
      // Registered under the TokenStore interface, which is the type AccountDefinition asks for.
      // One instance is shared.
      var definition: k.a.b.b.c_2<app.comments.args.TokenStore> = k.a.b.b.c_2(
        null,
        null,
        app.comments.args.TokenStore::class
      )
      definition.a(app.di.modules.PreferenceStoreDefinition)
      definition.a(k.a.b.b.e_2.Single)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
      
    run {
      // Single, so every comments view model shares one repository and, through it, one token
      // store.
      var definition: k.a.b.b.c_2<app.comments.args.UserCommentsRepository> = k.a.b.b.c_2(
        null,
        null,
        app.comments.args.UserCommentsRepository::class
      )
      definition.a(app.di.modules.AccountDefinition)
      definition.a(k.a.b.b.e_2.Single)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
      
    run {
      // Factory gives a new view model on each request, and it is tagged as a view model below.
      var definition: k.a.b.b.c_2<app.comments.args.UserCommentsViewModel> = k.a.b.b.c_2(
        null,
        null,
        app.comments.args.UserCommentsViewModel::class
      )
      definition.a(app.di.modules.AccountStoreDefinition)
      definition.a(k.a.b.b.e_2.Factory)
      module.a(definition, k.a.b.b.f_2(false, false))
      // marks the definition as a view model
      k.a.a.c.a.a_2.b(definition)
    }
  } 
}
