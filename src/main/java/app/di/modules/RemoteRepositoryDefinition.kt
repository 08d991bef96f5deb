/*
 * Koin definition function that assembles a ProfileRepositoryImp from the ProfileStore, the
 * NetworkChecker and two Retrofit services. The profile API is created on the
 * AUTHENTICATED_RETROFIT instance and the auth API on OAUTH_SERVER_RETROFIT, so both qualified
 * Retrofit instances must be bound before this runs.
 */
package app.di.modules

import app.features.profile.AuthService
import app.features.profile.ProfileApi
import app.features.profile.ProfileRepositoryImp
import app.features.profile.ProfileStore
import app.network.NetworkChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RemoteRepositoryDefinition : Function2<Scope, DefinitionParameters, ProfileRepositoryImp> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfileRepositoryImp {
        val profileStore = scope.get<ProfileStore>()
        val profileNetwork = scope.get<Retrofit>(named("AUTHENTICATED_RETROFIT"))
            .create(ProfileApi::class.java)

        val authApi = scope.get<Retrofit>(named("OAUTH_SERVER_RETROFIT"))
            .create(AuthService::class.java)

        val networkHandler = scope.get<NetworkChecker>()

        return ProfileRepositoryImp(profileStore, profileNetwork, authApi, networkHandler)
    }
}
