package app.features.profile

/**
 * Identity function
 *
 */
class StringIdentityFunction : (String) -> (String) {

    override fun invoke(value: String): String {
        return value
    }

    companion object {

        /**
         * Return an instance of the identity function.
         *
         * @return A function which returns it's argument.
         */

        fun instance(): (String) -> (String) {
            return instance
        }

        /**
         * Stateless, so every caller of instance() shares this single object, and it is never
         * rebuilt.
         */
        private val instance: (String) -> (String) = StringIdentityFunction()
    }
}
