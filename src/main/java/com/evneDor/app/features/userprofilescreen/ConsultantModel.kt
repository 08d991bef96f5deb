/*
 * Holds an online flag; createDefault gives an instance with it set to false.
 */
package com.evneDor.app.features.userprofilescreen

import androidx.annotation.Keep

@Keep
data class ConsultantModel(val IsOnline: Boolean) {
	companion object {
		fun createDefault(): ConsultantModel {
			return ConsultantModel(false)
		}

	}
}
