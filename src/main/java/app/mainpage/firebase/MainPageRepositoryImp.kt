/*
 * Links stored-token state to the upload endpoint: preference checks pass straight to the manager,
 * and the upload runs through the inherited safeApiCall wrapper.
 */
package app.mainpage.firebase

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

internal class MainPageRepositoryImp(
    private val prefManager: FirebasePrefManager,
    private val network: FirebaseTokenApi,
    networkHandler: NetworkChecker,
) : ApiCallHandler(networkHandler), MainPageRepository {

    override fun hasAccessToken(): Boolean {
        return prefManager.hasAccessToken()
    }

    override fun markFirebaseTokenSentToServer() {
        prefManager.markFirebaseTokenSentToServer()
    }

    override fun shouldSendFirebaseToken(): Boolean {
        // True when no token is stored or it is already marked sent; the view model uploads only
        // when this is false, that is, a token exists and was not yet sent.
        return !prefManager.hasFirebaseToken() || prefManager.isFirebaseTokenSentToServer()
    }

    override suspend fun sendFirebaseTokenToServer(): Either<Failure, Boolean> {
        return safeApiCall(
            call = { network.setFirebaseToken(prefManager.getFirebaseToken()) },
            transform = { it },
            default = false,
        )
    }
}
