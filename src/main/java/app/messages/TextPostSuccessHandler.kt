package app.messages

/**
 * Posts true to loading3 after a text post succeeds.
 */
internal class TextPostSuccessHandler(private val owner: PostTextMessageJob) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.viewModel.loading3.postValue(true)

    }
}
