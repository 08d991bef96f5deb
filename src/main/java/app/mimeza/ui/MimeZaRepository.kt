/*
 * Suspending contract for loading and saving the model, each returning either a Failure or a
 * result.
 */
package app.mimeza.ui

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.daysOfAcceptance.MimeZaModel

interface MimeZaRepository {
    suspend fun fetchMimeZa(): Either<Failure, MimeZaModel>
    suspend fun editMimeZa(model: MimeZaModel): Either<Failure, Any>
}
