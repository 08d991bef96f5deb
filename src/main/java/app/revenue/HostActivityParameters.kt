/*
 * Supplies Koin definition parameters holding the fragment's activity, for the injection of
 * TotalRevenueFragment's dialog manager.
 */
package app.revenue

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

// Builds the parameters from the owner's hosting activity
class HostActivityParameters(private val owner: TotalRevenueFragment) : Function0<DefinitionParameters> {
    /**
     * Reads owner.activity on each call rather than at construction, so the activity attached at
     * that moment is used.
     */
    override fun invoke(): DefinitionParameters {
        // activity is null while the fragment is detached, and parametersOf then carries that
        // null.
        return parametersOf(owner.activity)
    }
}
