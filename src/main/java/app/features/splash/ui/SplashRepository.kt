/*
 * Pairs one suspending app-version check, which yields a Failure or the response, with blocking
 * accessors for stored update-log state and access-token presence.
 */
package app.features.splash.ui

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.splash.AppVersionResponseModel

interface SplashRepository {

    suspend fun checkAppVersion(appName: String): Either<Failure, AppVersionResponseModel>
    fun isUpdateLogShowed(): Boolean
    fun getUpdateLog(): String
    fun saveUpdateLog(updateLog: String)
    fun setUpdateLogShowed()
    fun hasAccessToken(): Boolean

}
