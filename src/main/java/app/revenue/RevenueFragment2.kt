package app.revenue

import android.os.Bundle
import android.view.View
import app.ui.base.BaseFragment
import com.evnedor.consultant.R
import kotlinx.android.synthetic.main.fragment_total_revenue.*
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RevenueFragment2 : BaseFragment<RevenueViewModel>() {

    companion object {
        fun newInstance(): RevenueFragment2 {
            return RevenueFragment2()
        }
    }


    override fun getContentLayoutRes(): Int = R.layout.fragment_total_revenue

    //view model
    override fun observeLiveData() {
        super.observeLiveData()
        // Both observers take the fragment itself as lifecycle owner.
        viewModel.getRevenueData().observe(this, RevenueModelObserver(this))
        // The loading stream goes to ConfirmDialogObserver because the view model also reports
        // checkout success on it.
        viewModel.getLoading().observe(this, ConfirmDialogObserver(this))
    }


    //ui
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        // add button
        val title = resources.getString(R.string.checkout)
        // The button is configured before its listener is attached.
        btnConfirm.showButton(title, colorRes = R.color.colorThird)

        //request revenue detail
        viewModel.getRevenue()

        //handle button
        btnConfirm.setOnClickListener(ButtonClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     DialogManager
     */

    private val dialogManager: RevenueDialogManagerImp by inject { parametersOf(this) }



    /**
     * titleRes is returned as the left icon and subtitleRes as the right icon. Both stay 0 until
     * they are assigned.
     */
    var titleRes = 0
    var subtitleRes = 0
    override fun getLeftIconRes(): Int = titleRes
    override fun getRightIconRes(): Int = subtitleRes

}
