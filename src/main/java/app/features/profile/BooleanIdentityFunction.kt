package app.features.profile

/**
 * Identity function
 *
 */
class BooleanIdentityFunction : (Boolean) -> (Boolean) {

    fun identity(value: Boolean): Boolean {
        return value
    }

    override operator fun invoke(p1: Boolean): Boolean {
      return identity(p1)
    }

    companion object {

        /**
         * Return an instance of the identity function.
         *
         * @return A function which returns it's argument.
         */

        fun instance(): (Boolean) -> (Boolean) {
            return instance
        }

        /**
         * Stateless, so instance() always returns this single shared object; identity and invoke
         * both return the argument unchanged.
         */
        private val instance: (Boolean) -> (Boolean) = BooleanIdentityFunction()
    }
}
