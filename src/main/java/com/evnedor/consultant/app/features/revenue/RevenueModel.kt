/*
 * Holds four revenue totals, and createEmpty gives an all-zero instance. @Keep stops code
 * shrinking from removing or renaming the class or its capitalized fields.
 */
package com.evnedor.consultant.app.features.revenue

import androidx.annotation.Keep

@Keep
data class RevenueModel(
    var TotalIncome: Double,
    var PaidingIncome: Double,
    var UnRequestCheckout: Double,
    var PendingRequestCheckout: Double
) {
    companion object {
        fun createEmpty(): RevenueModel =
            RevenueModel(
                0.0,
                0.0,
                0.0,
                0.0
            )
    }

}
