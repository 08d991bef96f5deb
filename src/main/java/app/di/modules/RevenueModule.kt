/*
 * Registers the revenue feature in a Koin module: a ConfirmDialogBuilder made per injection, a
 * lazy RevenueRepository single built by ServiceDefinition, and RevenueViewModel, whose factory
 * resolves that single.
 */
package app.di.modules

import app.revenue.ConfirmDialogBuilder
import app.revenue.RevenueRepository
import app.revenue.RevenueViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object RevenueModule : Function1<Module, Unit> {
    private fun Module.declareDefinitions() {
        // factory, so each request gets a new builder bound to the Context passed in by the
        // caller.
        factory<ConfirmDialogBuilder>(definition = ConfirmDialogBuilderFactory)
        single<RevenueRepository>(createdAtStart = false, definition = ServiceDefinition)
        viewModel<RevenueViewModel>(definition = RevenueViewModelFactory)
    }

    override fun invoke(module: Module) {
        module.declareDefinitions()
    }
}
