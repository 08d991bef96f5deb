/*
 * Pairs the refresh token and access token returned together; empty() builds an instance with both
 * set to empty strings.
 */
package com.evnedor.consultant.app.features.oAuth2Feature

import androidx.annotation.Keep

@Keep
data class RefreshTokenResponse(
        val RefreshToken: String,
        val AccessToken: String,
) {
    companion object {
        fun empty(): RefreshTokenResponse {
            return RefreshTokenResponse("", "")
        }
    }
}
