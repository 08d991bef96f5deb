package app.revenue

// Builds the parameters from the owner's hosting activity
class HostActivityParameters(private val owner: TotalRevenueFragment) : Function0<org.koin.core.parameter.DefinitionParameters> {
    /**
     * Reads owner.activity on each call rather than at construction, so the activity attached at
     * that moment is used.
     */
    override fun invoke(): org.koin.core.parameter.DefinitionParameters {
        return org.koin.core.parameter.parametersOf(owner.activity)
    }
}
