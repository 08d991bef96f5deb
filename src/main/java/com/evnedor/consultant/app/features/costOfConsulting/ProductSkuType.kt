/*
 * Lists the two product SKU kinds, Phone and InPerson, with @Keep.
 */
package com.evnedor.consultant.app.features.costOfConsulting

import androidx.annotation.Keep

@Keep
enum class ProductSkuType {
    Phone, InPerson
}
