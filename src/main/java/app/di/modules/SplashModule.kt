/*
 * Registers the splash screen's four Koin definitions on the module passed in: the overlay dialog
 * factory, the splash preferences, the splash repository and the splash view model. Each block
 * builds a BeanDefinition for one type, attaches a builder object that Koin calls with the scope
 * and parameters, sets whether the result is shared or rebuilt per request, and declares it. The
 * builders reach each other only through lookups that Koin resolves when an instance is first
 * requested: preferences go into the repository, and the repository into the view model. So the
 * block order does not matter, as long as defineDependencies runs before the first request.
 */
package app.di.modules

import org.koin.androidx.viewmodel.dsl.setIsViewModel

object SplashModule {
  fun defineDependencies(module: org.koin.core.module.Module) {
    run {
      // Factory, so each request yields a new OverlayDialogFactoryImpl, unlike the shared
      // preferences and repository below.
      var definition: org.koin.core.definition.BeanDefinition<app.features.splash.ui.OverlayDialogFactoryImpl> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.features.splash.ui.OverlayDialogFactoryImpl::class
      )
      // OverlayDialogFactoryDefinition is the builder object Koin calls to make each new instance.
      definition.definition = app.di.modules.OverlayDialogFactoryDefinition
      definition.kind = org.koin.core.definition.Kind.Factory
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
      
    run {
      var definition: org.koin.core.definition.BeanDefinition<app.features.splash.ui.SplashPreferences> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.features.splash.ui.SplashPreferences::class
      )
      // Single: PreferenceCacheFactory runs once, and every lookup of SplashPreferences, including
      // SplashRepositoryDefinition's, gets that object.
      definition.definition = app.di.modules.PreferenceCacheFactory
      definition.kind = org.koin.core.definition.Kind.Single
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
      
    // Registered under the SplashRepository interface, which is the type SplashViewModelDefinition asks for.
    // One instance is shared.
    run {
      var definition: org.koin.core.definition.BeanDefinition<app.features.splash.ui.SplashRepository> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.features.splash.ui.SplashRepository::class
      )
      definition.definition = app.di.modules.SplashRepositoryDefinition
      definition.kind = org.koin.core.definition.Kind.Single
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
      
    run {
      // Factory, so each request gets its own view model while the repository it wraps stays
      // shared.
      var definition: org.koin.core.definition.BeanDefinition<app.features.splash.ui.SplashViewModel> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.features.splash.ui.SplashViewModel::class
      )
      definition.definition = app.di.modules.SplashViewModelDefinition
      definition.kind = org.koin.core.definition.Kind.Factory
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
      // marks the definition as a view model
      definition.setIsViewModel()
    }
  } 
}
