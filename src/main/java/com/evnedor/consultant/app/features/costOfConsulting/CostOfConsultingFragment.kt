/*
 * Lets the consultant set phone and in-person consultation prices using two seek bars.
 * onViewCreated fixes each bar's maximum first, because the price observer and both seek listeners
 * are built with those maxima. It then wires the save-done and loading flags to their observers,
 * the confirm button to the submit listener, and writes fixed min/max price labels. onResume asks
 * the view model to load costs each time the fragment resumes.
 */
package com.evnedor.consultant.app.features.costOfConsulting

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import app.consulting.costs.CallCostSeekListener
import app.consulting.costs.ConfirmButtonObserver
import app.consulting.costs.CostOfConsultingViewModel
import app.consulting.costs.InPersonCostSeekListener
import app.consulting.costs.ProductSkuPriceObserver
import app.consulting.costs.SaveSuccessObserver
import app.consulting.costs.SubmitCostsClickListener
import app.ui.base.BaseFragment
import app.resources.ids.ViewIds
import app.ui.price.setPriceText
import com.evnedor.consultant.R
import com.evnedor.consultant.app.platform.custom_views.CustomButtonRel

class CostOfConsultingFragment : BaseFragment<CostOfConsultingViewModel>() {
    override val leftIconRes = R.drawable.ic_back
    override val rightIconRes = R.drawable.ic_logo
    override fun getContentLayoutId(): Int = R.layout.fragment_cost_of_consulting

    override fun onResume() {
        super.onResume()

        // onResume runs after onViewCreated, so the costs observer is already registered when this
        // load runs, including on the first display.
        viewModel.loadCosts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The maxima must be set before the observer and listeners below read .max. The labels
        // below span 160000 for calls over these 32 steps and 220000 in person over 44 steps,
        // which is 5000 per step in both cases.
        requireView().findViewById<SeekBar>(ViewIds.phoneCostRangeBar).max = 32
        requireView().findViewById<SeekBar>(ViewIds.inPersonCostRangeBar).max = 44

        viewModel.apply {
            // The observer is given both bar maxima as read here, 32 and 44.
            costs.observe(this@CostOfConsultingFragment, ProductSkuPriceObserver(
                this@CostOfConsultingFragment,
                requireView().findViewById<SeekBar>(ViewIds.phoneCostRangeBar).max,
                requireView().findViewById<SeekBar>(ViewIds.inPersonCostRangeBar).max
            ))
            requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirmConsulting).setOnClickListener(SubmitCostsClickListener(this@CostOfConsultingFragment))
            // These are two separate flags: saveDone feeds the save-success observer, and loading
            // feeds the confirm button observer.
            getSaveDone().observe(this@CostOfConsultingFragment, SaveSuccessObserver(this@CostOfConsultingFragment))
            loading.observe(this@CostOfConsultingFragment, ConfirmButtonObserver(this@CostOfConsultingFragment))
        }

        // These labels are constants and do not change with the loaded costs.
        requireView().findViewById<TextView>(ViewIds.txtInPersonMinCost).setPriceText(80000)
        requireView().findViewById<TextView>(ViewIds.txtInPersonMaxCost).setPriceText(300000)
        requireView().findViewById<TextView>(ViewIds.txtCallMinCost).setPriceText(40000)
        requireView().findViewById<TextView>(ViewIds.txtCallMaxCost).setPriceText(200000)

        setCenterTitle(getString(R.string.specify_consultant_cost))
        requireView().findViewById<CustomButtonRel>(ViewIds.btnConfirmConsulting).showButton(resources.getString(R.string.confirm))

        // Each listener receives its own bar's maximum, 32 for phone and 44 for in person.
        requireView().findViewById<SeekBar>(ViewIds.phoneCostRangeBar).setOnSeekBarChangeListener(CallCostSeekListener(this@CostOfConsultingFragment, requireView().findViewById<SeekBar>(ViewIds.phoneCostRangeBar).max))

        requireView().findViewById<SeekBar>(ViewIds.inPersonCostRangeBar).setOnSeekBarChangeListener(InPersonCostSeekListener(this@CostOfConsultingFragment, requireView().findViewById<SeekBar>(ViewIds.inPersonCostRangeBar).max))
    }

    /**
     * activity?. does nothing if the fragment is no longer attached.
     */
    override fun onLeftClick() {
        activity?.onBackPressed()
    }
}
