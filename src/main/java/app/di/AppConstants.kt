package app.di

/**
 * The state fields are mutable static fields; only MAX_ATTEMPTS is a compile-time constant.
 */
class AppConstants {
    companion object {
        @JvmField var stateOne = 1
        @JvmField var stateTwo = 2
        @JvmField var stateThree = 3
        @JvmField var stateFour = 4
        @JvmField var stateFive = 5
        @JvmField var stateSix = 6

        const val MAX_ATTEMPTS = 15
    }
}
