/*
 * Logs out after a fixed pause: it suspends first, then calls the repository's logout. Either way
 * the profile cache is cleared and onlineStatusEvent receives true.
 */
package app.features.profile

import android.util.Log
import kotlinx.coroutines.delay

suspend fun logoutAfterDelay(viewModel: ProfileViewModel){
    Log.d("kok3455","before delay")
    // The logout call runs only after this 3000 ms pause; cancelling the coroutine during the
    // delay skips the logout.
    delay(3000)
    Log.d("kok3455","after delay")
    viewModel.repository.logout().either(LogoutFailureLambda(viewModel), LogoutSuccessLambda(viewModel))
}
