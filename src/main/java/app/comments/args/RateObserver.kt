/*
 * Passes each rate value the observed LiveData emits straight to the fragment's updateRate method.
 */
package app.comments.args

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.userComments.RateModel
import com.evnedor.consultant.app.features.userComments.UserCommentsFragment

class RateObserver(private val fragment: UserCommentsFragment) : Observer<RateModel> {
    override fun onChanged(model: RateModel) = fragment.updateRate(model)
}
