/*
 * Exposes a Koin scope lookup as a no-argument function. Each call to invoke resolves
 * NotificationRepository using the stored qualifier and parameters.
 */
package app.features.notificationstore

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class NotificationStoreProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<NotificationRepository> {
    override fun invoke(): NotificationRepository {
        // The lookup runs at call time rather than at construction, so it uses whatever definition
        // the scope holds when invoked.
        return scope.get<NotificationRepository>(clazz = NotificationRepository::class, qualifier = qualifier, parameters = parameters)
    }
}
