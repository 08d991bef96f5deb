/*
 * Declares the login call, saving of its response, and a logged-in check; login returns either a
 * Failure or the response model.
 */
package app.features.login.data

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.login.LoginRequestModel
import com.evnedor.consultant.app.features.login.LoginResponseModel

interface LoginRepository {
    suspend fun login(model: LoginRequestModel): Either<Failure, LoginResponseModel>

    fun saveLoginResponse(model: LoginResponseModel)

    fun isLoggedIn(): Boolean
}
