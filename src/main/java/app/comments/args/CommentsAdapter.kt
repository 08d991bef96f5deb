package app.comments.args

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.userComments.UserCommentsModel

/**
 * RecyclerView adapter for displaying a list of user comments.
 * Holds a mutable list of [UserCommentsModel] and updates the view on data change.
 */
class CommentsAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Each holder captures the listener at bind time, so a later change reaches only rows bound
     * afterwards.
     */
    var onItemClick: (UserCommentsModel) -> Unit = NoOpCommentListener

    private val comments = mutableListOf<UserCommentsModel>()

    /**
     * Replaces the current list of comments with the provided [list].
     * Triggers a full data set change notification to refresh the view.
     */
    fun updateComments(list: List<UserCommentsModel>) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // are not seen.
        comments.clear()
        comments.addAll(list)
        // Full refresh with no diffing: every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * Returns the number of comment items in the list.
     */
    override fun getItemCount(): Int = comments.size

    /**
     * Binds a [UserCommentsModel] to a [CommentViewHolder] at the specified [position].
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        val model = comments[position]
        // onCreateViewHolder only ever creates CommentViewHolder, so the holder cast holds. The
        // listener is widened to match bind's signature.
        @Suppress("UNCHECKED_CAST")
        (holder as CommentViewHolder).bind(model, onItemClick as (Any) -> Unit)
    }

    /**
     * There is a single view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_comments, parent, false)
        return CommentViewHolder(view, parent)
    }

}
