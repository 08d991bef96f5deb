/*
 * Holds the state shared by both recovery screens. forgotPassword saves the entered phone number
 * and sends the reset request, and newPassword later reuses that number when submitting the code
 * and new password. Each request turns loading on and runs on the main dispatcher. It passes a
 * failure to handleFailure and a success to a private done method. That method turns loading off
 * and sets a one-shot event that the fragments observe.
 */
package app.auth.directions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import app.livedata.event.SingleLiveEvent
import com.evnedor.consultant.app.features.forgetPass.NewPassWordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPassViewModel(private val repository: ForgotPassRepository) : BaseViewModel() {

    private val _forgotPassDoneEvent = SingleLiveEvent<Boolean>()
    private val _phoneNumber = MutableLiveData<String>()
    private val _newPassDoneEvent = SingleLiveEvent<Boolean>()

    val forgotPassDoneEvent: LiveData<Boolean>
        get() = _forgotPassDoneEvent
    val phoneNumber: LiveData<String>
        get() = _phoneNumber
    val newPassDoneEvent: LiveData<Boolean>
        get() = _newPassDoneEvent

    fun forgotPassword(phoneNumber: String) {
        // The number is stored before the request starts, so the new-password screen can show it
        // and newPassword can send it.
        _phoneNumber.value = phoneNumber
        postLoading(value = true)
        viewModelScope.launch(Dispatchers.Main) {
            repository.forgotPassword(phoneNumber)
                .either(::handleFailure, ::forgotPassDone)
        }
    }

    fun newPassword(newPassWordModel: NewPassWordModel) {
        postLoading(value = true)
        // use the phone number entered on the forgot password screen
        _phoneNumber.value?.let {
            newPassWordModel.apply {
                this.phoneNumber = it
            }
        }
        viewModelScope.launch(Dispatchers.Main) {
            repository.newPassword(newPassWordModel)
                .either(::handleFailure, ::newPassDone)
        }
    }

    private fun forgotPassDone(r: Unit) {
        postLoading(value = false)
        _forgotPassDoneEvent.value = true
    }

    private fun newPassDone(r: Unit) {
        postLoading(value = false)
        _newPassDoneEvent.value = true
    }
}
