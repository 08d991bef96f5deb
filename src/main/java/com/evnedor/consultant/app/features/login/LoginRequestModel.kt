/*
 * Login request fields; @Keep stops shrinking from renaming or removing them.
 */
package com.evnedor.consultant.app.features.login

import androidx.annotation.Keep

@Keep
data
class LoginRequestModel(
    val pushKitToken : String,
    val userName : String,
    val userType : String,
    val password : String
) {
}
