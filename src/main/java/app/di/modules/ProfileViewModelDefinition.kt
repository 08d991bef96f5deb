/*
 * Koin definition for ProfileViewModel. Parameters are ignored, and every view model it builds
 * receives the same ProfileRepository single from ProfileModule.
 */
package app.di.modules

import app.features.profile.ProfileRepository
import app.features.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfileViewModel {
        // Resolves the ProfileRepository binding, which ProfileModule fills from
        // RemoteRepositoryDefinition.
        val localRepository = scope.get<ProfileRepository>()
        return ProfileViewModel(localRepository)
    }
}
