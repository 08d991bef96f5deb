/*
 * Fetches revenue details and transactions and requests checkout through RevenueRepository,
 * exposing the results as read-only LiveData. Each request method posts loading true, launches a
 * coroutine in viewModelScope, and passes the repository's either result to handleFailure or to a
 * success handler. The success handlers shown clear loading before posting their result.
 */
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
     * Exposed as read-only LiveData so only this class can post revenue.
     */
    fun getRevenueData(): LiveData<RevenueModel> = revenue


    private val transactions = MutableLiveData<List<TransactionsModel>>()

    fun getTransactionsData(): LiveData<List<TransactionsModel>> = transactions


    /**
     * Apart from the progress stream: checkout success is signalled here, and the
     * fragment observes it through ConfirmDialogObserver.
     */
    private val checkoutDone = SingleLiveEvent<Boolean>()

    fun getCheckoutDone(): LiveData<Boolean> = checkoutDone


    //request
    fun getRevenue() {
        postLoading(true)
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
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
                        // Loading is cleared first, then true is posted on the checkout stream to
                        // report checkout success.
                        postLoading(false)
                        checkoutDone.postValue(true)
                    }
            )
        }
    }


    private fun handleTransactions(list: List<TransactionsModel>) {
        postLoading(false)
        // postValue may be called off the main thread, and observers receive the list on the main
        // thread.
        transactions.postValue(list)
    }

    /**
     * Unlike handleTransactions, this is internal, so other code in the same module can call it.
     */
    internal fun handleRevenue(model: RevenueModel) {
        postLoading(false)
        revenue.postValue(model)
    }

}
