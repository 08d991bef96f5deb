package app.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Factory for creating authenticated Retrofit instance. */
val AuthenticatedClientFactory: (Scope, DefinitionParameters) -> Retrofit = { s, _ ->
  NetworkClients.createApiRetrofit(
      client = s.get(qualifier = named(name = "AUTHENTICATED_CLIENT")),
      gosn = s.get(),
  )
}
