package com.evnedor.consultant.app.features.changePasword

import androidx.annotation.Keep

// ENG: This model class is used for the request body to make a request
@Keep
data class ChangePasswordRequestModel(
        val OldPassword: String,
        val NewPassword: String) {
}
