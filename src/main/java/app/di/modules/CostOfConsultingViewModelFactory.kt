/*
 * Creates the cost-of-consulting view model with a repository that the Koin scope resolves by
 * type, and params is unused.
 */
package app.di.modules

import app.consulting.costs.CostOfConsultingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CostOfConsultingViewModelFactory: (Scope, DefinitionParameters) -> CostOfConsultingViewModel = {
    scope, params ->
    CostOfConsultingViewModel(
        repository = scope.get()
    )
}
