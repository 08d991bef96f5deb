package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto

/**
 * Builds the same kind of dto as the image and PDF jobs.
 */
internal class PostTextMessageJob(
    val viewModel: MessagesViewModel,
    private val text: String,
    private val fileName: String
) {

    suspend operator fun invoke() {

        // Only Description carries the text; fileName (the contact's id) picks the recipient.
        // Media fields are empty strings or null.
        val x = PostMessageDto(
            Title = "",
            Description = text,
            Base64Strting = null,
            PdfBase64Strting = null,
            SenderId = fileName,
            UserName = "",
            SendToAllConsultant = false,
            SetToSelectedUser = listOf(fileName),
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
