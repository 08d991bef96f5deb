package app.features.profile

import com.evnedor.consultant.app.features.profile.ProfileFragment

internal class ProfileRefreshObserver(
    private val fragment: ProfileFragment
) : a.n.x<Boolean> {

    /**
     * The boolean is ignored, and every emission triggers the avatar-uploaded handling.
     */
    override fun a(status: Boolean) {
        ProfileFragment.onAvatarUploadedFor(fragment)
    }
}
