package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto

/**
 * Builds the same kind of dto as the image and PDF jobs.
 */
internal class PostTextMessageJob(
    val viewModel: MessagesViewModel,
    private val text: String,
    private val senderId: String
) {

    suspend operator fun invoke() {

        // Only Title carries the text, though senderId is still sent. Media fields are empty
        // strings or null.
        val x = PostMessageDto(
            Title = text,
            Description = "",
            Base64Strting = null,
            PdfBase64Strting = null,
            SenderId = senderId,
            UserName = "",
            SendToAllConsultant = false,
            SetToSelectedUser = listOf(senderId),
            SendToAllUser = false
        )

        viewModel.messageRepository.postMessage(
            x
        ).either(
            fnL = TextPostFailureHandler(this),
            fnR = TextPostSuccessHandler(this)
        )

    }

}
