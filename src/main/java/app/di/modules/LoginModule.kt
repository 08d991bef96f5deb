/*
 * Registers login storage, the login repository and the login view model in Koin through the DSL.
 * The two singles are bound only under their interface types.
 */
package app.di.modules

import app.features.login.data.LoginPreferences
import app.features.login.data.LoginRepository
import app.features.login.data.LoginViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * declareAuthModule is a member extension, so callers need this object as a receiver, as in
 * with(LoginModule) { declareAuthModule() } inside a module block.
 */
object LoginModule {
  /**
   * Declares the `auth` feature module in the DI graph.
   *
   * - Registers a Single [LoginPreferences] using
   *   [PreferencesStoreFactory].
   * - Registers a Single [LoginRepository] using
   *   [OAuthRepositoryFactory].
   * - Registers a [LoginViewModel] using [SessionRepositoryFactory].
   */
  fun Module.declareAuthModule() {
    // Declaration order is not a dependency order here. Singles are created lazily on first
    // lookup.
    single<LoginPreferences>(definition = PreferencesStoreFactory)
    // One shared repository per container, reached only via LoginRepository.
    single<LoginRepository>(definition = OAuthRepositoryFactory)
    // A new view model per owner, built by SessionRepositoryFactory.
    viewModel(definition = SessionRepositoryFactory)
  }
}
