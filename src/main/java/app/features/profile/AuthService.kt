/*
 * Retrofit declaration of the logout call, a bodiless POST.
 */
package app.features.profile

import retrofit2.Response
import retrofit2.http.POST

interface AuthService {
    @POST("/Auth/Logout")
    suspend fun logout(): Response<Unit>
}
