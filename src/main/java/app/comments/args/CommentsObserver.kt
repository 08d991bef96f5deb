/*
 * Forwards each emitted list to the adapter, which replaces all its rows and redraws them.
 */
package app.comments.args

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.userComments.UserCommentsModel

class CommentsObserver(private val adapter: CommentsAdapter) : Observer<List<UserCommentsModel>> {
    override fun onChanged(list: List<UserCommentsModel>) = adapter.updateComments(list)
}
