/*
 * Comment click handler that ignores the comment and does nothing.
 */
package app.comments.args

import com.evnedor.consultant.app.features.userComments.UserCommentsModel

object NoOpCommentClickListener : (UserCommentsModel) -> Unit {
    override fun invoke(model: UserCommentsModel) = Unit
}
