/*
 * Revenue screen. When its view is created, it hides the toolbar, styles the checkout button,
 * requests the revenue data and wires the button to CheckoutClickListener. It then starts
 * observing revenue data and checkout results. The view model type comes from
 * BaseFragment<RevenueViewModel>. Revenue data goes to RevenueModelObserver and the checkout
 * result to ConfirmDialogObserver. dialogManager is injected with parameters built from the
 * hosting activity.
 */
package app.revenue

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import com.evnedor.consultant.R
import kotlinx.android.synthetic.main.fragment_total_revenue.*
import org.koin.android.ext.android.inject

class TotalRevenueFragment : BaseFragment<RevenueViewModel>() {

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): TotalRevenueFragment {
            return TotalRevenueFragment()
        }
    }


    /**
     * The layout whose synthetic views, such as btnConfirm, this fragment uses.
     */
    override fun getContentLayoutId(): Int = R.layout.fragment_total_revenue

    //view model
    fun observeLiveData() {
        // Both observers take the fragment itself as lifecycle owner.
        viewModel.getRevenueData().observe(this, RevenueModelObserver(this))
        // The checkout stream goes to ConfirmDialogObserver because the view model reports
        // checkout success on it.
        viewModel.getCheckoutDone().observe(this, ConfirmDialogObserver(this))
    }


    //ui
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        // add button
        val title = resources.getString(R.string.checkout)
        // The button is configured before its listener is attached.
        btnConfirm.showButton(title, backgroundRes = R.color.colorThird)

        //request revenue detail
        viewModel.getRevenue()

        //handle button
        btnConfirm.setOnClickListener(CheckoutClickListener(this))
        observeLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     DialogManager
     */

    internal val dialogManager: ConfirmDialogBuilder by inject(parameters = HostActivityParameters(this))



    /**
     * leftIcon and rightIcon are returned as the icons of the same side. Both stay 0 until
     * they are assigned.
     */
    var leftIcon = 0
    var rightIcon = 0
    override val leftIconRes: Int get() = leftIcon
    override val rightIconRes: Int get() = rightIcon

}
