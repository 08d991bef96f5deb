/*
 * Builds the save request when the button is clicked and hands it to the view model's
 * setConsultantPrice. The dto always holds two entries, in-person first and phone second. Each
 * entry has Id "0" and a fixed key and minute count. The prices are read back from the displayed
 * text, so whatever a seek listener or the price observer last wrote is what gets saved.
 */
package app.consulting.costs

import android.view.View
import android.widget.TextView
import app.resources.ids.ViewIds
import app.ui.price.getPriceValue
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostProductSku
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostsDto
import com.evnedor.consultant.app.features.costOfConsulting.CostOfConsultingFragment
import com.evnedor.consultant.app.features.costOfConsulting.ProductSkuType

class SubmitCostsClickListener(val fragment: CostOfConsultingFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The ProductSKu values here are the ProductSkuType names, the same strings
        // ProductSkuPriceObserver matches on. Renaming either side breaks reloading the saved
        // prices.
        fragment.viewModel.setConsultantPrice(
            ConsultingCostsDto(
                arrayOf(
                    ConsultingCostProductSku(
                        Id = "0",
                        Price = fragment.requireView().findViewById<TextView>(ViewIds.txtInPersonCost)
                            .getPriceValue(),
                        ProductSkuKey = 1,
                        Minutes = 30,
                        ProductSKu = ProductSkuType.InPerson.name
                    ),
                    ConsultingCostProductSku(
                        Id = "0",
                        Price = fragment.requireView().findViewById<TextView>(ViewIds.txtCallCost)
                            .getPriceValue(),
                        ProductSkuKey = 2,
                        Minutes = 15,
                        ProductSKu = ProductSkuType.Phone.name
                    )
                ).toMutableList()
            )
        )
    }
}
