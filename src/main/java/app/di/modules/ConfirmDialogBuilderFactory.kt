/*
 * Koin definition that builds a ConfirmDialogBuilder from a Context supplied by the caller.
 * RevenueModule registers it as a factory, so each injection that passes a Context yields a new
 * builder.
 */
package app.di.modules

import android.content.Context
import app.revenue.ConfirmDialogBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ConfirmDialogBuilderFactory : Function2<Scope, DefinitionParameters, ConfirmDialogBuilder> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ConfirmDialogBuilder {
        // The caller must pass a Context as the first parameter, because it is not resolved from
        // the scope.
        val context = parametersHolder.component1<Context>()

        return ConfirmDialogBuilder(context)
    }
}
