/*
 * Koin definition function that builds a NotificationRepositoryImpl from dependencies resolved in
 * the given scope, ignoring the definition parameters.
 */
package app.di.modules

import app.features.notificationstore.ComingNotificationDao
import app.features.notificationstore.NotificationRepositoryImpl
import app.features.notificationstore.PreferenceStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

@Suppress("ClassName")
object NotificationDaoFactory: (Scope, DefinitionParameters) -> NotificationRepositoryImpl {
    /**
     * The DAO is resolved by the NOTIFICATION_DAO qualifier and the store without one, so each
     * must be registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NotificationRepositoryImpl(
        scope.get(PreferenceStore::class, null, null),
        scope.get(ComingNotificationDao::class, named("NOTIFICATION_DAO"), null)
    )
}
