/*
 * Names the Koin qualifiers and builds the Gson, OkHttp clients and Retrofit instances that this
 * module's providers assemble. A provider looks up a client by qualifier name and passes it, with
 * the shared Gson, into a create function, so each Retrofit behaves as the client it was given.
 * The authenticated client needs its interceptor and authenticator built first.
 */
package app.di.modules

import app.di.interceptor.RequestInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Набор клиентов для работы с сетью.
 */
object NetworkClients {
    /**
     * Koin qualifier strings: several singles share the types OkHttpClient and Retrofit, so each
     * value must stay distinct for Koin to tell them apart.
     */
    const val anonymousClientName = "ANONYMOUS_CLIENT"
    const val anonymousRetrofitName = "ANONYMOUS_RETROFIT"
    const val mockClientName = "MOCK_CLIENT"
    const val mockRetrofitName = "MOCK_RETROFIT"
    const val authenticatedClientName = "AUTHENTICATED_CLIENT"
    const val authenticatedRetrofitName = "AUTHENTICATED_RETROFIT"
    const val oauthServerRetrofitName = "OAUTH_SERVER_RETROFIT"
    const val refreshTokenAuthenticatorName = "REFRESH_TOKEN_AUTHENTICATOR"
    const val jwtTokenInterceptorName = "JWT_TOKEN_INTERCEPTOR"

    /**
     * Корневой [Koin] DI модуль для всех сетевых клиентов.
     */
    val appModule: Module = module(moduleDeclaration = appModuleDefinition)

    /**
     * Создание [Gson] клиента.
     */
    fun createGson(): Gson =
        GsonBuilder().serializeNulls().create()

    /**
     * Logging-only client that keeps OkHttp's default timeouts, unlike the 60-second clients
     * below.
     */
    fun createLoggingClient(): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
                // BASIC logs only the request and response lines, so no header or body (tokens,
                // passwords, private data) reaches the device log.
                level = HttpLoggingInterceptor.Level.BASIC
            },
        ).build()

    /**
     * Interceptors run in the order added, so logging records the request before
     * RequestInterceptor acts on it; read and connect each wait up to 60 seconds.
     */
    fun createTimeoutClient(): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
                level = HttpLoggingInterceptor.Level.BASIC
            },
        ).addInterceptor(RequestInterceptor()).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build()

    /**
     * The interceptor runs on every request; OkHttp calls the authenticator only after a 401
     * reply, and it either returns a request to retry or null to stop.
     */
    fun createAuthenticatedClient(
        authenticateInterceptor: Interceptor,
        refreshTokenAuthenticator: Authenticator,
    ): OkHttpClient =
        OkHttpClient
            .Builder()
            .addInterceptor(authenticateInterceptor)
            .authenticator(refreshTokenAuthenticator)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(
                HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
                    // Added after the auth interceptor, so the logged request is the one that
                    // interceptor produced; BASIC keeps any token header out of the log.
                    level = HttpLoggingInterceptor.Level.BASIC
                },
            ).build()

    /**
     * Reads the base URL from a JVM system property and otherwise uses a fixed host; the API
     * builders read the same key, so setting it points both at one host.
     */
    fun createOAuthRetrofit(
        client: OkHttpClient,
        gson: Gson,
    ): Retrofit =
        Retrofit.Builder().baseUrl(System.getProperty("consultant.backend", "https://oauth.backend.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()

    /**
     * Gives the same result as createRetrofit below: same property key, fallback and Gson
     * converter.
     */
    fun createApiRetrofit(
        client: OkHttpClient,
        gosn: Gson,
    ): Retrofit =
        Retrofit.Builder().baseUrl(System.getProperty("consultant.backend", "https://api.backend.example/")).client(client)
            .addConverterFactory(GsonConverterFactory.create(gosn)).build()

    /**
     * Создание [Retrofit] клиента.
     */
    fun createRetrofit(
        client: OkHttpClient,
        gosn: Gson,
    ): Retrofit =
        Retrofit.Builder().baseUrl(System.getProperty("consultant.backend", "https://api.backend.example/"))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gosn))
            .build()

    /**
     * Создание сервиса из [Retrofit].
     */
    inline fun <reified T> createService(
        service: Class<T>,
        retrofit: Retrofit,
    ): T =
        retrofit.create(T::class.java)
}
