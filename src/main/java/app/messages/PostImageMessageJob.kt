/*
 * Sends an image as a message. It encodes the file at imagePath to Base64, wraps it in a
 * PostMessageDto and posts that through the view model's message repository. The Either then goes
 * to the image failure or success handler.
 */
package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto

class PostImageMessageJob(
    val viewModel: MessagesViewModel,
    private val imagePath: String,
    private val senderId: String
) {

    suspend operator fun invoke() {

        // Only Base64Strting carries content; the PDF field is null, the text fields are empty
        // strings, and senderId is also the only selected recipient.
        val x = PostMessageDto(
            Title = "",
            Description = "",
            Base64Strting = ImageEncoder.encodeImageToBase64(imagePath),
            PdfBase64Strting = null,
            SenderId = senderId,
            UserName = "",
            SendToAllConsultant = false,
            SetToSelectedUser = listOf(senderId),
            SendToAllUser = false
        )

        viewModel.messageRepository.postMessage(
            postMessageModel = x
        ).either(
            fnL = ImagePostFailureHandler(this),
            fnR = ImagePostSuccessHandler(this)
        )

    }

}
