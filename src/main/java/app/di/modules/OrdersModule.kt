/*
 * Registers the orders repository single and OrdersViewModel in a Koin module. The object is a
 * (Module) -> Unit whose invoke applies the private DSL block to the given module.
 */
package app.di.modules

import app.orders.OrdersViewModel
import app.orders.list.OrderRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object OrdersModule : Function1<Module, Unit> {
    private fun Module.declareDefinitions() {
        // One shared repository, built on first request rather than at startup.
        single<OrderRepository>(createdAtStart = false, definition = OrderRepositoryFactory)
        viewModel<OrdersViewModel>(definition = OrdersViewModelDefinition)
    }

    override fun invoke(module: Module) {
        module.declareDefinitions()
    }
}
