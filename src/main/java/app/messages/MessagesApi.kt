/*
 * Retrofit endpoints for chat messages. All are suspend functions that return the raw Retrofit
 * Response, so callers check the status and body themselves.
 */
package app.messages

import com.evnedor.consultant.app.core.base.network.BaseResponseModel
import com.evnedor.consultant.app.features.messagesScreen.ConsultantContactModel
import com.evnedor.consultant.app.features.messagesScreen.MessageListing
import com.evnedor.consultant.app.features.messagesScreen.MessageModel
import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto
import okhttp3.MultipartBody
import retrofit2.Response

interface MessagesApi {

    @retrofit2.http.POST("/api/v1/Messages")
    suspend fun postMessage(@retrofit2.http.Body messageDto: PostMessageDto): Response<Unit>

    @retrofit2.http.GET("/api/v1/Messages/GetAllMessages")
    suspend fun getAllMessages(): Response<BaseResponseModel<List<ConsultantContactModel>>>

    /**
     * Sends the image as one multipart part. The wrapped response body is a String.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("/uploadImageMessage")
    suspend fun uploadImage(@retrofit2.http.Part image: MultipartBody.Part): Response<BaseResponseModel<String>>

    /**
     * Paged listing: page number and id both go in the query string.
     */
    @retrofit2.http.GET("/messages")
    suspend fun getMessagesPage(
        @retrofit2.http.Query("page") page: Int,
        @retrofit2.http.Query("id") id: String
    ): Response<BaseResponseModel<MessageListing>>

    /**
     * chatId fills the path segment, and showRead is sent as a boolean query parameter.
     */
    @retrofit2.http.GET("/api/v1/Messages/GetMessages/{chatId}")
    suspend fun getChatMessages(
        @retrofit2.http.Path("chatId") chatId: String,
        @retrofit2.http.Query("showRead") showRead: Boolean
    ): Response<BaseResponseModel<List<MessageModel>>>
}
