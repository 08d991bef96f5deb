/*
 * Pair of refresh and access tokens; @Keep keeps the property names through shrinking.
 */
package com.evnedor.consultant.app.features.login

import androidx.annotation.Keep

@Keep
data class LoginResponseModel(
    val RefreshToken: String,
    val AccessToken: String
) {

    companion object {
        /**
         * Makes a new instance on each call, with both tokens set to empty strings.
         */
        fun empty(): LoginResponseModel {
            return LoginResponseModel(
                "","")
        }
    }

}
