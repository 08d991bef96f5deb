/*
 * Returns the same rate model unchanged, as a no-op transform.
 */
package app.comments.args

import com.evnedor.consultant.app.features.userComments.RateModel

object RateIdentity : (RateModel) -> RateModel {
    override fun invoke(model: RateModel) = model
}
