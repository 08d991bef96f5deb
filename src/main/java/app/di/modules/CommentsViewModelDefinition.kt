/*
 * Koin definition for UserCommentsViewModel. Parameters are ignored, and because CommentsModule
 * registers it as a factory, each request builds a new view model.
 */
package app.di.modules

/**
 * Builds a new comments view model around the shared UserCommentsRepository from CommentsModule.
 */
object CommentsViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.comments.args.UserCommentsViewModel {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.comments.args.UserCommentsViewModel {
    return app.comments.args.UserCommentsViewModel(
          scope.get(app.comments.args.UserCommentsRepository::class, null,
        null) as app.comments.args.UserCommentsRepository
    ) 
  }
}
