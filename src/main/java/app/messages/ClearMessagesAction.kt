/*
 * Wraps the repository's invalidate call as a no-argument function value.
 */
package app.messages

internal class ClearMessagesAction(private val repository: MessageRepositoryImp) : () -> Unit {
    override fun invoke() {
        repository.invalidate()
    }
}
