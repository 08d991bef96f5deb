package app.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View, parent: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts as the shared no-op, so invoking it before any assignment does nothing.
     */
    var bindAction: Function1<Any, Unit> = NoOpAction.NOOP

    /**
     * @param item The item to be displayed at the position
     * @param action -> Callback function when the holder triggers an action e.g: view clicked
     */
    abstract fun bind(item: T, action: Function1<Any, Unit>)
}
