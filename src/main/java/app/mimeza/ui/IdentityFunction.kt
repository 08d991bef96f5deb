/*
 * Returns its argument unchanged; MimeZaRepositoryImp uses it as the mapper for edit responses.
 */
package app.mimeza.ui

internal val identityFunction = { it: Any -> it }
