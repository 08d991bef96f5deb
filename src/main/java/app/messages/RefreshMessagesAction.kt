/*
 * Wraps the repository's clearRetry call as a no-argument function value.
 */
package app.messages

internal class RefreshMessagesAction(private val repository: MessageRepositoryImp) : () -> Unit {
    override fun invoke() {
        repository.clearRetry()
    }
}
