/*
 * Builds OrdersViewModel around the OrderRepository single that OrdersModule declares. It is
 * registered through viewModel, so each owner gets a new instance that shares that repository.
 */
package app.di.modules

import app.orders.OrdersViewModel
import app.orders.list.OrderRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for OrdersViewModel. It ignores parameters and resolves OrderRepository from the
 * scope.
 */
object OrdersViewModelDefinition : Function2<Scope, DefinitionParameters, OrdersViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): OrdersViewModel {
        val repo = scope.get<OrderRepository>()
        return OrdersViewModel(repo)
    }
}
