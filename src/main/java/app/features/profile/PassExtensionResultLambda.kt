package app.features.profile

// lambda
internal class PassExtensionResultLambda(
    private val owner: PassExtensionAction
) : (String) -> Unit {

    /**
     * The success string is published through the view model's error-message event.
     */
    override fun invoke(p1: String) = owner.viewModel.errorMessageEvent.postValue(p1)
}
