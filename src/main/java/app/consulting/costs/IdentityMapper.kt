/*
 * Returns its argument unchanged; serves as the mapper for the price save.
 */
package app.consulting.costs

object IdentityMapper : (Any) -> Any {
    override fun invoke(p1: Any): Any = p1

}
