package app.di.modules

import com.google.gson.Gson
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Factory for Gson instance. */
val GsonProviderFactory: (Scope, DefinitionParameters) -> Gson = { _, _ -> NetworkClients.createGson() }
