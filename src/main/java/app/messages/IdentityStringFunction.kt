/*
 * Passes a string through unchanged wherever a (String) -> String transform is needed.
 */
package app.messages

object IdentityStringFunction: (String) -> String {
    override fun invoke(value: String): String {
        return value
    }
}
