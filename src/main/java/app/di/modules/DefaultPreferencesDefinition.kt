package app.di.modules

/**
 * Requires a Context in the scope. It is registered in StorageModule under the DEFAULT_PREF name.
 */
object DefaultPreferencesDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> android.content.SharedPreferences {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): android.content.SharedPreferences {
    return android.preference.PreferenceManager.getDefaultSharedPreferences((scope.a(android.content.Context::class, null,
        null) as android.content.Context)
    ) 
  }
}
