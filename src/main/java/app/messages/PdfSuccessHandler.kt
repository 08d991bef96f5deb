package app.messages

/**
 * Sets loadingEvent to true after a PDF post succeeds, using postValue.
 */
internal class PdfSuccessHandler(private val owner: PostPdfMessageJob) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.viewModel.loadingEvent.postValue(true)
    }
}
