/*
 * Default handler for comment clicks in the adapter; it does nothing.
 */
package app.comments.args

import com.evnedor.consultant.app.features.userComments.UserCommentsModel

object NoOpCommentListener : (UserCommentsModel) -> Unit {
    override fun invoke(model: UserCommentsModel) = Unit
}
