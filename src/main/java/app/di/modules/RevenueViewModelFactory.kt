/*
 * Koin definition for RevenueViewModel, registered through viewModel in RevenueModule. Parameters
 * are ignored, and the repository is the lazily built RevenueRepository single.
 */
package app.di.modules

import app.revenue.RevenueRepository
import app.revenue.RevenueViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RevenueViewModelFactory : Function2<Scope, DefinitionParameters, RevenueViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): RevenueViewModel {
        // Gets the RevenueRepository single, so every RevenueViewModel shares one repository.
        val repository = scope.get<RevenueRepository>()

        return RevenueViewModel(repository)
    }
}
