/*
 * Waits 3000 ms, then asks the view model to fetch the version for a fixed app name.
 */
package app.features.splash.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class InitDelayLambda(private val viewModel: SplashViewModel) {
    suspend fun CoroutineScope.invoke() {
        delay(3000L)
        viewModel.fetchAppVersion("Android_Consultant")
    }
}
