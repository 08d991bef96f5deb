/*
 * Implements the repository by routing both API calls through the inherited safeApiCall, built on
 * the NetworkChecker, with a mapper and a default value. The fetch maps its response through
 * ResponseToModelMapper, and the edit passes its data through identityFunction unchanged.
 */
package app.mimeza.ui

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaModel
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaResponseModel

class MimeZaRepositoryImp(
    private val network: MimeZaApi,
    networkHandler: NetworkChecker
) :
    MimeZaRepository, ApiCallHandler(networkHandler) {

    /**
     * Maps the response to MimeZaModel with ResponseToModelMapper; the default value goes
     * to safeApiCall with the mapper.
     */
    override suspend fun fetchMimeZa(): Either<Failure, MimeZaModel> {
       return safeApiCall(
           network::mimeZa,
           ResponseToModelMapper,
           MimeZaResponseModel.createDefault()
       )
    }

    override suspend fun editMimeZa(model: MimeZaModel): Either<Failure, Any> {
        // The lambda captures model, so safeApiCall can run the call with no arguments, the same
        // way it runs network::mimeZa in fetchMimeZa.
        return safeApiCall(
            {network.setMimeZa(model)},
            identityFunction,
            ""
        )
    }
}
