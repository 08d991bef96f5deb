/*
 * Registers the profile feature in a Koin module: a DialogFactory made per injection, lazy
 * ProfileStore and ProfileRepository singles, and ProfileViewModel. invoke applies the private DSL
 * block to the module it receives.
 */
package app.di.modules

import app.features.profile.DialogFactory
import app.features.profile.ProfileRepository
import app.features.profile.ProfileStore
import app.features.profile.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ProfileModule : Function1<Module, Unit> {
    private fun Module.declareDefinitions() {
        // factory: a new DialogFactory is created for each injection.
        factory<DialogFactory>(definition = SessionStoreFactory)
        // Built by PreferencesProviderFactory, and RemoteRepositoryDefinition resolves this
        // ProfileStore.
        single<ProfileStore>(createdAtStart = false, definition = PreferencesProviderFactory)
        // Lazy like the store above, it is created on the first ProfileRepository lookup, which
        // ProfileViewModelDefinition performs.
        single<ProfileRepository>(createdAtStart = false, definition = RemoteRepositoryDefinition)
        viewModel<ProfileViewModel>(definition = ProfileViewModelDefinition)
    }

    override fun invoke(module: Module) {
        module.declareDefinitions()
    }
}
