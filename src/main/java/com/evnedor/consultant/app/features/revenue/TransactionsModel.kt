/*
 * Describes one transaction row, whose display values are recomputed on every access.
 */
package com.evnedor.consultant.app.features.revenue

import androidx.annotation.Keep

import app.messages.formatDateToTimestamp
import app.ui.date.PersianDateConverter

@Keep
data class TransactionsModel(
    val Id: String,
    val Price: Double,
    private val Title: String,
    private val Date: String,
    val IsPaid: Boolean?,
    val IsComplete: Boolean?
) {

    /**
     * Converts Date to a Unix timestamp, then renders that timestamp as a Persian-calendar string.
     */
    val persianDate: String
        get() {
            return PersianDateConverter().getIranianWithUnix(formatDateToTimestamp(Date ?: ""))
        }

    /**
     * Title must equal an enum constant name exactly, so "Phone" gives Type.Phone.string. Any
     * other value, including a different letter case, gives an empty string.
     */
    val type: String
        get() {
            return when (Title) {
                Type.InPerson.toString() -> Type.InPerson.string
                Type.Phone.toString() -> Type.Phone.string
                Type.Checkout.toString() -> Type.Checkout.string
                else -> ""
            }
        }
}
