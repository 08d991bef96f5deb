/*
 * Revenue data operations, each suspending and returning either a Failure or its result: the
 * transaction list, the checkout flag and the income summary.
 */
package app.revenue

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.revenue.RevenueModel
import com.evnedor.consultant.app.features.revenue.TransactionsModel

interface RevenueRepository {
    suspend fun getTransactions(): Either<Failure, List<TransactionsModel>>
    suspend fun requestCheckout(): Either<Failure, Boolean>
    suspend fun getRevenueDetail(): Either<Failure, RevenueModel>
}
