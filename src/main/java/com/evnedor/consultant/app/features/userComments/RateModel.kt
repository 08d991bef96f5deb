/*
 * Holds a rating summary (rater count and average), and createDefault gives zero for both.
 */
package com.evnedor.consultant.app.features.userComments

import androidx.annotation.Keep

@Keep
data class RateModel (var Count: Int, var Average : Float) {

    companion object {

        fun createDefault(): RateModel {
            return RateModel(0 ,0f)
        }
    }
}
