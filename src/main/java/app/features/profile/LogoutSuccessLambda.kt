/*
 * Success branch of the delayed logout started by logoutAfterDelay; the Unit result carries
 * nothing to check.
 */
package app.features.profile

// lambda
internal class LogoutSuccessLambda(
    private val owner: ProfileViewModel
) : (Unit) -> Unit {

    /**
     * Same steps as the failure path: clear the profile cache, then signal online.
     */
    override fun invoke(p1: Unit) {
        owner.repository.clearProfileCache()
        owner.onlineStatusEvent.postValue(true)
    }
}
