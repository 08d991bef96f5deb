/*
 * Holds the profile fields; createDefault fills all six with empty strings.
 */
package com.evneDor.app.features.userprofilescreen

import androidx.annotation.Keep

@Keep
data class ProfileModel(
    val Name: String?,
		val Email: String?,
		var Avatar: String?,
		var BirthDay: String?,
		val Family: String?,
		var Gender: String?
) {
	/**
	 * Recomputed on each read by prefixing Avatar with the consultant.backend system property or
	 * its default base.
	 */
	val _avatar get() = System.getProperty("consultant.backend", "https://api.example/") + Avatar

	companion object {
		fun createDefault(): ProfileModel {
			return ProfileModel("", "", "", "","", "")
		}
	}
}
