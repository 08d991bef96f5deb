package app.features.splash.ui

import kotlinx.coroutines.CoroutineScope

internal class CheckAppVersionViewModelLambda(private val viewModel: SplashViewModel, private val appName: String) {
    suspend fun CoroutineScope.invoke() {
        // Failure goes to handleFailure, the version response to handleVersionResponse.
        viewModel.splashRepository.checkAppVersion(appName).either(viewModel::handleFailure, viewModel::handleVersionResponse)
    }
}
