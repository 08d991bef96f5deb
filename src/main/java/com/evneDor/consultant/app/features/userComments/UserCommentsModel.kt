package com.evnedor.consultant.app.features.userComments

import androidx.annotation.Keep
import com.evnedor.consultant.app.core.items.ListItemInitializer
import app.messages.DateFormatter

@Keep
data class UserCommentsModel(
    var Id: Long,
    var Comment: String,
    private val Avatar: String,
    private val RegDate: String
    ){
        /**
         * Converts RegDate to a timestamp with DateFormatter, then renders it through
         * ListItemInitializer.
         */
        fun getPersianDate(): String {
            return ListItemInitializer().getIranianWithUnix(DateFormatter.formatDateToTimestamp(RegDate ?: ""))
        }

        /**
         * Avatar is appended unchanged to a fixed API base path.
         */
        fun get_avatar(): String {
            return "https://api.app.example/${Avatar}"
        }
}
