/*
 * Holds the refresh token sent when requesting new tokens; @Keep protects it from code shrinking.
 */
package com.evnedor.consultant.app.features.oAuth2Feature

import androidx.annotation.Keep

@Keep
data class RefreshTokenRequest(
        val refreshToken: String
)
