package app.di.modules

import app.features.login.data.LoginPreferencesImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Local data source. */
val PreferencesStoreFactory: (Scope, DefinitionParameters) -> LoginPreferencesImp = { s, _ ->
  LoginPreferencesImp(s.get(qualifier = named(name = ContactsDatabaseHolder.DEFAULT_PREF_NAME)))
}
