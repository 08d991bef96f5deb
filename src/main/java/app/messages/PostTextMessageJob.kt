package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto
import g.a.sa

/**
 * Uses the same sa.b_4 type as the image and PDF jobs.
 */
internal class PostTextMessageJob(
    val viewModel: MessagesViewModel,
    private val text: String,
    private val fileName: String
) {

    suspend operator fun invoke() {

        // Only message carries the text, though fileName is still sent. Media fields are empty
        // strings or null.
        val x = PostMessageDto(
            message = text,
            imageUrl = "",
            imageBase64 = null,
            pdfBase64 = null,
            fileName = fileName,
            audioUrl = "",
            deleted = false,
            type = sa.b_4,
            isConsultantMsg = false
        )

        viewModel.messageRepository.postMessage(
            x
        ).either(
            fnL = TextPostFailureHandler(this),
            fnR = TextPostSuccessHandler(this)
        )

    }

}
