/*
 * Wires the user-comments feature into a Koin module using hand-built bean definitions. A token
 * store and a comments repository are singles, and the repository's definition pulls the token
 * store, the authenticated API and the network checker from the scope. The view model is a factory
 * tagged as a view model, and its definition resolves the shared repository. All three are lazy
 * and may not override existing bindings.
 */
package app.di.modules

import org.koin.androidx.viewmodel.dsl.setIsViewModel

object CommentsModule {
  fun defineDependencies(module: org.koin.core.module.Module) {
    run {
      // Registered under the TokenStore interface, which is the type CommentsRepositoryDefinition asks for.
      // One instance is shared.
      var definition: org.koin.core.definition.BeanDefinition<app.comments.args.TokenStore> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.comments.args.TokenStore::class
      )
      // PreferenceStoreDefinition supplies the instance, and it can be looked up only through the
      // TokenStore type.
      definition.definition = app.di.modules.PreferenceStoreDefinition
      definition.kind = org.koin.core.definition.Kind.Single
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
      
    run {
      // Single, so every comments view model shares one repository and, through it, one token
      // store.
      var definition: org.koin.core.definition.BeanDefinition<app.comments.args.UserCommentsRepository> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.comments.args.UserCommentsRepository::class
      )
      definition.definition = app.di.modules.CommentsRepositoryDefinition
      definition.kind = org.koin.core.definition.Kind.Single
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
      
    run {
      // Factory gives a new view model on each request, and it is tagged as a view model below.
      var definition: org.koin.core.definition.BeanDefinition<app.comments.args.UserCommentsViewModel> = org.koin.core.definition.BeanDefinition(
        null,
        null,
        app.comments.args.UserCommentsViewModel::class
      )
      // CommentsViewModelDefinition asks for UserCommentsRepository, which matches the type bound
      // in the block above.
      definition.definition = app.di.modules.CommentsViewModelDefinition
      definition.kind = org.koin.core.definition.Kind.Factory
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
      // marks the definition as a view model
      definition.setIsViewModel()
    }
  } 
}
