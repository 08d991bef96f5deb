/*
 * Registers the acceptance-time feature in a Koin module by building bean definitions by hand.
 * MimeZaRepositoryDefinition supplies a shared MimeZaRepository, and MimeZaViewModelDefinition
 * builds a MimeZaViewModel on each request that looks up that repository. Call defineDependencies
 * once per module, because both entries use Options(false, false) and may not be declared twice.
 */
package app.di.modules

import org.koin.androidx.viewmodel.dsl.setIsViewModel

object AcceptanceTimeModule {
  fun defineDependencies(module: org.koin.core.module.Module) {
    run {
      // Single, so one acceptance-time repository is reused by every view model built from the
      // entry below.
      var definition: org.koin.core.definition.BeanDefinition<app.mimeza.ui.MimeZaRepository> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.mimeza.ui.MimeZaRepository::class
      )
      // Bound under the MimeZaRepository type, which is what MimeZaViewModelDefinition requests,
      // even though the definition returns MimeZaRepositoryImp.
      definition.definition = app.di.modules.MimeZaRepositoryDefinition
      definition.kind = org.koin.core.definition.Kind.Single
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
      
    run {
      // Each request gets a new view model. The marker below is applied after the entry is added.
      var definition: org.koin.core.definition.BeanDefinition<app.mimeza.ui.MimeZaViewModel> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.mimeza.ui.MimeZaViewModel::class
      )
      definition.definition = app.di.modules.MimeZaViewModelDefinition
      definition.kind = org.koin.core.definition.Kind.Factory
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
      // marks the definition as a view model
      definition.setIsViewModel()
    }
  } 
}
