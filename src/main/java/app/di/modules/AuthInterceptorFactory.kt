/*
 * Builds the auth interceptor for Koin around whatever RefreshTokenRepository the scope resolves.
 */
package app.di.modules

import app.oauth.token.AuthInterceptor
import app.oauth.token.RefreshTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The params argument is never read, and the repository type is named explicitly.
 */
val AuthInterceptorFactory: (Scope, DefinitionParameters) -> AuthInterceptor = {
    scope, params ->
    AuthInterceptor(
        oauthRepository = scope.get<RefreshTokenRepository>()
    )
}
