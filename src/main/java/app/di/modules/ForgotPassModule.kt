/*
 * Registers the forgot-password repository single and its view model through the Koin DSL.
 */
package app.di.modules

import app.auth.directions.ForgotPassRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object ForgotPassModule {
  fun Module.declareApiModule() {
    // One ForgotPassRepository per container, visible only through the interface type.
    single<ForgotPassRepository>(definition = AnonymousApiFactory)
    // Each view-model owner gets a fresh instance.
    viewModel(definition = ForgotPassViewModelFactory)
  }
}
