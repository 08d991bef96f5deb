package app.di.modules

import app.network.NetworkChecker
import app.oauth.token.AuthInterceptor
import app.oauth.token.RefreshTokenAuthenticator
import app.oauth.token.RefreshTokenRepository
import app.oauth.token.TokenStore
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit

/**
 * [Definition] для всех сервисов.
 */
val appModuleDefinition: Module.() -> Unit = {
    single<Gson>(definition = GsonProviderFactory)
    single<NetworkChecker>(definition = NetworkCheckerFactory)

    single<OkHttpClient>(qualifier = named(NetworkClients.mockClientName), definition = ClientProviderFactory)
    single<Retrofit>(qualifier = named(NetworkClients.mockRetrofitName), definition = MockClientFactory)

    single<OkHttpClient>(qualifier = named(NetworkClients.anonymousClientName), definition = ProviderFactory)
    single<Retrofit>(
        qualifier = named(NetworkClients.anonymousRetrofitName),
        definition = ApiRetrofitProvider,
    )
    single<Retrofit>(
        qualifier = named(NetworkClients.oauthServerRetrofitName),
        definition = OAuthRetrofitProvider,
    )
    single<RefreshTokenRepository>(
        definition = OAuthRepositoryProvider,
    )

    single<TokenStore>(definition = PreferencesStoreProvider)

    single<AuthInterceptor>(
        qualifier = named(NetworkClients.jwtTokenInterceptorName),
        definition = AuthInterceptorFactory,
    )

    single<RefreshTokenAuthenticator>(
        qualifier = named(NetworkClients.refreshTokenAuthenticatorName),
        definition = RefreshTokenAuthenticatorFactory,
    )
    single<OkHttpClient>(qualifier = named(NetworkClients.authenticatedClientName), definition = TokenAuthClientFactory)
    single<Retrofit>(
        qualifier = named(NetworkClients.authenticatedRetrofitName),
        definition = AuthenticatedClientFactory,
    )
}
