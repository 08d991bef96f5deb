package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto

internal class PostPdfMessageJob(
    val viewModel: MessagesViewModel,
    private val base64: String,
    private val senderId: String
) {

    suspend operator fun invoke() {

        // The server expects the PDF as a data URI
        val base64 = "data:file/pdf;base64," + this.base64

        // Only PdfBase64Strting carries content. The text fields are empty strings, and
        // Base64Strting is null.
        val x = PostMessageDto(
            Title = "",
            Description = "",
            Base64Strting = null,
            PdfBase64Strting = base64,
            SenderId = senderId,
            UserName = "",
            SendToAllConsultant = false,
            SetToSelectedUser = listOf(senderId),
            SendToAllUser = false
        )

        viewModel.messageRepository.postMessage(
            x
        ).either(
            fnL = PdfFailureHandler(this),
            fnR = PdfSuccessHandler(this)
        )

    }

}
