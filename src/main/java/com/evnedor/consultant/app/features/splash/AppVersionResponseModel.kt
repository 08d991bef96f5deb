/*
 * Holds the app version details, with an optional minimum-version entry, that the splash feature
 * reads. The companion empty() factories build placeholder instances with zero version numbers and
 * blank text, and @Keep stops code shrinking from removing or renaming these classes.
 */
package com.evnedor.consultant.app.features.splash

import androidx.annotation.Keep

@Keep
data class AppVersionResponseModel(
    val VersionNumber: Float,
    val VersionName: String,
    val Description: String,
    val IsForced: Boolean,
    val DownloadUrl: String,
    val MinVersion: MinVersionModel?
) {
    companion object {
        /**
         * The placeholder fills MinVersion with MinVersionModel.empty() instead of null, so it
         * carries a zero minimum version.
         */
        fun empty() = AppVersionResponseModel(
            VersionNumber = 0F,
            VersionName = "",
            Description = "",
            IsForced = false,
            DownloadUrl = "",
            MinVersion = MinVersionModel.empty()
        )

    }
    @Keep
    data class MinVersionModel(
        val VersionNumber: Float,
        val VersionName: String
    ) {
        companion object {
            fun empty() =
                MinVersionModel(
                    VersionNumber = 0F,
                    VersionName = "",
                )
        }
    }
}
