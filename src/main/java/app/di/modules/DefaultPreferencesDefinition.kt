/*
 * Supplies the Koin factory for the app's default SharedPreferences: it resolves the unqualified
 * Context from the scope and hands it to PreferenceManager.
 */
package app.di.modules

object DefaultPreferencesDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> android.content.SharedPreferences {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): android.content.SharedPreferences {
    return android.preference.PreferenceManager.getDefaultSharedPreferences((scope.get(android.content.Context::class, null,
        null) as android.content.Context)
    ) 
  }
}
