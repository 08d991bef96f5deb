/*
 * Defines the message data operations. It offers a paged Listing filtered by an optional search
 * term, plus suspend calls that post a message, upload a File for a String result and fetch a
 * consultant's full message list. Each suspend result arrives as an Either of Failure or value.
 */
package app.messages

import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.core.util.Either
import com.evnedor.consultant.app.features.messagesScreen.MessageModel
import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto
import com.evnedor.consultant.app.platform.handlenetwork.Listing
import java.io.File

interface MessageRepository {

    fun getMessagesPage(
        searchTerm: String?,
        page: Int
    ): Listing<MessageModel>

    suspend fun postMessage(
        postMessageModel: PostMessageDto
    ): Either<Failure, Unit>

    suspend fun uploadFile(
        file: File
    ): Either<Failure, String>

    suspend fun getAllMessages(
        consultantId: String
    ): Either<Failure, List<MessageModel>>
}
