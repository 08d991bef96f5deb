/*
 * Koin factory that builds the anonymous-named Retrofit on the OkHttp client registered as
 * anonymousClientName, plus the shared Gson.
 */
package app.di.modules

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Провайдер для [Retrofit].
 */
object ApiRetrofitProvider : Function2<Scope, DefinitionParameters, Retrofit> {

    /**
     * Both dependencies must already be registered in the resolving scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Retrofit =
        NetworkClients.createRetrofit(
            client = scope.get(qualifier = named(NetworkClients.anonymousClientName)),
            gosn = scope.get(),
        )
}
