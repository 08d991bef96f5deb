/*
 * Fetches the pass extension string. Failures go to the view model's handler, and the string goes
 * to PassExtensionResultLambda.
 */
package app.features.profile

internal class PassExtensionAction(
    val viewModel: ProfileViewModel
) {

    suspend fun run() {
        viewModel.repository.getPassExtension()
            .either(HandlePassExtensionFailureReference(viewModel), PassExtensionResultLambda(this))
    }
}
