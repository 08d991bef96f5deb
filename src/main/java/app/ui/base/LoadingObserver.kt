/*
 * Shows the relProgress overlay while loading is true and hides it otherwise. requireView throws
 * without a view, so updates must arrive while the fragment's view exists.
 */
package app.ui.base

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.resources.ids.ViewIds

class LoadingObserver<T>(private val fragment: BaseFragment<*>) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        when (isLoading) {
            true -> fragment.requireView().findViewById<RelativeLayout>(ViewIds.relProgress)
                .setVisibility(View.VISIBLE)
            else -> fragment.requireView().findViewById<RelativeLayout>(ViewIds.relProgress)
                .setVisibility(View.GONE)
        }
    }
}
