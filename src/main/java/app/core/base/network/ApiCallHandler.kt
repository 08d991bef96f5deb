/*
 * Wraps Retrofit calls in a network check and turns their outcome into an Either, with Right
 * holding the transformed body and Left a Failure. safeApiCall expects the body to be wrapped in
 * BaseResponseModel, unwraps its Data and maps error status codes to Failure types. safeApiCallRaw
 * uses the body as it is and passes the error body text on. Both return Failure.NoConnection
 * without making the call when the checker reports no network, and both turn any thrown exception
 * into Failure.Unauthorized.
 */
package app.core.base.network

import android.util.Log
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import org.json.JSONObject
import retrofit2.Response

open class ApiCallHandler(private val networkHandler: NetworkChecker) {

    /**
     * The transform runs only on success. When the body or its Data is null, default is
     * transformed instead, so an empty 200 response still yields a Right.
     */
    suspend fun <T, R> safeApiCall(
        call: suspend () -> Response<BaseResponseModel<T>>,
        transform: (T) -> R,
        default: T
    ): Either<Failure, R> {
        return try {
            // Only an explicit "not connected" short-circuits the call
            when (networkHandler.isNetworkConnected() != false) {
                true -> {
                    val response = call.invoke()

                    when (response.isSuccessful) {
                        true -> Either.Right(transform(response.body()?.Data ?: default))
                        else -> {
                            val errorBody = response.errorBody()?.string()
                            // The error body should be JSON with a "Message" string. A missing body,
                            // another body or a missing key leaves message null.
                            val message = runCatching { JSONObject(errorBody!!).getString("Message") }.getOrNull()


                            val resCode = response.code().toString()
                            Log.d("resCode", resCode)

                            // For example, a 402 whose body is {"Message":"Limit reached"} yields
                            // ServerMessageError("Limit reached"), while a 402 without that key
                            // yields NotFound. Codes 400, 401, 403, 404 and 409 map to fixed
                            // failures whatever the body holds. Any other code, such as 500, also
                            // uses the server message when there is one and falls back to
                            // Unauthorized otherwise.
                            when (response.code()) {
                                400 -> Either.Left(Failure.Unknown)
                                401 -> Either.Left(Failure.ServerError)
                                402 -> if (message != null) Either.Left(
                                    Failure.ServerMessageError(
                                        message
                                    )
                                ) else Either.Left(Failure.NotFound)

                                403 -> Either.Left(Failure.Timeout)
                                404 -> Either.Left(Failure.Forbidden)
                                409 -> Either.Left(Failure.ParseError)
                                else -> if (message != null) Either.Left(
                                    Failure.ServerMessageError(
                                        message
                                    )
                                ) else Either.Left(Failure.Unauthorized)
                            }
                        }
                    }
                }
                else -> Either.Left(Failure.NoConnection)
            }

        } catch (exception: Throwable) {
            // Exceptions from the network check, from the call itself or from transform all land
            // here, so a failing transform also becomes Failure.Unauthorized.
            Log.d("EXEPTION1",exception.message.toString())
            Either.Left(Failure.Unauthorized)
        }
    }

    /**
     * Unlike safeApiCall, this passes the whole body to transform and does not look at status
     * codes.
     */
    suspend fun <T, R> safeApiCallRaw(
        call: suspend () -> Response<T>,
        transform: (T) -> R,
        default: T
    ): Either<Failure, R> {
        return try {
            // Only an explicit "not connected" short-circuits the call
            when (networkHandler.isNetworkConnected() != false) {
                true -> {
                    val response = call.invoke()

                    when (response.isSuccessful) {
                        true -> Either.Right(transform(response.body() ?: default))
                        else -> when (response.errorBody() != null) {
                            // Any non-success response with an error body yields that body's raw
                            // text as the message, whether or not it is JSON.
                            true -> Either.Left(Failure.ServerMessageError((response.errorBody()?.string() ?: "")))
                            else -> Either.Left(Failure.Unauthorized)
                        }
                    }
                }
                else -> Either.Left(Failure.NoConnection)
            }
        } catch (exception: Throwable) {
            Log.d("EXEPTION2",exception.message.toString())
            Log.d("EXEPTION2",exception.message.toString())
            Either.Left(Failure.Unauthorized)
        }
    }

}
