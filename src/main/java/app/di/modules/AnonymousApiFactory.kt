/*
 * Builds the forgot-password repository for Koin from the Retrofit registered under the anonymous
 * qualifier, plus the scope's network handler.
 */
package app.di.modules

import app.auth.directions.ForgotPassApi
import app.auth.directions.ForgotPassRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The definition parameters are ignored, and Koin throws if no Retrofit is bound under that exact
 * name.
 */
val AnonymousApiFactory: (Scope, DefinitionParameters) -> ForgotPassRepositoryImp = { s, _ ->
  val retrofit: Retrofit = s.get(qualifier = named(name = "ANONYMOUS_RETROFIT"))
  val api = retrofit.create(ForgotPassApi::class.java)
  ForgotPassRepositoryImp(api = api, networkHandler = s.get())
}
