/*
 * One part-of-day option for the times grid, with a label and a selection flag.
 */
package com.evnedor.consultant.app.features.daysOfAcceptance

import androidx.annotation.Keep

@Keep
data class Time(val state:StateDay,var label: String,var selected:Boolean)
