/*
 * Function object that takes Unit and does nothing; instance() always returns the same shared
 * object.
 */
package app.features.profile

class UnitSink : (Unit) -> Unit {

    fun consume(value: Unit) {}
    override fun invoke(p1: Unit) {
        return consume(p1)
    }

    companion object {
        fun instance(): (Unit) -> Unit {
            return instance
        }

        private val instance: (Unit) -> Unit = UnitSink()
    }
}
