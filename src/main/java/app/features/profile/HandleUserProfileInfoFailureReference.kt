/*
 * Function object that forwards a profile-fetch failure unchanged to the view model's
 * handleFailure.
 */
package app.features.profile

import com.evnedor.consultant.app.core.exception.Failure

// method reference
internal class HandleUserProfileInfoFailureReference(
    private val handler: ProfileViewModel
) : (Failure) -> Unit {

    override fun invoke(f1: Failure) = handler.handleFailure(f1)
}
