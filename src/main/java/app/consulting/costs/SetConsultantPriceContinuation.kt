/*
 * Saves prices. It turns loading on, sends the dto through the repository, and on success sets
 * saveDone to true and turns loading off; failures go to handleFailure. Because all() is true for
 * an empty list, an empty ProductSkus list is skipped too, and loading is never touched.
 */
package app.consulting.costs

import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostsDto

class SetConsultantPriceContinuation(
    private val viewModel: CostOfConsultingViewModel,
    private val costsDto: ConsultingCostsDto
) {
    suspend operator fun invoke() {
        // Nothing is sent when every price is zero
        if (costsDto.ProductSkus.all { it.Price==0 }) return
        viewModel setLoading  true
        viewModel.repository.setConsultingCosts(costsDto)
            .either({ viewModel.handleFailure(it) }) {
                viewModel.saveDone.value = true
                viewModel.setLoading(false)
            }
    }
}
