/*
 * Sends the version check through the inherited safeApiCall and passes every stored-state call
 * straight to the SplashPreferences it receives. The NetworkChecker goes only to the
 * ApiCallHandler base class, while the API and the preferences are kept as fields.
 */
package app.features.splash.ui

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.splash.AppVersionResponseModel

class SplashRepositoryImp(private val prefManager: SplashPreferences,
                          networkHandler:NetworkChecker,private val network: AppVersionApi
) : ApiCallHandler(networkHandler), SplashRepository{

    /**
     * The identity mapper returns the API result unchanged, and AppVersionResponseModel.empty() is
     * handed to safeApiCall as its third argument.
     */
    override suspend fun checkAppVersion(appName:String): Either<Failure, AppVersionResponseModel> =
            safeApiCall({ network.fetchClientVersion(appName) },
                { it },
                AppVersionResponseModel.empty())




    /**
     * hasAccessToken is true when a non-empty access token is stored.
     */
    override fun hasAccessToken(): Boolean = prefManager.hasAccessToken
    override fun setUpdateLogShowed() = prefManager.setUpdateLogShowed()
    override fun getUpdateLog(): String = prefManager.updateLog
    override fun isUpdateLogShowed(): Boolean =prefManager.isUpdateLogShowed
    override fun saveUpdateLog(updateLog: String) = prefManager.saveUpdateLog(updateLog)
}
