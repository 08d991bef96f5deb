package app.di.modules

import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for creating OkHttpClient. */
val ClientProviderFactory: (Scope, DefinitionParameters) -> OkHttpClient = { _, _ ->
  NetworkClients.createTimeoutClient()
}
