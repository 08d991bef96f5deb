/*
 * Uploads the stored push token when the repository says so, sending in viewModelScope and
 * recording success so later calls skip the upload.
 */
package app.mainpage.firebase

import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import kotlinx.coroutines.launch

class MainPageViewModel(private val mainPageRepository: MainPageRepository) : BaseViewModel() {
    fun sendFirebaseTokenIfNeeded() {
        if (!mainPageRepository.shouldSendFirebaseToken()) {
            launchSendFirebaseToken()
        }
    }

    private fun launchSendFirebaseToken() {
        viewModelScope.launch {
            // A Failure is handled like a false result, so nothing is marked and a later call
            // tries again.
            mainPageRepository.sendFirebaseTokenToServer().either({ handleSetFirebaseResponse(false) }, ::handleSetFirebaseResponse)
        }
    }

    private fun handleSetFirebaseResponse(result: Boolean) {
        if (result) {
            mainPageRepository.markFirebaseTokenSentToServer()
        }
    }
}
