/*
 * Adds the consulting-cost feature to Koin with the DSL: a lazily built repository single and a
 * view model whose factory resolves that repository by type.
 */
package app.di.modules

import app.consulting.costs.CostOfConsultingRepository
import app.consulting.costs.CostOfConsultingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * declareCostOfConsultingModule is a member extension, so a module block must bring this object
 * into scope, for example with(CostOfConsultingModule) { declareCostOfConsultingModule() }.
 */
object CostOfConsultingModule{
    /**
     * Declares the Koin DI module for the Consulting module.
     *
     * This function is responsible for:
     * - Registering repository-level dependencies such as [CostOfConsultingRepository].
     * - Registering ViewModel-level dependencies such as [CostOfConsultingViewModel].
     *
     * @param this The [org.koin.core.module.Module] receiver.
     */

    fun Module.declareCostOfConsultingModule(
    ){
        // Bound only under the interface type, so lookups must ask for CostOfConsultingRepository.
        // One instance per container.
        single<CostOfConsultingRepository> (definition = CostOfConsultingRepositoryFactory)
        // Each view-model owner gets its own instance, built by CostOfConsultingViewModelFactory.
        viewModel  (definition = CostOfConsultingViewModelFactory)
    }
}
