/*
 * Holds shared message-type codes one through six and a fixed ceiling of fifteen attempts.
 */
package app.di

class AppConstants {
    companion object {
        @JvmField var msgIncomingCall = 1
        @JvmField var msgCallState = 2
        @JvmField var msgRegState = 3
        @JvmField var msgBuddyState = 4
        @JvmField var msgCallMediaState = 5
        @JvmField var msgChangeNetwork = 6

        const val MAX_ATTEMPTS = 15
    }
}
