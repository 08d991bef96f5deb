package app.di.modules

/**
 * Builds the comments repository from the authenticated API, the network checker and the
 * TokenStore that AccountModule backs with PrefTokenStore.
 */
object AccountDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.comments.args.UserCommentsRepositoryImpl {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.comments.args.UserCommentsRepositoryImpl {
    return app.comments.args.UserCommentsRepositoryImpl(
          (scope.a(m.K::class,
        k.a.b.g.b_2.a("""AUTHENTICATED_RETROFIT"""),
            null) as m.K).a(app.comments.args.UserCommentsApi::class.java), 
          scope.a(app.network.NetworkChecker::class, null,
        null) as app.network.NetworkChecker, 
          scope.a(app.comments.args.TokenStore::class, null,
        null) as app.comments.args.TokenStore
    ) 
  }
}
