/*
 * Wraps the mutable list of product SKU entries; @Keep stops shrinking from renaming it.
 */
package com.evnedor.consultant.app.features.costOfConsulting

import androidx.annotation.Keep

@Keep
data class ConsultingCostsDto(
    val ProductSkus: MutableList<ConsultingCostProductSku>
)
