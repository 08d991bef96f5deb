/*
 * Builds the refresh-token authenticator for Koin around the RefreshTokenRepository that the scope
 * resolves.
 */
package app.di.modules

import app.oauth.token.RefreshTokenAuthenticator
import app.oauth.token.RefreshTokenRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AuthInterceptorFactory resolves this same unqualified type, so both depend on the same Koin
 * definition.
 */
val RefreshTokenAuthenticatorFactory: (Scope, DefinitionParameters) -> RefreshTokenAuthenticator = {
        scope, params ->
    RefreshTokenAuthenticator(
        refreshTokenRepository = scope.get<RefreshTokenRepository>()
    )
}
