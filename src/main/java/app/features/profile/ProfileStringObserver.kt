/*
 * Each observed string is passed, as a URL, to the fragment's static viewUrlFor helper.
 */
package app.features.profile

import androidx.lifecycle.Observer
import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class ProfileStringObserver(
    private val fragment: ProfileFragment
) : Observer<String> {

    override fun onChanged(url: String) = ProfileFragment.viewUrlFor(fragment, url)
}
