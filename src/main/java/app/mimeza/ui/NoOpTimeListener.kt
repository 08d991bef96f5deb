/*
 * A time listener that does nothing; TimeAdapter uses it until a real one is set.
 */
package app.mimeza.ui

import com.evnedor.consultant.app.features.daysOfAcceptance.Time

internal val ignoreTime: (Time) -> Unit = { _ -> }
