/*
 * Function0 that looks up a DialogFactory in the root scope of the owner's Koin container,
 * suitable as the initializer of a lazy property; whether calls share one object depends on how
 * DialogFactory is declared there.
 */
package app.features.profile

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class KoinDialogFactoryProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DialogFactory> {

    /**
     * Resolves a DialogFactory on each call, passing the owner, qualifier and parameters.
     */
    override fun invoke(): DialogFactory =
        owner.getKoin().rootScope.get(
            DialogFactory::class,
            qualifier,
            parameters
        )
}
