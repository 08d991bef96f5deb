/*
 * Sends the requested notification setting through the repository. A failure goes to
 * handleFailure, and a success only clears the loading flag.
 */
package app.features.profile

internal class ChangeNotificationStatusAction(
    private val viewModel: ProfileViewModel,
    private val enabled: Boolean
) {

    suspend fun run() {
        viewModel.repository.changeNotificationStatus(enabled)
            .either(
                viewModel::handleFailure,
                { viewModel.postLoading(false) }
            )
    }
}
