/*
 * Loads orders from the repository in viewModelScope and caches them in allOrders. It publishes
 * either the full list or a FullName-filtered subset through orders. Filtering reads only the
 * cached copy, so until loadOrders succeeds it publishes an empty list. Failures go to
 * BaseViewModel's failure stream.
 */
package app.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.base.BaseViewModel
import app.orders.list.OrderRepository
import com.evnedor.consultant.app.features.ordersScreen.OrderModel
import kotlinx.coroutines.launch

class OrdersViewModel(private val repository: OrderRepository):BaseViewModel(){

    private val ordersLive:MutableLiveData<List<OrderModel>> = MutableLiveData()

    val orders:LiveData<List<OrderModel>> = ordersLive
    private var allOrders:MutableList<OrderModel> = mutableListOf()

    fun filterOrders(string:String) {
        if(string.isEmpty()) ordersLive.postValue(allOrders) else{
            // The match is a case-sensitive substring test: "Ann" keeps "Anna Lee" but not "anna
            // lee".
            ordersLive.postValue(allOrders.filter { it.FullName.contains(string) })
        }
    }

    fun loadOrders()
    {

        postLoading(true)
        this.viewModelScope.launch {
           repository.fetchOrders().let {
            it.either(::handleFailure, ::handleOrdersResponse)
        }
        }


    }






    private fun handleOrdersResponse(list:List<OrderModel>) {
        postLoading(false)
        allOrders.clear()
        allOrders.addAll(list)
        ordersLive.value = list
    }
}
