package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto
import g.a.sa

internal class PostPdfMessageJob(
    val viewModel: MessagesViewModel,
    private val base64: String,
    private val fileName: String
) {

    suspend operator fun invoke() {

        // The server expects the PDF as a data URI
        val base64 = "data:file/pdf;base64," + this.base64

        // Only pdfBase64 carries content. The other text and URL fields are empty strings, and
        // imageBase64 is null.
        val x = PostMessageDto(
            message = "",
            imageUrl = "",
            imageBase64 = null,
            pdfBase64 = base64,
            fileName = fileName,
            audioUrl = "",
            deleted = false,
            type = sa.b_4,
            isConsultantMsg = false
        )

        viewModel.messageRepository.postMessage(
            x
        ).either(
            fnL = PdfFailureHandler(this),
            fnR = PdfSuccessHandler(this)
        )

    }

}
