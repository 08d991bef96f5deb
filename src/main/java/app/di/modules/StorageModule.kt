package app.di.modules

object StorageModule {
  fun defineDependencies(module: k.a.b.e.a_2) {
    run {
      // Named DEFAULT_PREF. PreferenceStoreDefinition asks for the same name, so renaming one
      // breaks the other.
      var definition: k.a.b.b.c_2<android.content.SharedPreferences> = k.a.b.b.c_2(
        k.a.b.g.b_2.a("""DEFAULT_PREF"""),
        null,
        android.content.SharedPreferences::class
      )
      definition.a(app.di.modules.DefaultPreferencesDefinition)
      definition.a(k.a.b.b.e_2.Single)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
      
    run {
      // Named NOTIFICATION_DAO, and lookups must pass this same name.
      var definition: k.a.b.b.c_2<app.features.notificationstore.ComingNotificationDao> = k.a.b.b.c_2(
        k.a.b.g.b_2.a("""NOTIFICATION_DAO"""),
        null,
        app.features.notificationstore.ComingNotificationDao::class
      )
      definition.a(app.di.modules.NotificationDaoDefinition)
      definition.a(k.a.b.b.e_2.Single)
      module.a(definition, k.a.b.b.f_2(false, false))
    }
  } 
}
