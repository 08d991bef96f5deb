/*
 * Builds the notification DAO for Koin: it resolves the unqualified Context, passes it to
 * ContactsDatabaseHolder.getOrCreateDatabase and returns that database's contactsDao(), typed as
 * ComingNotificationDao.
 */
package app.di.modules

object NotificationDaoDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> app.features.notificationstore.ComingNotificationDao {
  override fun invoke(
    scope: org.koin.core.scope.Scope,
    parameters: org.koin.core.parameter.DefinitionParameters
  ): app.features.notificationstore.ComingNotificationDao {
    return app.di.modules.ContactsDatabaseHolder.getOrCreateDatabase((scope.get(android.content.Context::class, null,
        null) as android.content.Context))
        .contactsDao() 
  }
}
