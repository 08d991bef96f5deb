/*
 * Shows the orders list with a search field whose edits are debounced. Each change cancels the
 * pending timer and schedules a SearchTimerTask one second later, so only the last edit in a burst
 * runs. onViewCreated loads the orders, styles the search field and fills the RecyclerView through
 * an OrdersAdapter. An OrderListObserver on the view model's orders feeds that adapter.
 * onViewCreated then registers the fragment as the field's watcher. onPause cancels the timer and
 * unregisters the watcher, and onResume registers it again.
 */
package com.evneDor.app.features.ordersScreen

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.orders.OrderListObserver
import app.orders.OrderModelNullCheck
import app.orders.OrdersViewModel
import app.orders.SearchTimerTask
import app.orders.list.OrdersAdapter
import app.resources.ids.ViewIds
import app.ui.base.BaseFragment
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.EditTextCustom
import java.util.Timer

class OrdersFragment : BaseFragment<OrdersViewModel>(), TextWatcher {

    /**
     * Stays zero, as nothing in this class assigns it.
     */
    private var leftIcon = 0
    private val iconRes = R.drawable.ic_logo
    /**
     * Holds the timer of the pending search so the next edit or onPause can cancel it; it is null
     * until the first edit.
     */
    var searchTimer: Timer? = null
    val debounceDelayMs = 1000L

		override fun getContentLayoutId(): Int {
			return  R.layout.fragment_orders
		}

		override
		val leftIconRes	: Int
			get() = leftIcon

		override val rightIconRes: Int
			get() = iconRes

		override fun afterTextChanged(editable: Editable?) {
			// Restart the delay on every edit so the search runs only after typing pauses
			searchTimer?.cancel()
			// A cancelled java.util.Timer cannot schedule again, so a new one is made for every
			// edit.
			searchTimer = Timer()

			// For example, edits at 0 ms and 400 ms leave only one task, which runs at 1400 ms.
			searchTimer?.schedule(
				SearchTimerTask(this, editable),
				debounceDelayMs
			)
		}

		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
		}


		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		}

    override fun onPause() {
        super.onPause()
        searchTimer?.cancel()
        view!!.findViewById<EditTextCustom>(ViewIds.etdSearch).removeTextChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Adds the watcher back on every resume because onPause removes it.
        // Removed first, as onViewCreated has added it already, so one watcher stays.
        view!!.findViewById<EditTextCustom>(ViewIds.etdSearch).removeTextChangedListener(this)
        view!!.findViewById<EditTextCustom>(ViewIds.etdSearch).addTextChangedListener(this)
    }

		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
			super.onViewCreated(view, savedInstanceState)
			setCenterTitle(getString(R.string.orders))
			viewModel.loadOrders()

			view.findViewById<EditTextCustom>(ViewIds.etdSearch)
				.setBackgroundColor(activity!!.let {
					ContextCompat.getColor(it, R.color.white)
				})

			view.findViewById<EditTextCustom>(ViewIds.etdSearch).setCompoundDrawablesWithIntrinsicBounds(null, null,
				AppCompatResources.getDrawable(activity!!,
					R.drawable.ic_search_24px), null)

			view.findViewById<RecyclerView>(ViewIds.rcOrders).layoutManager = LinearLayoutManager(activity,
				LinearLayoutManager.VERTICAL, false)

			val adapter = OrdersAdapter().apply {
				clickListener = OrderModelNullCheck
			}


			view.findViewById<RecyclerView>(ViewIds.rcOrders).adapter = adapter

			// Observing with the view lifecycle drops the observer when the view is destroyed.
			viewModel.orders
				.observe(viewLifecycleOwner,
					OrderListObserver(adapter)
				)
				view.findViewById<EditTextCustom>(ViewIds.etdSearch).addTextChangedListener(this@OrdersFragment)
		}

		override fun onDestroyView() {
			super.onDestroyView()
		}
	}
