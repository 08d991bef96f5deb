/*
 * A paged data source base that turns Retrofit calls into Either results and publishes load
 * progress through LiveData. Both request helpers check connectivity first, call the API, and
 * return Right with the transformed body or Left with a Failure. Any exception thrown by the call
 * becomes Unauthorized. Subclasses report progress with postNetworkState or postState, and may
 * hold a retry callback that clearRetry drops.
 */
package app.core.base.network

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.network.NetworkChecker
import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.core.util.Either.Left
import com.evnedor.consultant.app.core.util.Either.Right
import com.evnedor.consultant.app.platform.handlenetwork.NetworkState
import org.json.JSONObject
import retrofit2.Response

abstract class BaseNetworkPagingRepository<Key,Value>(private val networkHandler: NetworkChecker):PageKeyedDataSource<Key,Value>()
{

    /**
     * Unwraps the Data field of the body. If the body or its Data is null, default is transformed
     * instead, so transform always gets a non-null T.
     */
    suspend fun <T, R> request(call: suspend () -> Response<BaseResponseModel<T>>, transform: (T) -> R, default: T): Either<Failure, R> {
        return try {
            when(networkHandler.isNetworkConnected()){
                // A null connectivity answer is treated like true, so the call is still made when
                // the state is unknown.
                true, null ->  {
                    val response = call()
                    when (response.isSuccessful) {
                        true -> Right(transform((response.body()?.Data) ?: default))
                        // Some error-body cases: {"Message":"Bad"} gives
                        // ServerMessageError("Bad"). No error body gives Unauthorized. A body that
                        // is not JSON throws inside getMessage, and the catch below turns that
                        // into Unauthorized.
                        false -> { response.getMessage()?.let {
                            Left(Failure.ServerMessageError(it))
                        }?:Left(Failure.Unauthorized)
                        }
                    }
                }
                false -> {
                    Left(Failure.NoConnection)
                }
            }
        } catch (exception: Throwable) {
            Log.d("EXEPTION",exception.message.toString())
            Log.d("EXEPTION",exception.cause.toString())
            Left(Failure.Unauthorized)
        }
    }
    private fun Response<*>.getMessage():String?
    {
     // optString returns an empty string when Message is absent, so this is null only when there
     // is no error body at all.
     return   this.errorBody()?.string()?.let { JSONObject(it).optString("Message") }


    }

    /**
     * Same flow as request, but transform gets the whole body rather than its Data field.
     */
    suspend fun <T, R> simpleReturnRequest(call: suspend () -> Response<T>, transform: (T) -> R, default: T): Either<Failure, R> {
        return try {
            when(networkHandler.isNetworkConnected()){
                true, null ->  {
                    val response = call()
                    when (response.isSuccessful) {
                        true -> Right(transform(( response.body()) ?: default))
                        // Takes the message from errorBody, but only when there is one;
                        // otherwise the result is Unauthorized.
                        false -> { response.errorBody()?.let {
                            Left(Failure.ServerMessageError(response.getMessage() ?: ""))
                        }?:Left(Failure.Unauthorized)
                        }
                    }
                }
                false -> {
                    Left(Failure.NoConnection)
                }
            }
        } catch (exception: Throwable) {
            Log.d("EXEPTION",exception.message.toString())
            Left(Failure.Unauthorized)
        }
    }
    /**
     * Tracks every load, while initialState changes only through postState.
     */
    val networkState = MutableLiveData<NetworkState>()
    val initialState = MutableLiveData<NetworkState>()



    /**
     * Filled in by subclasses and set back to null by clearRetry.
     */
    var retry: (() -> Any)? = null

    fun clearRetry() {
        this.retry = null
    }
    fun postNetworkState(state:NetworkState)
    {
        // postValue may be called from any thread. Values posted before the main thread runs
        // collapse into the last one.
        networkState.postValue(state)

    }
    fun postState(state:NetworkState)
    {
        networkState.postValue(state)
        initialState.postValue(state)
    }



}
