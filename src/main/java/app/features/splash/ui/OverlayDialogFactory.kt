/*
 * Builds an AlertDialog whose confirm action runs the given callback.
 */
package app.features.splash.ui

import androidx.appcompat.app.AlertDialog

internal interface OverlayDialogFactory {
    fun createDialog(onConfirm: () -> Unit) : AlertDialog
}
