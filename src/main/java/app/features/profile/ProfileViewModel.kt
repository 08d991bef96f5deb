/*
 * Backs the profile screen. Most actions set the loading flag, then run a repository call or an
 * action object inside viewModelScope and publish results through LiveData. Each output is a
 * read-only LiveData view over a private or internal mutable holder. Failures from repository
 * calls go to BaseViewModel's handleFailure, and successes clear loading and publish data.
 * Internal members are callable from other code in the module, such as the action classes handed
 * this view model.
 */
package app.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import app.livedata.event.SingleLiveEvent
import app.messages.ImageEncoder
import com.evneDor.app.features.userprofilescreen.Avatar
import com.evneDor.app.features.userprofilescreen.GENDER
import com.evneDor.app.features.userprofilescreen.ProfileModel
import com.evneDor.app.features.userprofilescreen.ProfileResponseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(
        val repository: ProfileRepository
) : BaseViewModel() {

    private val _gender = MutableLiveData<Int>()
    val genderValue: LiveData<Int> = _gender

    /**
     * Set in onProfileLoaded, and null until a profile arrives.
     */
    var birthDay: String? = null

    private val _rulesUrl = SingleLiveEvent<String>()
    val rulesUrl: LiveData<String> = _rulesUrl

    /**
     * Read from the repository on every access, not cached.
     */
    val sipPassword: String
        get() = repository.getSipPassword()

    private val _consultantStatus = SingleLiveEvent<Boolean>()
    val consultantStatus: LiveData<Boolean> = _consultantStatus

    private val _profile = SingleLiveEvent<ProfileResponseModel>()
    val profile: LiveData<ProfileResponseModel> = _profile

    private val _logoutState = SingleLiveEvent<Boolean>()
    val logoutState: LiveData<Boolean> = _logoutState

    /**
     * Kept internal so code in the module can post to it while the UI sees only the LiveData.
     */
    internal val onlineStatusEvent = SingleLiveEvent<Boolean>()
    val onlineStatus: LiveData<Boolean> = onlineStatusEvent

    private val _guidePhoneNumber = SingleLiveEvent<String>()
    val guidePhoneNumber: LiveData<String> = _guidePhoneNumber

    internal val passExtensionEvent = SingleLiveEvent<String>()
    val passExtension: LiveData<String> = passExtensionEvent

    /**
     * onProfileLoaded clears loading again when it is given a result.
     */
    fun loadProfile() {
        postLoading(true)
        viewModelScope.launch {
            UserProfileInfoAction(this@ProfileViewModel).run()
        }
    }

    fun fetchConsultantStatus() {
        postLoading(true)
        // This call already launches its own request for false; the IO launch below logs out once
        // it has had time to go through.
        changeConsultantStatus(false)
        viewModelScope.launch(Dispatchers.IO) {
            logoutAfterDelay(this@ProfileViewModel)
        }
    }

    fun fetchGuidePhoneNumber() {
        // A synchronous repository read assigned through value, so it must be called on the main
        // thread.
        _guidePhoneNumber.value = repository.fetchGuidePhoneNumber()
    }

    fun requestRulesUrl() {
        _rulesUrl.value = repository.fetchRulesUrl()
    }

    fun sendFirebaseToken() {
        viewModelScope.launch {
            val sent = repository.sendFirebaseTokenToServer()
            // Both branches are no-ops, so the result is dropped and loading is left untouched.
            sent.either(NoOpFailureHandler, NoOpBooleanHandler)
        }
    }

    /**
     * The success path of changeConsultantStatus: it clears loading and publishes true.
     */
    internal fun notifyUpdateSucceeded() {
        postLoading(false)
        _consultantStatus.value = true
    }

    private fun hideConsultantStatus() {
        _consultantStatus.value = false
    }

    private fun notifyLogoutSucceeded() {
        _logoutState.value = true
        postLoading(false)
    }

    fun logout() {
        postLoading(true)
        // False is published before the request, so the status is hidden even if logout fails.
        hideConsultantStatus()
        viewModelScope.launch(Dispatchers.Main) {
            val logoutResult = repository.logout()
            // On failure, handleFailure runs. On success, logoutState becomes true and then
            // loading clears.
            logoutResult.either(this@ProfileViewModel::handleFailure, { notifyLogoutSucceeded() })
        }
    }

    fun uploadAvatar(filePath: String) {
        postLoading(true)
        viewModelScope.launch(Dispatchers.Main) {
            // Reading and encoding the file run on the IO dispatcher; the upload and its result on
            // Main.
            val encodedUrl = withContext(Dispatchers.IO) { ImageEncoder.encodeImageToBase64(filePath) }
            val avatar = Avatar(encodedUrl)
            repository.updateAvatar(avatar)
                .either(this@ProfileViewModel::handleFailure, { notifyLogoutSucceeded() })
        }
    }

    fun updateNotificationStatus(status: Boolean) {
        postLoading(true)

        viewModelScope.launch(Dispatchers.Main) {
            // The new switch state goes to the action, and this method doesn't clear loading
            // itself.
            ChangeNotificationStatusAction(this@ProfileViewModel, status).run()
        }
    }

    /**
     * Called by ConsultantStatusObserver on each switch change and by fetchConsultantStatus with
     * false.
     */
    fun changeConsultantStatus(status: Boolean) {
        postLoading(true)

        viewModelScope.launch(Dispatchers.Main) {
            repository.changeConsultantStatus(status)
                .either(
                    this@ProfileViewModel::handleFailure,
                    { notifyUpdateSucceeded() }
                )
        }
    }

    internal fun onProfileLoaded(profile: ProfileResponseModel) {
        postLoading(false)
        // BirthDay and, when present, Gender are copied first, so observers of profile find
        // genderValue already updated.
        birthDay = profile.BirthDay
        profile.Gender?.let { setGender(it) }
        _profile.value = profile
    }

    fun getPassExtension() {
        viewModelScope.launch {
            PassExtensionAction(this@ProfileViewModel).run()
        }
    }

    fun setCredentials(username: String, password: String) {
        // sipPassword later reads this saved password back from the repository.
        repository.saveSipUserName(username)
        repository.saveSipPassword(password)
    }

    fun setGender(type: Int) {
        _gender.value = type
    }

    fun updateProfile(userProfileModel: ProfileModel) {
        postLoading(true)
        val currentUser = profile.value
        val gender = genderValue.value

        // If the code equals GENDER.MAN.gender, Gender becomes GENDER.MAN.toString(), and likewise
        // for WOMAN. Any other code, or no selection, leaves the model's Gender as given.
        gender?.let { genderValue ->
            if (genderValue == GENDER.MAN.gender) {
                userProfileModel.Gender = GENDER.MAN.toString()
            } else if (genderValue == GENDER.WOMAN.gender) {
                userProfileModel.Gender = GENDER.WOMAN.toString()
            }
        }

        viewModelScope.launch(Dispatchers.Main) {
            // The action receives the model after the gender change above.
            EditUserProfileAction(this@ProfileViewModel, userProfileModel).run()
        }
    }
}
