/*
 * Closed set of failure kinds: fixed singleton cases, plus one case carrying message text from the
 * server.
 */
package com.evnedor.consultant.app.core.exception

import androidx.annotation.Keep

sealed class Failure {
    object NoConnection : Failure()
    object Unauthorized : Failure()
    object Timeout : Failure()
    object ServerError : Failure()
    object NotFound : Failure()
    object Forbidden : Failure()
    object Unknown : Failure()
    object ParseError : Failure()

    /**
     * Unlike the singleton cases, two instances are equal only when their message texts match.
     */
    @Keep
    data class ServerMessageError(val message: String) : Failure()
}
