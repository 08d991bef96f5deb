package app.di.modules

/**
 * Builds the change-password repository from the AUTHENTICATED_RETROFIT instance. Each cast throws
 * ClassCastException if the resolved object has another type.
 */
object TokenDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.features.changePassword.logic.ChangePasswordRepositoryImp {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.features.changePassword.logic.ChangePasswordRepositoryImp {
    return app.features.changePassword.logic.ChangePasswordRepositoryImp(
          (scope.a(m.K::class,
        k.a.b.g.b_2.a("""AUTHENTICATED_RETROFIT"""),
            null) as m.K).a(app.features.changePassword.logic.ChangePasswordApi::class.java), 
          scope.a(app.network.NetworkChecker::class, null,
        null) as app.network.NetworkChecker
    ) 
  }
}
