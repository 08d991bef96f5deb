/*
 * A Koin definition function that builds the change-password repository. ChangePasswordModule
 * registers it as a single, so it runs at most once per container and the Retrofit API proxy it
 * creates is shared.
 */
package app.di.modules

/**
 * Builds the change-password repository from the AUTHENTICATED_RETROFIT instance. Each cast throws
 * ClassCastException if the resolved object has another type.
 */
object ChangePasswordRepositoryDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.features.changePassword.logic.ChangePasswordRepositoryImp {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.features.changePassword.logic.ChangePasswordRepositoryImp {
    // Arguments are positional: the API proxy comes first, then the unqualified NetworkChecker.
    return app.features.changePassword.logic.ChangePasswordRepositoryImp(
          (scope.get(retrofit2.Retrofit::class,
        org.koin.core.qualifier.named("""AUTHENTICATED_RETROFIT"""),
            null) as retrofit2.Retrofit).create(app.features.changePassword.logic.ChangePasswordApi::class.java), 
          scope.get(app.network.NetworkChecker::class, null,
        null) as app.network.NetworkChecker
    ) 
  }
}
