/*
 * Resolves an OverlayDialogFactoryImpl from Koin through the given ComponentCallbacks, with the
 * optional qualifier and parameters. Each call looks it up again.
 */
package app.features.splash.ui

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class OverlayDialogProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<OverlayDialogFactoryImpl> {
    override fun invoke(): OverlayDialogFactoryImpl = componentCallbacks.getKoin()
        .get(qualifier, parameters)
}
