/*
 * Koin definition function that wraps the SharedPreferences registered as DEFAULT_PREF in a
 * SharedPreferenceStore.
 */
package app.di.modules

import android.content.SharedPreferences
import app.features.notificationstore.SharedPreferenceStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress("ClassName")
object PreferencesFactory: (Scope, DefinitionParameters) -> SharedPreferenceStore {
    /**
     * Definition parameters are ignored; only the scope is used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SharedPreferenceStore(
        scope.get(SharedPreferences::class, named("DEFAULT_PREF"), null)
    )
}
