/*
 * One product SKU entry with a non-null Price, where every other field is nullable.
 */
package com.evnedor.consultant.app.features.costOfConsulting

import androidx.annotation.Keep

@Keep
data class ConsultingCostProductSku(
    val Id: String?,
    val Price: Int,
    val ProductSkuKey: Int?,
    val Minutes: Int?,
    val ProductSKu: String?
)
