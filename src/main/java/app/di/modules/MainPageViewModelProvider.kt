/*
 * Koin definition that builds MainPageViewModel around the shared MainPageRepository. It ignores
 * its parameters, and because it is registered through viewModel, each owner gets its own view
 * model.
 */
package app.di.modules

import app.mainpage.firebase.MainPageViewModel
import app.mainpage.firebase.MainPageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MainPageViewModelProvider : Function2<Scope, DefinitionParameters, MainPageViewModel> {
    /**
     * Builds MainPageViewModel from the MainPageRepository single registered in
     * mainPageModuleDefinition.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MainPageViewModel {
        return MainPageViewModel(scope.get<MainPageRepository>())
    }

}
