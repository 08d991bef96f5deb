/*
 * Shows the transaction list in a vertical RecyclerView backed by a TransactionsAdapter.
 * onViewCreated hides the toolbar and attaches the layout manager and the adapter. It then pushes
 * every list emitted by the view model's transactions LiveData into the adapter, which replaces
 * its contents each time, and loading begins through observeLiveData.
 */
package app.revenue

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ViewIds
import app.ui.base.BaseFragment
import com.evnedor.consultant.R

class TransactionsFragment : BaseFragment<RevenueViewModel>() {

    companion object {
        fun newInstance(): TransactionsFragment {
            return TransactionsFragment()
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_user_transaction
    }

    override val leftIconRes: Int
        get() = 0

    override val rightIconRes: Int
        get() = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        // activity is null only when the fragment is detached, and in that case the layout manager
        // is set to null.
        view.findViewById<RecyclerView>(ViewIds.rcTransactions).layoutManager = activity?.let {
            LinearLayoutManager(
                it,
                LinearLayoutManager.VERTICAL, false
            )
        }

        val adapterTransaction = TransactionsAdapter()
        requireView().findViewById<RecyclerView>(ViewIds.rcTransactions).adapter = adapterTransaction
        // The fragment itself is the lifecycle owner here, so the observer stays active until the
        // fragment is destroyed, not only until its view is.
        viewModel.getTransactionsData().observe(this) { transaction ->
            adapterTransaction.setItems(transaction)
        }
        observeLiveData()
    }

    fun observeLiveData() {
        // Starts loading the transactions once onViewCreated has set up the list observer.
        viewModel.getTransactions()
    }
}
