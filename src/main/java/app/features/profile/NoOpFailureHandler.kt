/*
 * Failure callback that discards its argument, for ignored error results.
 */
package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure

internal object NoOpFailureHandler : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
    }
}
