package app.di.modules

import app.mainpage.firebase.FirebasePrefManager
import app.mainpage.firebase.FirebaseTokenApi
import app.mainpage.firebase.MainPageRepositoryImp
import app.network.NetworkChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Provider for [MainPageRepositoryImp].
 */
internal object MainPageRepositoryProvider : Function2<Scope, DefinitionParameters, MainPageRepositoryImp> {

    /**
     * The token API comes from the Retrofit under authenticatedRetrofitName, not the anonymous
     * one. This provider is registered as the MainPageRepository single.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MainPageRepositoryImp =
        MainPageRepositoryImp(
            scope.get<FirebasePrefManager>(),
            scope.get<Retrofit>(qualifier = named(NetworkClients.authenticatedRetrofitName))
                .create(FirebaseTokenApi::class.java),
            scope.get<NetworkChecker>(),
        )
}
