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
 * setHandlerCustom for each result.
 */
class CostOfConsultingViewModel(private val costOfConsultingRepository: CostOfConsultingRepository) :
    BaseViewModel() {

    private val isLoading = SingleLiveEvent<Boolean>()
    fun getLoading2(): LiveData<Boolean> = isLoading

    private val costs: MutableLiveData<List<ConsultingCostProductSku>> = SingleLiveEvent()
    fun getCosts(): LiveData<List<ConsultingCostProductSku>> = costs

    fun loadCosts() {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value directly is allowed here.
            costs.value =
                costOfConsultingRepository.getConsultingCosts().setHandlerCustom(this@CostOfConsultingViewModel)
        }
    }

    /**
     * The save result is not stored in any LiveData; only setHandlerCustom receives it.
     */
    fun saveCost(cost: ConsultingCostsDto) {
        viewModelScope.launch {
            costOfConsultingRepository.setConsultantPrice(
                    cost
                ).setHandlerCustom(this@CostOfConsultingViewModel)
        }

    }
}
