/*
 * Models one order row as received, with nullable fields for avatar, date, remaining time and
 * status. Helpers turn the raw date into a Persian date and a short time, build the avatar URL and
 * map the numeric status.
 */
package com.evnedor.consultant.app.features.ordersScreen

import androidx.annotation.Keep
import app.ui.date.PersianDateConverter
import app.messages.formatDateToTimestamp
import app.orders.list.OrderStatus

@Keep
data class OrderModel(
    val OrderKey: String,
    val Avatar: String?,
    val Status: Boolean?,
    val TypeOrder: String,
    val FullName: String,
    val RegDate: String?,
    val RemainingTime: Long?,
    val StatusOrder: Int?
) {
    fun getPersianDate(): String {
        return PersianDateConverter()
            .getIranianWithUnix(formatDateToTimestamp(RegDate ?: ""))
    }

    fun getTime(): String {
        // Throws if RegDate is null or has no "T"; takes the part after it and drops its last 8
        // characters, so "10:30:15.1234" (13 characters) becomes "10:30".
        val str = RegDate!!.split("T")[1]
        return str.substring(0, str.length - 8)
    }

    fun get_avatar(): String {
        // The base comes from the "consultant.backend" system property, falling back to the
        // default given here.
        return System.getProperty("consultant.backend", "https://api.service.example/") + Avatar
    }

    /**
     * A null StatusOrder is looked up as 0, and a code that fromCode cannot match falls back to
     * IN_COMPLETE.
     */
    fun getOrderStatus(): OrderStatus = OrderStatus.fromCode(StatusOrder ?: 0)
        ?: OrderStatus.IN_COMPLETE
}
