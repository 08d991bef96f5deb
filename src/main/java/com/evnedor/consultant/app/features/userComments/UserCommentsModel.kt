package com.evnedor.consultant.app.features.userComments

import androidx.annotation.Keep
import app.ui.date.PersianDateConverter
import app.messages.formatDateToTimestamp

@Keep
data class UserCommentsModel(
    var Id: Long,
    var Comment: String,
    private val Avatar: String,
    private val RegDate: String
    ){
        /**
         * Converts RegDate to a timestamp with DateFormatter, then renders it through
         * PersianDateConverter.
         */
        val persianDate: String get() {
            return PersianDateConverter().getIranianWithUnix(formatDateToTimestamp(RegDate ?: ""))
        }

        /**
         * Avatar is appended unchanged to the API base path that the consultant.backend setting names.
         */
        val _avatar: String get() {
            return System.getProperty("consultant.backend", "https://api.app.example/") + Avatar
        }
}
