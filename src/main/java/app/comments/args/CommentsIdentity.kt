/*
 * Returns the same comments list unchanged, as a no-op transform.
 */
package app.comments.args

import com.evnedor.consultant.app.features.userComments.UserCommentsModel

object CommentsIdentity : (List<UserCommentsModel>) -> List<UserCommentsModel> {
    override fun invoke(list: List<UserCommentsModel>) = list
}
