/*
 * Supplies the cost-of-consulting repository to Koin, creating its API proxy from the
 * authenticated Retrofit.
 */
package app.di.modules

import app.consulting.costs.CostOfConsultingApi
import app.consulting.costs.CostOfConsultingRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The API is created from the Retrofit bound under the authenticated qualifier, so its calls go
 * through that instance. The network handler is resolved by type from the same scope.
 */
val CostOfConsultingRepositoryFactory: (Scope, DefinitionParameters) -> CostOfConsultingRepositoryImp = {
    scope, _ ->
    val retrofit: Retrofit = scope
        .get(qualifier = named("AUTHENTICATED_RETROFIT"))
    val api: CostOfConsultingApi = retrofit.create(CostOfConsultingApi::class.java)

    CostOfConsultingRepositoryImp(
        network = api,
        networkHandler = scope.get()
    )
}
