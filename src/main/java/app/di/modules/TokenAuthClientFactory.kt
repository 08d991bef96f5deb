package app.di.modules

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Factory for creating authenticated OkHttpClient with JWT and refresh token support. */
val TokenAuthClientFactory: (Scope, DefinitionParameters) -> OkHttpClient = { s, _ ->
  NetworkClients.createAuthenticatedClient(
      authenticateInterceptor = s.get(qualifier = named(name = "JWT_TOKEN_INTERCEPTOR")),
      refreshTokenAuthenticator = s.get(qualifier = named(name = "REFRESH_TOKEN_AUTHENTICATOR")),
  )
}
