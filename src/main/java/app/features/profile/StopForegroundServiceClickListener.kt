/*
 * On click, first asks the view model to fetch the consultant status, then stops ForegroundService
 * through the fragment's activity.
 */
package app.features.profile

import android.content.Intent
import android.view.View
import com.evnedor.consultant.app.features.profile.ProfileFragment
import com.evnedor.consultant.app.features.service.ForegroundService

internal class StopForegroundServiceClickListener(
    val fragment: ProfileFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.viewModel.fetchConsultantStatus()
        // Any exception from stopping the service is only printed, and the status fetch has
        // already been requested.
        try {
            val intent = Intent(fragment.activity, ForegroundService::class.java)
            // With no activity attached, no stop request is sent.
            fragment.activity?.stopService(intent)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
