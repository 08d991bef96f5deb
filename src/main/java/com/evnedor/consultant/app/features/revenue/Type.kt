/*
 * Lists the transaction kinds, each with the display label that TransactionsModel.type returns.
 */
package com.evnedor.consultant.app.features.revenue

import androidx.annotation.Keep

@Keep
enum class Type(val string: String) {
    InPerson("حضوری"), Phone("تلفنی"), Checkout("تسویه")
}
