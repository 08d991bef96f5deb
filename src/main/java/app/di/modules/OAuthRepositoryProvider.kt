/*
 * Assembles the OAuth repository from a RefreshTokenApi built on the OAuth-server Retrofit,
 * together with the TokenStore and NetworkChecker, all resolved from Koin.
 */
package app.di.modules

import app.network.NetworkChecker
import app.oauth.token.OauthRepositoryImp
import app.oauth.token.RefreshTokenApi
import app.oauth.token.TokenStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Провайдер для [OauthRepositoryImp].
 */
object OAuthRepositoryProvider : Function2<Scope, DefinitionParameters, OauthRepositoryImp> {

    /**
     * Uses the OAuth-server Retrofit, not the authenticated one; that Retrofit sits on the
     * anonymous client, so refresh calls do not go through the authenticated client.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): OauthRepositoryImp =
        OauthRepositoryImp(
            scope.get<Retrofit>(qualifier = named(NetworkClients.oauthServerRetrofitName))
                .create(RefreshTokenApi::class.java),
            scope.get<TokenStore>(),
            scope.get<NetworkChecker>(),
        )
}
