/*
 * Holds the change-password flow. changePassword raises loading, builds a request from the two
 * passwords and runs the repository call in viewModelScope, sending a Failure to the inherited
 * handleFailure and success to changePasswordDone.
 */
package app.features.changePassword.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import app.livedata.event.SingleLiveEvent
import com.evnedor.consultant.app.features.changePasword.ChangePasswordRequestModel
import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val changePasswordRepository: ChangePasswordRepository) : BaseViewModel() {

    /**
     * This is the private mutable source, exposed only as read-only LiveData through successState,
     * so only this view model posts to it.
     */
    private val successEvent = SingleLiveEvent<Boolean>()
    val successState : LiveData<Boolean> get() = successEvent
    fun changePassword(oldPassword:String,newPassword:String){
        // Loading is raised before the coroutine starts, so the button switches to the wait text
        // at once; changePasswordDone lowers it again on success.
        postLoading(true)
        viewModelScope.launch {
            ChangePasswordRequestModel(oldPassword,newPassword).let {requestModel ->

                    changePasswordRepository.changePassword(requestModel)
                        .either(::handleFailure,::changePasswordDone)
            }
        }
    }
    private fun changePasswordDone(
        response: Unit
    ) {
        postLoading(false)
        successEvent.postValue(true)
    }

}
