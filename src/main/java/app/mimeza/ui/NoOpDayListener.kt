/*
 * A day listener that does nothing; DayAdapter uses it until a real one is set.
 */
package app.mimeza.ui

import com.evnedor.consultant.app.features.daysOfAcceptance.Day

internal val ignoreDay: (Day) -> Unit = { _ -> }
