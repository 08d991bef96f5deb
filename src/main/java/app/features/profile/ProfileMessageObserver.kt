/*
 * Each observed string is passed, as a number, to the fragment's static dialNumberFor helper.
 */
package app.features.profile

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class ProfileMessageObserver(
    val fragment: ProfileFragment
) : Observer<String> {

    override fun onChanged(number: String) = ProfileFragment.dialNumberFor(fragment, number)
}
