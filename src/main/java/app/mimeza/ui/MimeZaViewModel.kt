package app.mimeza.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import app.livedata.event.SingleLiveEvent
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaModel
import com.evnedor.consultant.app.features.daysOfAcceptance.Time
import com.evnedor.consultant.app.features.daysOfAcceptance.WeekDays
import kotlinx.coroutines.launch

class MimeZaViewModel(
    private val mimeZaRepository: MimeZaRepository
) : BaseViewModel() {
    private val mimeZaData = MutableLiveData<MimeZaModel>()
    val mimeZa: LiveData<MimeZaModel> = mimeZaData

    private val editAppliedEvent = SingleLiveEvent<Boolean>()
    val editApplied: LiveData<Boolean> = editAppliedEvent

    fun loadMimeZa() {
        viewModelScope.launch {
            mimeZaRepository.fetchMimeZa().either(
                ::handleFailure,
                ::handleMimeZaData
            )

        }
    }

    /**
     * Does nothing until a fetch has filled mimeZa. The loaded value only gates the call;
     * the request is built from days and time.state.
     */
    fun updateMimeZa(time: Time, days: List<WeekDays>) {
        var mimeZaModel = mimeZaData.value
        if (mimeZaModel != null)
            viewModelScope.launch {
                postLoading(true)
                mimeZaRepository.editMimeZa(MimeZaModel(days, time.state)).either(
                    ::handleFailure,
                    ::handleEditDone
                )
                // Runs after either the failure or the edit handler, then re-fetches so
                // mimeZa shows the stored state.
                postLoading(false)
                loadMimeZa()
            }

    }

    /**
     * viewModelScope runs on the main thread, so setting value directly is allowed.
     */
    private fun handleMimeZaData(mimeZaModel: MimeZaModel) {
        mimeZaData.value = mimeZaModel
    }

    private fun handleEditDone(it: Any) {
        editAppliedEvent.value = true
    }
}
