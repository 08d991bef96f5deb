/*
 * Lists consultation kinds, each tied to a fixed Persian label held in type.
 */
package com.evnedor.consultant.app.features.ordersScreen

import androidx.annotation.Keep

@Keep
enum class ConsultationsType(val type: String) {
    IN_PERSON("حضوری"),
    BY_PHONE("تلفنی")
}
