package app.consulting.costs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import app.livedata.event.SingleLiveEvent
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostProductSku
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostsDto
import kotlinx.coroutines.launch

/**
 * Loads and saves consulting costs through the repository, passing this view model to
 * InitLoadContinuation or SetConsultantPriceContinuation for each result.
 */
class CostOfConsultingViewModel(internal val repository: CostOfConsultingRepository) :
    BaseViewModel() {

    internal val saveDone = SingleLiveEvent<Boolean>()
    fun getSaveDone(): LiveData<Boolean> = saveDone

    internal val costs: MutableLiveData<List<ConsultingCostProductSku>> = SingleLiveEvent()
    fun getCosts(): LiveData<List<ConsultingCostProductSku>> = costs

    fun loadCosts() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value directly is allowed here.
            InitLoadContinuation(this@CostOfConsultingViewModel)()
        }
    }

    /**
     * The save result is not stored in any LiveData; only SetConsultantPriceContinuation receives it.
     */
    fun setConsultantPrice(cost: ConsultingCostsDto) {
        viewModelScope.launch {
            SetConsultantPriceContinuation(this@CostOfConsultingViewModel,
                    cost
                )()
        }

    }

    infix fun setLoading(value: Boolean) = postLoading(value)
}
