/*
 * Wraps a server reply: a message, a typed payload and a status code.
 */
package com.evnedor.consultant.app.core.base.network

import androidx.annotation.Keep

@Keep
open class BaseResponseModel<T>(
    val Message: String,
    val Data: T,
    val Status: Int
)
