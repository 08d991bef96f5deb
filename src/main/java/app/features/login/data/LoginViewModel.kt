/*
 * Builds a login request from phone and password, runs it in viewModelScope through the
 * repository, and on success saves tokens and posts true to loginState. Failures go to
 * handleFailure, and loading is set true before the call.
 */
package app.features.login.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import com.evnedor.consultant.app.features.login.LoginRequestModel
import com.evnedor.consultant.app.features.login.LoginResponseModel
import kotlinx.coroutines.launch

class LoginViewModel(private val loginRepository: LoginRepository) : BaseViewModel(){

    /**
     * This class only ever posts true here, and only after a successful login.
     */
    private val mutableLoginState = MutableLiveData<Boolean>()

    val loginState: LiveData<Boolean> = mutableLoginState

    fun login(phoneNumber: String, password: String) {
        postLoading(true)
        // Runs on the main dispatcher (Retrofit's suspend call is main-safe), so LiveData may be set.
        viewModelScope.launch {
            // pushKitToken is left empty, userType is fixed, and the phone number is sent as
            // userName.
            val model = LoginRequestModel(
                pushKitToken = "",
                userName = phoneNumber,
                userType = "consultant",
                password = password
            )

            loginRepository
                .login(model)
                .either({ handleFailure(it) }) { loginDone(it) }
        }
    }

    private fun loginDone(model: LoginResponseModel) {
        postLoading(false)
        // Tokens are saved before loginState turns true, so the observer opening the main screen
        // finds the user already logged in.
        loginRepository.saveLoginResponse(model)
        mutableLoginState.postValue(true)

    }
}
