/*
 * Contract for building an AlertDialog around a confirm callback, implemented by
 * ConfirmDialogBuilder.
 */
package app.revenue

import androidx.appcompat.app.AlertDialog

interface ConfirmDialogFactory {
    fun createDialog(callback: () -> Unit): AlertDialog
}
