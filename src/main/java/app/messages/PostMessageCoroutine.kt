package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto

/**
 * There is no request wrapper here. Any exception from the network call reaches the caller.
 */
suspend fun MessageRepositoryImp.postMessageCoroutine(postMessageDto: PostMessageDto): ChatDtoResponse {
    return getMessagesNetwork().postMessage(postMessageDto)
}
