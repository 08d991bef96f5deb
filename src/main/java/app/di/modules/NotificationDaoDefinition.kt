package app.di.modules

/**
 * The DAO comes from the database that ContactsDatabaseHolder returns for the scope's Context.
 */
object NotificationDaoDefinition : (k.a.b.i.c_2, k.a.b.f.a_2) -> app.features.notificationstore.ComingNotificationDao {
  override fun invoke(
    scope: k.a.b.i.c_2,
    parameters: k.a.b.f.a_2
  ): app.features.notificationstore.ComingNotificationDao {
    return app.di.modules.ContactsDatabaseHolder.getOrCreateDatabase((scope.a(android.content.Context::class, null,
        null) as android.content.Context))
        .comingNotificationDao() 
  }
}
