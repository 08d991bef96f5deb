/*
 * Koin factory wrapping a SharedPreferences instance in a PrefsTokenStore.
 */
package app.di.modules

import android.content.SharedPreferences
import app.oauth.token.PrefsTokenStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PreferencesStoreProvider : Function2<Scope, DefinitionParameters, PrefsTokenStore> {
    /**
     * Requires a SharedPreferences registered under the DEFAULT_PREF qualifier; Koin resolution
     * throws if none is registered.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): PrefsTokenStore =
        PrefsTokenStore(
            scope
                .get<SharedPreferences>(qualifier = named("DEFAULT_PREF")),
        )
}
