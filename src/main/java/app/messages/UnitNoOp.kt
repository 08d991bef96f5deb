/*
 * A shared function object that takes Unit and does nothing when invoked.
 */
package app.messages

object UnitNoOp : (Unit) -> Unit {
    override fun invoke(p1: Unit) {}
}
