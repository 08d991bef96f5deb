/*
 * Resolves a DialogFactory from Koin through the given ComponentCallbacks. It passes the optional
 * qualifier and parameters and does a new lookup on every call.
 */
package app.features.splash.ui

import android.content.ComponentCallbacks
import app.features.profile.DialogFactory
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SplashDependencyProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DialogFactory> {
    override fun invoke(): DialogFactory = componentCallbacks.getKoin().get(qualifier, parameters)
}
