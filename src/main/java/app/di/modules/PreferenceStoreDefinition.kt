package app.di.modules

/**
 * Needs the SharedPreferences registered under DEFAULT_PREF in StorageModule, and the names must
 * match exactly.
 */
object PreferenceStoreDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.comments.args.PrefTokenStore {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.comments.args.PrefTokenStore {
    return app.comments.args.PrefTokenStore(scope.a(android.content.SharedPreferences::class,
        k.a.b.g.b_2.a("""DEFAULT_PREF"""),
        null) as android.content.SharedPreferences
    ) 
  }
}
