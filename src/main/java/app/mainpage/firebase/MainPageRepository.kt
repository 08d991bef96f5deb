/*
 * Repository contract for the main page: whether an access token exists, and the check, send, mark
 * sequence that delivers the Firebase token to the server once.
 */
package app.mainpage.firebase

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

interface MainPageRepository {
    fun hasAccessToken(): Boolean
    // True when there is no Firebase token or it has already been sent
    fun shouldSendFirebaseToken(): Boolean
    suspend fun sendFirebaseTokenToServer(): Either<Failure, Boolean>
    /**
     * Call only after the server accepts the token; afterwards it is not sent again.
     */
    fun markFirebaseTokenSentToServer()
}
