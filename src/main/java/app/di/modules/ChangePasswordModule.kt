/*
 * Adds the change-password feature to a Koin module with hand-built bean definitions.
 * ChangePasswordRepositoryDefinition creates a shared ChangePasswordRepository, and
 * ChangePasswordViewModelDefinition creates a ChangePasswordViewModel on each request, resolving
 * that repository. Neither entry is built at start, so the order of the two blocks is not a
 * dependency order.
 */
package app.di.modules

import org.koin.androidx.viewmodel.dsl.setIsViewModel

object ChangePasswordModule {
  fun defineDependencies(module: org.koin.core.module.Module) {
    run {
      // Single, so one change-password repository, registered under its interface, serves every
      // view model.
      var definition: org.koin.core.definition.BeanDefinition<app.features.changePassword.logic.ChangePasswordRepository> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.features.changePassword.logic.ChangePasswordRepository::class
      )
      definition.definition = app.di.modules.ChangePasswordRepositoryDefinition
      definition.kind = org.koin.core.definition.Kind.Single
      // Options(false, false) means the single is not built when the container starts, and a
      // second declaration of the same type is not allowed to replace this entry.
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
      
    run {
      // Factory, so each request builds a new ChangePasswordViewModel, and the marker below then
      // tags it.
      var definition: org.koin.core.definition.BeanDefinition<app.features.changePassword.logic.ChangePasswordViewModel> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.features.changePassword.logic.ChangePasswordViewModel::class
      )
      definition.definition = app.di.modules.ChangePasswordViewModelDefinition
      definition.kind = org.koin.core.definition.Kind.Factory
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
      // marks the definition as a view model
      definition.setIsViewModel()
    }
  } 
}
