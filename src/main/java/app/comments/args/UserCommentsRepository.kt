package app.comments.args

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.userComments.RateModel
import com.evnedor.consultant.app.features.userComments.UserCommentsModel

/**
 * Repository interface for fetching user rating and comments.
 */
interface UserCommentsRepository {

    /**
     * Fetches the user's rating.
     *
     * @return [Either] containing [Failure] or [RateModel].
     */
    suspend fun getRate(): Either<Failure, RateModel>

    /**
     * Fetches the list of user comments for the given [consultantId].
     *
     * @param consultantId The ID of the user.
     * @return [Either] containing [Failure] or a list of [UserCommentsModel].
     */
    suspend fun getComments(consultantId: String): Either<Failure, List<UserCommentsModel>>

    /**
     * Returns the consultant ID from the current token.
     * Used to fetch comments for the logged-in user.
     */
    val consultantId: String
}
