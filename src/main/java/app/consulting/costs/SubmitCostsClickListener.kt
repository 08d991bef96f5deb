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
        // Prices are read back from the displayed texts, so whatever the seek listeners or the
        // price observer last wrote is what gets sent. In-person uses type 1 with 30 minutes;
        // phone uses type 2 with 15 minutes; both use productId "0".
        fragment.viewModel.setConsultantPrice(
            ConsultingCostsDto(
                arrayOf(
                    ConsultingCostProductSku(
                        productId = "0",
                        price = fragment.requireView().findViewById<TextView>(ViewIds.txtInPersonCost)
                            .getPriceValue(),
                        productTypeId = 1,
                        durationMinute = 30,
                        productSKu = ProductSkuType.InPerson.name
                    ),
                    ConsultingCostProductSku(
                        productId = "0",
                        price = fragment.requireView().findViewById<TextView>(ViewIds.txtCallCost)
                            .getPriceValue(),
                        productTypeId = 2,
                        durationMinute = 15,
                        productSKu = ProductSkuType.Phone.name
                    )
                ).asList()
            )
        )
    }
}
