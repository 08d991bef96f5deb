/*
 * Holds a phone number, code and new password; only phoneNumber can be reassigned.
 */
package com.evnedor.consultant.app.features.forgetPass

import androidx.annotation.Keep

@Keep
data class NewPassWordModel(
    var phoneNumber: String,
    val code: String,
    val password: String
)
