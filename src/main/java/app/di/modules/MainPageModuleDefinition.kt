package app.di.modules

import app.mainpage.firebase.FirebasePrefManager
import app.mainpage.firebase.MainPageViewModel
import app.mainpage.firebase.MainPageRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * [Definition] для всех репозиториев.
 */
val mainPageModuleDefinition: Module.() -> Unit = {
    single<FirebasePrefManager>(definition = FirebasePrefManagerFactory)
    single<MainPageRepository>(
        definition = MainPageRepositoryProvider,
    )
    viewModel<MainPageViewModel>(
        definition = MainPageViewModelProvider
    )

}
