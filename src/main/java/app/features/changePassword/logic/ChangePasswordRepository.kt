/*
 * Abstracts the password change call so callers receive either a Failure or Unit instead of a raw
 * HTTP response.
 */
package app.features.changePassword.logic

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.changePasword.ChangePasswordRequestModel

interface ChangePasswordRepository{

    suspend fun changePassword(requestModel: ChangePasswordRequestModel) : Either<Failure,Unit>
}
