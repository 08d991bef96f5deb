/*
 * Koin definition function that builds a RevenueRepositoryImpl from the NetworkChecker and a
 * RevenueApi created on the AUTHENTICATED_RETROFIT instance. The definition parameters are not
 * used.
 */
package app.di.modules

import app.network.NetworkChecker
import app.revenue.RevenueApi
import app.revenue.RevenueRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ServiceDefinition : Function2<Scope, DefinitionParameters, RevenueRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RevenueRepositoryImpl {
        val revenueNetwork = scope.get<Retrofit>(named("AUTHENTICATED_RETROFIT"))
            .create(RevenueApi::class.java)

        val networkHandler = scope.get<NetworkChecker>()

        return RevenueRepositoryImpl(revenueNetwork, networkHandler)
    }
}
