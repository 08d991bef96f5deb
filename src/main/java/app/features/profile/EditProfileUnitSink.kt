/*
 * Callback of type (Unit) -> Unit that ignores its argument, for callers that must supply one but
 * have nothing to do with the result.
 */
package app.features.profile

class EditProfileUnitSink : (Unit) -> Unit {

    fun consume(value: Unit) = Unit
    override fun invoke(p1: Unit) = consume(p1)

    companion object {
        fun instance(): (Unit) -> Unit {
            return instance
        }

        // The sink keeps no state, so instance() always returns this one shared object.
        private val instance: (Unit) -> Unit = EditProfileUnitSink()
    }
}
