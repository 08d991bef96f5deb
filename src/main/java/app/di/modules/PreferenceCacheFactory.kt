/*
 * Koin definition function that builds a SharedPrefManager around the SharedPreferences bound
 * under the DEFAULT_PREF qualifier, and does not use the definition parameters.
 */
package app.di.modules

import android.content.SharedPreferences
import app.features.splash.ui.SharedPrefManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PreferenceCacheFactory : Function2<Scope, DefinitionParameters, SharedPrefManager> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SharedPrefManager {
        val preferences = scope.get<SharedPreferences>(named("DEFAULT_PREF"))
        return SharedPrefManager(preferences)
    }
}
