/*
 * Registers two singletons in the given Koin module: default SharedPreferences under DEFAULT_PREF
 * and the notification DAO under NOTIFICATION_DAO, each built by its definition object.
 */
package app.di.modules

object StorageModule {
  fun defineDependencies(module: org.koin.core.module.Module) {
    run {
      // PreferenceStoreDefinition asks for this exact DEFAULT_PREF name, so renaming either side
      // breaks that lookup.
      var definition: org.koin.core.definition.BeanDefinition<android.content.SharedPreferences> = org.koin.core.definition.BeanDefinition(
        org.koin.core.qualifier.named("""DEFAULT_PREF"""),
        null,
        android.content.SharedPreferences::class
      )
      definition.definition = app.di.modules.DefaultPreferencesDefinition
      // Single makes Koin build the instance on first request and reuse it afterwards, and
      // Options(false, false) keeps it lazy and non-overriding.
      definition.kind = org.koin.core.definition.Kind.Single
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
      
    run {
      var definition: org.koin.core.definition.BeanDefinition<app.features.notificationstore.ComingNotificationDao> = org.koin.core.definition.BeanDefinition(
        org.koin.core.qualifier.named("""NOTIFICATION_DAO"""),
        null,
        app.features.notificationstore.ComingNotificationDao::class
      )
      definition.definition = app.di.modules.NotificationDaoDefinition
      definition.kind = org.koin.core.definition.Kind.Single
      module.declareDefinition(definition, org.koin.core.definition.Options(false, false))
    }
  } 
}
