/*
 * A do-nothing callback that ignores its argument, with NOOP as the shared instance.
 */
package app.ui.base

class NoOpAction : Function1<Any, Unit> {

    override fun invoke(p1: Any): Unit = ignoreArgument(p1)

    fun ignoreArgument(item: Any) {}

    companion object {
        val NOOP = NoOpAction()
    }
}
