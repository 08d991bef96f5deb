/*
 * Wraps the SharedPreferences registered under the DEFAULT_PREF qualifier in a PrefTokenStore, so
 * resolving it needs a definition with that exact name, such as StorageModule's.
 */
package app.di.modules

object PreferenceStoreDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.comments.args.PrefTokenStore {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.comments.args.PrefTokenStore {
    return app.comments.args.PrefTokenStore(scope.get(android.content.SharedPreferences::class,
        org.koin.core.qualifier.named("""DEFAULT_PREF"""),
        null) as android.content.SharedPreferences
    ) 
  }
}
