/*
 * Koin definition that builds OverlayDialogFactoryImpl from a Context the caller passes as the
 * first injection parameter. Nothing is looked up in the scope, so the scope argument is unused.
 */
package app.di.modules

import android.content.Context
import app.features.splash.ui.OverlayDialogFactoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OverlayDialogFactoryDefinition : Function2<Scope, DefinitionParameters, OverlayDialogFactoryImpl> {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): OverlayDialogFactoryImpl {
        // The Context comes from the first injection parameter, so resolving without parameters
        // fails here.
        val context = parametersHolder.component1<Context>()

        return OverlayDialogFactoryImpl(context)
    }
}
