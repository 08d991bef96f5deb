/*
 * Parses a minute-precision date-time string and returns epoch seconds as text.
 */
package app.messages

import java.text.SimpleDateFormat

fun formatDateToTimestamp(date: String): String {
    val f = SimpleDateFormat("yyyy-MM-dd'T'HH:mm")
    val d = f.parse(date)
    return (d.time / 1000).toString()
}
