/*
 * Maps each gender to an int code: MAN is 1, WOMAN is 2.
 */
package com.evneDor.app.features.userprofilescreen

import androidx.annotation.Keep

@Keep
enum class GENDER(val gender: Int) {
	MAN(1), WOMAN(2)
}
