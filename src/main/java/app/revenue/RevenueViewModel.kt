package app.revenue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import app.livedata.event.SingleLiveEvent
import com.evnedor.consultant.app.features.revenue.RevenueModel
import com.evnedor.consultant.app.features.revenue.TransactionsModel
import kotlinx.coroutines.launch

class RevenueViewModel(private val repository: RevenueRepository) : BaseViewModel() {

    //live data
    private val revenue = MutableLiveData<RevenueModel>()

    /**
     * Exposed as read-only LiveData so that only this view model writes revenue values.
     */
    fun getRevenueData(): LiveData<RevenueModel> = revenue


    private val transactions = MutableLiveData<List<TransactionsModel>>()

    fun getTransactionsData(): LiveData<List<TransactionsModel>> = transactions


    /**
     * This stream carries more than progress: checkout success is also signalled here, and the
     * fragment observes it through ConfirmDialogObserver.
     */
    private val loading = SingleLiveEvent<Boolean>()

    fun getLoading(): LiveData<Boolean> = loading


    //request
    fun getRevenue() {
        // Loading is raised before the coroutine starts, and each success handler clears it again.
        postLoading(true)
        viewModelScope.launch {
            // either takes the failure handler first and the success handler second.
            repository.getRevenueDetail().either(
                    ::handleFailure,
                    ::handleRevenue
            )
        }
    }

    fun getTransactions() {
        postLoading(true)
        viewModelScope.launch {
            repository.getTransactions().either(
                    ::handleFailure,
                    ::handleTransactions
            )
        }
    }

    fun requestCheckout() {
        postLoading(true)
        viewModelScope.launch {
            repository.requestCheckout().either(
                    ::handleFailure,
                    {
                        // Loading is cleared first, then true is passed to a on the same stream to
                        // report checkout success. Changing the order or the value changes what
                        // observers of loading receive.
                        postLoading(false)
                        loading.a(true)
                    }
            )
        }
    }


    private fun handleTransactions(list: List<TransactionsModel>) {
        postLoading(false)
        transactions.a(list)
    }

    private fun handleRevenue(model: RevenueModel) {
        postLoading(false)
        revenue.a(model)
    }

}
