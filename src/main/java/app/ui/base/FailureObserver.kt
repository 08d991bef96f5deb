/*
 * Turns each Failure posted by a BaseFragment's view model into a reaction for the user. Most
 * kinds show a long toast. Timeout also opens LoginActivity in a new task and finishes the current
 * activity. ServerError sends the user to login with the task cleared, through
 * BaseFragment.goToLogin. Any other value, including null, is ignored.
 */
package app.ui.base

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.evnedor.consultant.R
import com.evnedor.consultant.app.core.exception.Failure
import com.evnedor.consultant.app.features.login.LoginActivity

class FailureObserver<T>(private val fragment: BaseFragment<*>) : Observer<Failure> {
    override fun onChanged(failure: Failure?) {
        when (failure) {
            is Failure.ServerMessageError -> {
                // Shows the message text carried by the failure itself.
                Toast.makeText(fragment.activity, failure.message, Toast.LENGTH_LONG).show()
            }
            is Failure.Unauthorized -> {
                Toast.makeText(fragment.activity, R.string.error_connection_server, Toast.LENGTH_LONG)
                    .show()
            }
            is Failure.NoConnection -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.error_no_connection), Toast.LENGTH_LONG)
                    .show()
            }
            is Failure.Timeout -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.user_not_found), Toast.LENGTH_LONG)
                    .show()
                val intent = Intent(fragment.activity, LoginActivity::class.java)
                // Only NEW_TASK is set here, so unlike goToLogin the older activities stay in the
                // task, and only the current one is finished below.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                fragment.startActivity(intent)
                // If the fragment is detached, activity is null and nothing is finished.
                fragment.activity?.finish()
            }
            is Failure.ParseError -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.str_duplicate_register), Toast.LENGTH_LONG)
                    .show()
            }
            is Failure.NotFound -> {
                Toast.makeText(fragment.activity, fragment.getString(R.string.str_not_authorize), Toast.LENGTH_LONG)
                    .show()
            }
            is Failure.Forbidden -> {
                Toast.makeText(fragment.activity, "سرویس مورد نظر شما یافت نشد", Toast.LENGTH_LONG).show()
            }
            is Failure.ServerError -> {
                BaseFragment.goToLogin(fragment)
            }
            else -> {}
        }
    }
}
