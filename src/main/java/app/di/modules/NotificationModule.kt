/*
 * Adds notification storage to a Koin module: a PreferenceStore single from PreferencesFactory and
 * a NotificationRepository single from NotificationDaoFactory. The object is a (Module) -> Unit
 * whose invoke only delegates to registerDefinitions, so it can be applied wherever a
 * module-configuring function is accepted.
 */
package app.di.modules

import app.features.notificationstore.NotificationRepository
import app.features.notificationstore.PreferenceStore
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module

object NotificationModule : (Module) -> Unit {
    override fun invoke(moduleDefinition: Module) = registerDefinitions(moduleDefinition)

    /**
     * Declaration order does not matter: NotificationDaoFactory looks up PreferenceStore only when
     * the repository is first resolved.
     */
    fun registerDefinitions(moduleDefinition: Module) {
        moduleDefinition.declareDefinition(
            BeanDefinition<PreferenceStore>(null, null, PreferenceStore::class).also { definition ->
                definition.definition = PreferencesFactory
                // Single, so the notification repository and any other consumer share one
                // SharedPreferenceStore.
                definition.kind = Kind.Single
            },
            Options(false, false)
        )

        // Options(false, false) applies here too: the repository is built lazily on first lookup,
        // and a second NotificationRepository binding may not replace it.
        moduleDefinition.declareDefinition(
            BeanDefinition<NotificationRepository>(null, null, NotificationRepository::class).also { definition ->
                definition.definition = NotificationDaoFactory
                definition.kind = Kind.Single
            },
            Options(false, false)
        )
    }
}
