/*
 * Data class carrying a single mutable consultant id string.
 */
package com.evnedor.consultant.app.core.util

import androidx.annotation.Keep

@Keep
data class JwtToken(
    var ConsultantId:String,
)
