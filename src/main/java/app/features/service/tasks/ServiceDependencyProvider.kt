/*
 * Resolves a ProfileRepository from the Koin container reached through the given
 * ComponentCallbacks.
 */
package app.features.service.tasks

import android.content.ComponentCallbacks
import app.features.profile.ProfileRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ServiceDependencyProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ProfileRepository> {
    /**
     * Each call does a new lookup with the stored qualifier and parameters, so whether the same
     * instance returns depends on the Koin definition.
     */
    override fun invoke(): ProfileRepository = componentCallbacks.getKoin().get(qualifier, parameters)
}
