package app.features.profile

import android.content.ComponentCallbacks

internal class KoinViewModelProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: k.a.b.g.a_2?,
    private val parameters: (() -> Any?)?
) : Function0<DialogFactory> {

    /**
     * Resolves a DialogFactory on each call, passing the owner, qualifier and parameters.
     */
    override fun invoke(): DialogFactory =
        k.a.a.a.a.a_2.a(owner).d().a(
            DialogFactory::class,
            qualifier,
            parameters
        )
}
