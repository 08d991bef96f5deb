/*
 * Forwards any click to the owning fragment's onLeftClick hook.
 */
package app.ui.base

import android.view.View

class LeftClickListener(private val fragment: BaseFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onLeftClick()
    }
}
