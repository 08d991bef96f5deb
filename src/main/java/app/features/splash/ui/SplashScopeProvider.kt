/*
 * Wraps the splash activity in Koin DefinitionParameters. Each call builds a new parameter set
 * whose only value is that activity.
 */
package app.features.splash.ui

import com.evnedor.consultant.app.features.splash.SplashActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class SplashScopeProvider(private val activity: SplashActivity) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
