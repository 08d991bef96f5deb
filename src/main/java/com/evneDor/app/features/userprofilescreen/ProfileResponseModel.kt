package com.evneDor.app.features.userprofilescreen

import androidx.annotation.Keep

@Keep
data class ProfileResponseModel(
    val Name: String?,
    val Email: String?,
    var PhoneNumber: String?,
    var Avatar: String?,
    var BirthDay: String?,
    val Family: String?,
    var Gender: Int?,
    var SendNotification: Boolean?,
    var Consultant: ConsultantModel?,
) {

    /**
     * A null Name or Family appears as the text "null" in this string.
     */
    val fullName get() = "$Name $Family"
    /**
     * Avatar is appended as a path to the base URL that the consultant.backend setting names.
     */
    val _avatar get() = System.getProperty("consultant.backend", "https://api.service.example/") + Avatar
    companion object {
        /**
         * All strings are empty, Gender 0, SendNotification false, and Consultant is its own empty
         * instance.
         */
        fun createEmpty(): ProfileResponseModel =
            ProfileResponseModel("", "", "", "", "", "", 0, false, ConsultantModel.createDefault())
    }
}
