package app.features.profile

import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class ProfileMessageObserver(
    val fragment: ProfileFragment
) : a.n.x<String> {

    /**
     * Each emitted string is treated as a phone number to dial.
     */
    override fun a(number: String) = ProfileFragment.dialNumberFor(fragment, number)
}
