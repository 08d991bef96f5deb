/*
 * Returns the price list it is given, unchanged, so it can serve as the mapper for the price
 * fetch.
 */
package app.consulting.costs

import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostProductSku

object IdentityListMapper : (List<ConsultingCostProductSku>) -> List<ConsultingCostProductSku> {
    override fun invoke(p1: List<ConsultingCostProductSku>): List<ConsultingCostProductSku> = p1

}
