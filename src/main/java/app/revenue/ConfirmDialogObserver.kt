/*
 * On each true value, builds and shows a new confirmation dialog whose confirm action does
 * nothing.
 */
package app.revenue

import androidx.lifecycle.Observer

class ConfirmDialogObserver(private val owner: TotalRevenueFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        if (it) owner.dialogManager.createDialog { }.show()
    }
}
