/*
 * Holds exactly one of two alternatives, Left or Right, and either runs the function for whichever
 * side is present and returns its result.
 */
package com.evnedor.consultant.app.core.util

import androidx.annotation.Keep

sealed class Either<out L, out R> {
    @Keep
    data class Left<L>(val a: L) : Either<L, Nothing>()
    @Keep
    data class Right<R>(val b: R) : Either<Nothing, R>()

    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>

    fun <L> left(a: L): Left<L> = Left(a)
    fun <R> right(b: R): Right<R> = Right(b)

    /**
     * The result is typed Any?, so callers must cast whatever value they need.
     */
    fun either(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
