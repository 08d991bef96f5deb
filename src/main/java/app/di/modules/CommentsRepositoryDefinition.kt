/*
 * Koin definition that assembles UserCommentsRepositoryImpl. CommentsModule binds its result as
 * the single UserCommentsRepository, so the three lookups here run once per container.
 */
package app.di.modules

/**
 * Builds the comments repository from the authenticated API, the network checker and the
 * TokenStore that CommentsModule backs with PrefTokenStore.
 */
internal object CommentsRepositoryDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.comments.args.UserCommentsRepositoryImpl {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.comments.args.UserCommentsRepositoryImpl {
    // Argument order follows the constructor: the API proxy from the Retrofit qualified
    // AUTHENTICATED_RETROFIT, then the unqualified NetworkChecker, then TokenStore. A missing
    // binding makes the lookup throw.
    return app.comments.args.UserCommentsRepositoryImpl(
          (scope.get(retrofit2.Retrofit::class,
        org.koin.core.qualifier.named("""AUTHENTICATED_RETROFIT"""),
            null) as retrofit2.Retrofit).create(app.comments.args.UserCommentsApi::class.java), 
          scope.get(app.network.NetworkChecker::class, null,
        null) as app.network.NetworkChecker, 
          scope.get(app.comments.args.TokenStore::class, null,
        null) as app.comments.args.TokenStore
    ) 
  }
}
