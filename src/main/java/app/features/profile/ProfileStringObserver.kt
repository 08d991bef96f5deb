package app.features.profile

import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class ProfileStringObserver(
    private val fragment: ProfileFragment
) : a.n.x<String> {

    /**
     * Each emitted string is treated as a URL and opened by the fragment.
     */
    override fun a(url: String) = ProfileFragment.viewUrlFor(fragment, url)
}
