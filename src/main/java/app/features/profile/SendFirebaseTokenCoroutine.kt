/*
 * Sends the stored Firebase token to the server through safeApiCall and yields the call's Boolean
 * result; ProfileRepositoryImp.sendFirebaseTokenToServer delegates here.
 */
package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either

suspend inline fun ProfileRepositoryImp.sendFirebaseTokenCoroutine(): Either<Failure,Boolean> {
    // The value is read from pref at each call, so a newly stored token is sent.
    return safeApiCall({ network.setFirebaseToken(pref.getFirebaseToken()) }, BooleanIdentityFunction.instance(), false)
}
