/*
 * Gives view models shared failure and loading streams; posting a failure also sets loading to
 * false, so one call both reports the error and ends loading.
 */
package app.core.base

import androidx.lifecycle.ViewModel
import app.livedata.event.SingleLiveEvent
import com.evnedor.consultant.app.core.exception.Failure

abstract class BaseViewModel : ViewModel() {

    var failure:SingleLiveEvent<Failure> = SingleLiveEvent()
    var loading:SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun postFailure(failure: Failure)
    {
        this.failure.value = failure
        postLoading(false)
    }
    fun postLoading(value: Boolean)
    {
        loading.value = value
    }

    fun handleFailure(failure: Failure)
    {
        postFailure(failure)
    }

}
