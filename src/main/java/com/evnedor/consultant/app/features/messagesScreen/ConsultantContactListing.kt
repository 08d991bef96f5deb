/*
 * Holds one page of consultant contacts together with that page's number.
 */
package com.evnedor.consultant.app.features.messagesScreen

import androidx.annotation.Keep

@Keep
data class ConsultantContactListing(
    val Data: List<ConsultantContactModel>,
    val page: Int
)
