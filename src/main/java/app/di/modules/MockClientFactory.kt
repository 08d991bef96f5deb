package app.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Factory for creating Retrofit instance. */
val MockClientFactory: (Scope, DefinitionParameters) -> Retrofit = { s, _ ->
  NetworkClients.createRetrofit(
      client = s.get(qualifier = named(name = "MOCK_CLIENT")),
      gosn = s.get(),
  )
}
