/*
 * Builds the Firebase preference manager from the dependency that Koin binds under
 * ContactsDatabaseHolder.DEFAULT_PREF_KEY.
 */
package app.di.modules

import app.mainpage.firebase.FirebasePrefManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * That key holds the same string as DEFAULT_PREF_NAME, so this resolves the same qualifier as
 * PreferencesStoreFactory.
 */
val FirebasePrefManagerFactory: (Scope, DefinitionParameters) -> FirebasePrefManagerImpl = { s, _ ->
  FirebasePrefManagerImpl(s.get(qualifier = named(name = ContactsDatabaseHolder.DEFAULT_PREF_KEY)))
}
