/*
 * Koin definition that builds OrderRepositoryImpl from an OrderApi proxy on the authenticated
 * Retrofit and the shared NetworkChecker. OrdersModule registers it as a lazy OrderRepository
 * single, so it runs on the first OrderRepository lookup.
 */
package app.di.modules

import app.network.NetworkChecker
import app.orders.list.OrderApi
import app.orders.list.OrderRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

@Suppress("ClassName")
object OrderRepositoryFactory: (Scope, DefinitionParameters) -> OrderRepositoryImpl {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) : OrderRepositoryImpl {
        // Only the Retrofit bound as "AUTHENTICATED_RETROFIT" matches; an unqualified Retrofit
        // binding would not satisfy it.
        val retrofit: Retrofit = scope.get(Retrofit::class, named("AUTHENTICATED_RETROFIT"), null)
        // Each invocation creates a new OrderApi proxy from that Retrofit.
        val api = retrofit.create(OrderApi::class.java)
        // This is an unqualified lookup, so NetworkChecker must be bound without a name.
        val networkChecker: NetworkChecker = scope.get(NetworkChecker::class, null, null)

        return OrderRepositoryImpl(api, networkChecker)
    }
}
