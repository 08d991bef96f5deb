/*
 * Koin definition function that builds a ProfileLocalStorageImp from the DEFAULT_PREF
 * SharedPreferences and a Gson instance, which comes from NetworkClients.createGson rather than
 * from the container.
 */
package app.di.modules

import android.content.SharedPreferences
import app.features.profile.ProfileLocalStorageImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PreferencesProviderFactory : Function2<Scope, DefinitionParameters, ProfileLocalStorageImp> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfileLocalStorageImp {
        val preferences = scope.get<SharedPreferences>(named("DEFAULT_PREF"))
        val gson = NetworkClients.createGson()
        return ProfileLocalStorageImp(preferences, gson)
    }
}
