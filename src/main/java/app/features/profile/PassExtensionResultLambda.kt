package app.features.profile

// lambda
internal class PassExtensionResultLambda(
    private val owner: PassExtensionAction
) : (String) -> Unit {

    /**
     * The success string is published through the view model's pass-extension event.
     */
    override fun invoke(p1: String) = owner.viewModel.passExtensionEvent.postValue(p1)
}
