package app.comments.args

import app.core.base.network.ApiCallHandler
import app.network.NetworkChecker
import com.auth0.android.jwt.JWT
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.userComments.RateModel
import com.evnedor.consultant.app.features.userComments.UserCommentsModel

/**
 * Implementation of [UserCommentsRepository] that handles fetching user rating and comments.
 * Uses [ApiCallHandler] to make the API calls.
 * The consultantId is extracted from the stored token.
 *
 * @param api Retrofit API service for user comments.
 * @param networkHandler Network handler passed to [ApiCallHandler].
 * @param tokenStore Provides the access token to extract consultantId from.
 */
internal class UserCommentsRepositoryImpl(
    private val api: UserCommentsApi,
    networkHandler: NetworkChecker,
    private val tokenStore: TokenStore
) : ApiCallHandler(networkHandler), UserCommentsRepository {

    /**
     * The token is read and parsed again on every access rather than cached, so a token change is
     * picked up.
     */
    override val consultantId: String
        get() = JWT(tokenStore.token).getClaim("ConsultantId").asString() ?: ""

    override suspend fun getRate(): Either<Failure, RateModel> {
        // The payload is used as is; RateModel.createDefault() is the fallback value handed to
        // safeApiCall.
        return safeApiCall(
            call = { api.getRate() },
            transform = RateIdentity,
            default = RateModel.createDefault()
        )
    }

    /**
     * Fetches comments for the given [consultantId] through [safeApiCall].
     *
     * @param consultantId The ID of the user whose comments are to be fetched.
     * @return Either a [Failure] or a list of [UserCommentsModel].
     */
    override suspend fun getComments(consultantId: String): Either<Failure, List<UserCommentsModel>> {
        // A fresh empty list is the fallback value handed to safeApiCall, paired with a
        // pass-through transform.
        return safeApiCall(
            call = { api.getComments(consultantId) },
            transform = CommentsIdentity,
            default = arrayListOf()
        )
    }
}
