/*
 * Data class with one string, File, which @Keep keeps from code shrinking.
 */
package com.evneDor.app.features.userprofilescreen

import androidx.annotation.Keep

@Keep
data class Avatar(
    val File: String
)
