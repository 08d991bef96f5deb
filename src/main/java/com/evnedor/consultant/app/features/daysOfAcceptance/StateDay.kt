/*
 * Part-of-day choice whose ordinal is stored in MimeZaResponseModel, so reordering changes stored
 * values.
 */
package com.evnedor.consultant.app.features.daysOfAcceptance

import androidx.annotation.Keep

@Keep
enum class StateDay {
    Morning,
    Evening,
    All
}
