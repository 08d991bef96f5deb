/*
 * Supplies the current access token and whether one is available.
 */
package app.comments.args

interface TokenStore { val token: String; fun hasToken(): Boolean }
