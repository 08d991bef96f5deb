/*
 * Abstracts the two password-recovery requests. Each returns either a Failure or Unit, so callers
 * learn only success or the failure.
 */
package app.auth.directions

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.forgetPass.NewPassWordModel

interface ForgotPassRepository {

    suspend fun forgotPassword(phoneNumber: String): Either<Failure, Unit>

    suspend fun newPassword(newPassWordModel: NewPassWordModel): Either<Failure, Unit>
}
