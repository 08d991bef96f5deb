/*
 * Boolean callback that discards its argument, for results needing no handling.
 */
package app.features.profile

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
    }
}
