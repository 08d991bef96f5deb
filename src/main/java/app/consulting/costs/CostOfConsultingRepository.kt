/*
 * Defines loading and saving of consultant prices as suspend calls that return Either, with
 * Failure on one side and the result on the other.
 */
package app.consulting.costs

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostProductSku
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostsDto

interface CostOfConsultingRepository {

    suspend fun setConsultingCosts(costsDto: ConsultingCostsDto): Either<Failure, Any>
    suspend fun getCurrentConsultingCosts(): Either<Failure, List<ConsultingCostProductSku>>

}
