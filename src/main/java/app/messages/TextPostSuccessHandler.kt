package app.messages

/**
 * Posts true to loadingEvent after a text post succeeds.
 */
internal class TextPostSuccessHandler(private val owner: PostTextMessageJob) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.viewModel.loadingEvent.postValue(true)

    }
}
