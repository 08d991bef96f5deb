package app.messages

import com.evnedor.consultant.app.features.messagesScreen.PostMessageDto
import g.a.sa

class PostImageMessageJob(
    val viewModel: MessagesViewModel,
    private val imageBase64: String,
    private val fileName: String
) {

    suspend operator fun invoke() {

        // The image is passed through ImageEncoder.encodeImageToBase64 before sending. Unlike the
        // PDF job, no data-URI prefix is added here.
        val x = PostMessageDto(
            message = "",
            imageUrl = "",
            imageBase64 = ImageEncoder.encodeImageToBase64(imageBase64),
            pdfBase64 = null,
            fileName = fileName,
            audioUrl = "",
            deleted = false,
            type = sa.b_4,
            isConsultantMsg = false
        )

        viewModel.messageRepository.postMessage(
            postMessageModel = x
        ).either(
            fnL = ImagePostFailureHandler(this),
            fnR = ImagePostSuccessHandler(this)
        )

    }

}
