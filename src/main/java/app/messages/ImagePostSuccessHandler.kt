package app.messages

/**
 * Posts true to loadingEvent after an image post succeeds.
 */
internal class ImagePostSuccessHandler(private val owner: PostImageMessageJob) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.viewModel.loadingEvent.postValue(true)
    }
}
