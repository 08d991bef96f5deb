/*
 * Implements RevenueRepository on top of RevenueApi by handing every call to safeApiCall, which it
 * inherits from ApiCallHandler. ApiCallHandler receives the NetworkChecker through the superclass
 * constructor. Each method passes the API function reference, an identity mapper and a fallback
 * for its own type, then returns whatever Either safeApiCall produces.
 */
package app.revenue

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.revenue.RevenueModel
import com.evnedor.consultant.app.features.revenue.TransactionsModel

class RevenueRepositoryImpl : ApiCallHandler, RevenueRepository {

    private val revenueNetwork: RevenueApi
    private val networkHandler: NetworkChecker

    /**
     * The NetworkChecker goes to the ApiCallHandler constructor first, and only then are the two
     * fields assigned.
     */
    constructor(
        revenueNetwork: RevenueApi, networkHandler: NetworkChecker
    ) : super( networkHandler) {
        this.revenueNetwork = revenueNetwork
        this.networkHandler = networkHandler
    }

    override suspend fun getTransactions(): Either<Failure, List<TransactionsModel>> {
        // The body passes through unchanged. The third argument is the fallback given to
        // safeApiCall: an empty list here, false and RevenueModel.createEmpty() below.
        return safeApiCall(revenueNetwork::getTransactions, { response -> response }, ArrayList())
    }

    override suspend fun requestCheckout(): Either<Failure, Boolean> {
        return safeApiCall(revenueNetwork::requestCheckout, { response -> response }, false)
    }

    override suspend fun getRevenueDetail(): Either<Failure, RevenueModel> {
        // RevenueModel.createEmpty() runs on every call, so a fresh fallback model is built even
        // when the request succeeds.
        return safeApiCall(revenueNetwork::getRevenueDetail, { response -> response }, RevenueModel.createEmpty())
    }
}
