package app.messages

/**
 * Sets loading3 to true after a PDF post succeeds, using postValue.
 */
internal class PdfSuccessHandler(private val owner: PostPdfMessageJob) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.viewModel.loading3.postValue(true)
    }
}
