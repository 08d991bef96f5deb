/*
 * Forwards any click to the owning fragment's onRightClick hook.
 */
package app.ui.base

import android.view.View

class RightClickListener(private val fragment: BaseFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onRightClick()
    }
}
