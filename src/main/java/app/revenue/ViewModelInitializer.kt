package app.revenue

// Builds the parameters from the owner's hosting activity
class ViewModelInitializer(private val owner: RevenueFragment2) : Function0<k.a.b.f.a_2> {
    /**
     * Reads owner.activity on each call rather than at construction, so the activity attached at
     * that moment is used.
     */
    override fun invoke(): k.a.b.f.a_2 {
        return k.a.b.f.b_2.a(owner.activity)
    }
}
