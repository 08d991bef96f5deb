/*
 * Koin factory for the OAuth-server Retrofit: the anonymous OkHttp client and shared Gson are
 * passed to createOAuthRetrofit.
 */
package app.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Провайдер для [Retrofit].
 */
object OAuthRetrofitProvider : Function2<Scope, DefinitionParameters, Retrofit> {

    /**
     * Token requests therefore go over the anonymous client rather than the authenticated one.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Retrofit =
        NetworkClients.createOAuthRetrofit(
            client = scope.get(qualifier = named(NetworkClients.anonymousClientName)),
            gson = scope.get(),
        )
}
