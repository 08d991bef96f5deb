package app.di.modules

/**
 * Builds a new comments view model around the shared UserCommentsRepository from AccountModule.
 */
object AccountStoreDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.comments.args.UserCommentsViewModel {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.comments.args.UserCommentsViewModel {
    return app.comments.args.UserCommentsViewModel(
          scope.a(app.comments.args.UserCommentsRepository::class, null,
        null) as app.comments.args.UserCommentsRepository
    ) 
  }
}
