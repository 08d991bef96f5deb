/*
 * Loads the current prices. It turns loading on, fetches through the repository, then publishes
 * the list to costs and turns loading off; a failure goes to handleFailure.
 */
package app.consulting.costs

class InitLoadContinuation(private val viewModel: CostOfConsultingViewModel) {
    suspend operator fun invoke() {
        viewModel setLoading true
        viewModel.repository.getCurrentConsultingCosts()
            .either(viewModel::handleFailure) {
                viewModel.costs.value = it
                viewModel.setLoading(false)
            }
    }
}
