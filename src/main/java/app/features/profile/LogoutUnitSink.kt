/*
 * A (Unit) -> Unit that ignores its argument, for callers that must pass a Unit callback but have
 * nothing to do.
 */
package app.features.profile

class LogoutUnitSink : (Unit) -> Unit {

    fun consume(value: Unit){}
    override operator fun invoke(p1: Unit){ consume(p1) }

    companion object {
        fun instance(): Function1<Unit, Unit> {
            return instance
        }

        /**
         * The sink keeps no state, so instance() always returns this one shared object.
         */
        private val instance: Function1<Unit, Unit> = LogoutUnitSink()
    }
}
