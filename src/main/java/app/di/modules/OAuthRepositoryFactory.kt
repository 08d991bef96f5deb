/*
 * Builds the login repository for Koin on the Retrofit registered under the OAuth server
 * qualifier.
 */
package app.di.modules

import app.features.login.data.LoginApi
import app.features.login.data.LoginRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The network handler and prefs are resolved by type from the same scope, so Koin must have an
 * unqualified binding for each.
 */
val OAuthRepositoryFactory: (Scope, DefinitionParameters) -> LoginRepositoryImp = { s, _ ->
  val retrofit: Retrofit = s.get(qualifier = named(name = "OAUTH_SERVER_RETROFIT"))
  val api = retrofit.create(LoginApi::class.java)

  LoginRepositoryImp(
      network = api,
      networkHandler = s.get(),
      prefs = s.get(),
  )
}
