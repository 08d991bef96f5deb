package app.features.profile

/**
 * Identity function.
 *
 */
class IdentityFunction : (Any) -> Any {

    override fun invoke(value: Any): Any {
        return value
    }

    companion object {

        /**
         * Return an instance of the identity function.
         *
         * @return A function which returns it's argument.
         */

        fun instance(): (Any) -> Any {
            return instance
        }

        /**
         * The function keeps no state, so instance() always returns this one shared object.
         */
        private val instance: (Any) -> Any = IdentityFunction()
    }
}
