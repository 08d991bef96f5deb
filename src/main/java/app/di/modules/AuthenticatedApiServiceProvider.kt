/*
 * Koin factory that turns the Retrofit registered under the authenticated name into a MessagesApi
 * implementation.
 */
package app.di.modules

import app.messages.MessagesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Provider for authenticated [MessagesApi].
 */
object AuthenticatedApiServiceProvider : Function2<Scope, DefinitionParameters, MessagesApi> {

    /**
     * Calls from the returned API go through whatever OkHttp client that Retrofit was built on,
     * here the authenticated one.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MessagesApi =
        scope
            .get<Retrofit>(qualifier = named(NetworkClients.authenticatedRetrofitName))
            .create(MessagesApi::class.java)
}
