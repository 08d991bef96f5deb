/*
 * Posts a message DTO through the repository's network service and returns the raw Retrofit
 * response to the caller.
 */
package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto
import retrofit2.Response

suspend fun MessageRepositoryImp.postMessageCoroutine(postMessageDto: PostMessageDto): Response<Unit> {
    return messagesNetwork.postMessage(postMessageDto)
}
