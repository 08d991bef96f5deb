/*
 * Implements the price repository by handing each Retrofit call to safeApiCall, inherited from
 * ApiCallHandler, along with a mapper and a default value. The NetworkChecker goes to the base
 * class.
 */
package app.consulting.costs

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostProductSku
import com.evnedor.consultant.app.features.costOfConsulting.ConsultingCostsDto

class CostOfConsultingRepositoryImp(
    private val network: CostOfConsultingApi,
    networkHandler: NetworkChecker
) : ApiCallHandler(networkHandler), CostOfConsultingRepository {
    /**
     * The price list passes through IdentityListMapper unchanged, and an empty list is given to
     * safeApiCall as the default argument.
     */
    override suspend fun getCurrentConsultingCosts(): Either<Failure, List<ConsultingCostProductSku>> =
        safeApiCall(
            { network.getPrices() },
            IdentityListMapper,
            emptyList()
        )

    /**
     * The save response passes through IdentityMapper unchanged, and a ConsultingCostsDto with an
     * empty list is given as the default argument.
     */
    override suspend fun setConsultingCosts(costsDto: ConsultingCostsDto): Either<Failure, Any> =
        safeApiCall(
            { network.setConsultantPrice(costsDto) },
            IdentityMapper,
            ConsultingCostsDto(mutableListOf())
        )

}
