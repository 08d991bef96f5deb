/*
 * The version response picks between a forced update, an optional update, showing the update log,
 * or going straight to navigation. Results go out as LiveData events for the activity, and dialog
 * handlers call back through onSplashVisible, onNoUpdateRequired, emitDownloadUrl and emitDismiss.
 * Every event uses postValue, so coroutines can post without being on the main thread and
 * observers receive the value later on it. downloadUrl is the only mutable state kept between
 * calls.
 */
package app.features.splash.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import app.livedata.event.SingleLiveEvent
import com.evnedor.consultant.app.features.splash.AppVersionResponseModel
import kotlinx.coroutines.launch

/**
 * Drives the splash flow: version check, update prompts, then the login or main screen.
 */
class SplashViewModel(internal val splashRepository: SplashRepository) : BaseViewModel() {

    /**
     * Stays null until handleVersionResponse stores the response's DownloadUrl.
     */
    private var downloadUrl: String? = null

    private val _openLoginEvent = MutableLiveData<Boolean>()
    val openLoginEvent: LiveData<Boolean> get() = _openLoginEvent

    private val _openMainEvent = MutableLiveData<Boolean>()
    val openMainEvent: LiveData<Boolean> get() = _openMainEvent

    private val _forceUpdateEvent = MutableLiveData<Boolean>()
    val forceUpdateEvent: LiveData<Boolean> get() = _forceUpdateEvent

    private val _optionalUpdateEvent = MutableLiveData<Boolean>()
    val optionalUpdateEvent: LiveData<Boolean> get() = _optionalUpdateEvent

    private val _updateLogEvent = MutableLiveData<String>()
    val updateLogEvent: LiveData<String> get() = _updateLogEvent

    private val _dismissEvent = MutableLiveData<Boolean>()
    val dismissEvent: LiveData<Boolean> get() = _dismissEvent

    /**
     * Unlike the plain MutableLiveData events above, which hand their latest value to each new
     * observer, this one is a SingleLiveEvent.
     */
    private val _downloadUrlEvent: MutableLiveData<String> = SingleLiveEvent()
    val downloadUrlEvent: LiveData<String> get() = _downloadUrlEvent

    fun checkAppVersion() {
        viewModelScope.launch {
            with(InitDelayLambda(this@SplashViewModel)) { invoke() }
        }
    }

    fun onSplashVisible() {
        navigateNext()
    }

    fun onNoUpdateRequired() {
        // The log is marked shown before navigating, so any later navigateNext goes straight to
        // openNextScreen.
        splashRepository.setUpdateLogShowed()
        openNextScreen()
    }

    /**
     * Order matters: a shown log goes straight to the next screen; otherwise a non-empty log is
     * shown first.
     */
    private fun navigateNext() {
        when {
            splashRepository.isUpdateLogShowed() -> openNextScreen()

            splashRepository.getUpdateLog() != "" ->
                _updateLogEvent.postValue(splashRepository.getUpdateLog())

            else -> onNoUpdateRequired()
        }
    }

    private fun openNextScreen() {
        when {
            // Without an access token the login screen comes next; with one, the main screen.
            splashRepository.hasAccessToken().not() -> _openLoginEvent.postValue(true)
            else -> _openMainEvent.postValue(true)
        }
    }

    fun emitDownloadUrl() {
        // Posts null if no version response has been handled yet.
        _downloadUrlEvent.postValue(downloadUrl)
    }

    fun emitDismiss() {
        _dismissEvent.postValue(true)
    }

    internal fun fetchAppVersion(appName: String) {
        // loading is set true here and back to false in handleVersionResponse.
        loading.postValue(true)
        viewModelScope.launch { with(CheckAppVersionViewModelLambda(this@SplashViewModel, appName)) { invoke() } }
    }

    internal fun handleVersionResponse(model: AppVersionResponseModel) {
        loading.postValue(false)
        downloadUrl = model.DownloadUrl
        // The description is saved before branching, so navigateNext, which reads getUpdateLog,
        // sees this response's log.
        splashRepository.saveUpdateLog(model.Description)

        // Versions are compared against the installed version 701
        when {
            // With IsForced, VersionNumber 702 forces the update, while 701 goes to navigateNext
            // and skips the MinVersion and optional checks. Without IsForced, a MinVersion of 702
            // forces the update even when VersionNumber is 701, and a missing MinVersion counts as
            // 0.
            model.IsForced -> when {
                model.VersionNumber > 701 -> _forceUpdateEvent.postValue(true)
                else -> navigateNext()
            }

            (model.MinVersion?.VersionNumber ?: 0f) > 701f ->
                _forceUpdateEvent.postValue(true)

            // Trace: MinVersion 600 and VersionNumber 705 reach this branch and post the optional
            // update. At 701 or below, the flow falls through to navigateNext.
            model.VersionNumber > 701f -> _optionalUpdateEvent.postValue(true)

            else -> navigateNext()
        }
    }
}
