/*
 * Fills the two price text views and seek bars from a loaded price list, using the inverse of the
 * two seek listeners' formulas. For each SKU type only the first entry whose ProductSKu equals the
 * enum name is used. A missing type leaves its views untouched, and a price of zero or less
 * updates only the text, not the bar.
 */
package app.consulting.costs

import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import app.resources.ids.ViewIds
import app.ui.price.setPriceText
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostProductSku
import com.evnedor.consultant.app.features.costOfConsulting.CostOfConsultingFragment
import com.evnedor.consultant.app.features.costOfConsulting.ProductSkuType

class ProductSkuPriceObserver(
    val fragment: CostOfConsultingFragment,
    val phoneRangeSteps: Int,
    val inPersonRangeSteps: Int,
) : Observer<List<ConsultingCostProductSku>> {

    override fun onChanged(t: List<ConsultingCostProductSku>) = updatePrices(t)

    fun updatePrices(list: List<ConsultingCostProductSku>) {
        val phonePriceM = list.firstOrNull { it.ProductSKu == ProductSkuType.Phone.name }
        if (phonePriceM != null) {
            fragment.requireView().findViewById<TextView>(ViewIds.txtCallCost).setPriceText(phonePriceM.Price)

            if (phonePriceM.Price > 0) {
                // The multiplication runs before the division to keep precision: with
                // phoneRangeSteps 10 and a price of 72,000, progress is 10 * 32,000 / 160,000 = 2,
                // matching what CallCostSeekListener shows for step 2.
                fragment.requireView().findViewById<SeekBar>(ViewIds.phoneCostRangeBar).progress =
                    phoneRangeSteps * (phonePriceM.Price - 40_000) / (200_000 - 40_000)
            }

        }

        val inPersonPriceM = list.firstOrNull { it.ProductSKu == ProductSkuType.InPerson.name }
        if (inPersonPriceM != null) {
            fragment.requireView().findViewById<TextView>(ViewIds.txtInPersonCost)
                .setPriceText(inPersonPriceM.Price)

            if (inPersonPriceM.Price > 0) {
                // With inPersonRangeSteps 10 and a price of 124,000, progress is 10 * 44,000 /
                // 220,000 = 2, the same step InPersonCostSeekListener maps back to 124,000.
                fragment.requireView().findViewById<SeekBar>(ViewIds.inPersonCostRangeBar).progress =
                    inPersonRangeSteps * (inPersonPriceM.Price - 80_000) / (300_000 - 80_000)
            }
        }
    }
}
