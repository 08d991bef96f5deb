/*
 * Runs the splash screen. It checks the microphone permission, asks for it a limited number of
 * times, and once it is granted tells the view model to check the app version. It also asks for
 * the draw-over-apps permission when that is missing. In onStart, observers route view model
 * events to the methods here, which open the login or main screen, show update dialogs or open a
 * URL. Each dialog is built through a shared ObjectRef, so its button handler can reach the dialog
 * that was created.
 */
package com.evnedor.consultant.app.features.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.evnedor.consultant.R
import app.ui.price.NetworkUtils
import com.evnedor.consultant.app.features.login.LoginActivity
import com.evnedor.consultant.app.features.mainPage.MainActivity
import app.features.profile.DialogFactory
import app.features.splash.ui.*
import app.ui.base.ViewModelActivity
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SplashActivity : ViewModelActivity<SplashViewModel>(SplashViewModel::class) {
    private val layoutResId = R.layout.activity_splash
    /**
     * Lives only as long as this instance and starts again at zero when the activity is recreated.
     */
    private var permissionRequestCount: Int = 0
    private var permissionsGranted: Boolean = false
    private val dialog: DialogFactory by inject()
    private val dialogManager by inject<OverlayDialogFactoryImpl> { parametersOf(this) }


    companion object {
        const val PermissionsRequestCountKey = "KEY_PERMISSIONS_REQUEST_COUNT"
        /**
         * When the count reaches this limit, requestPermissions shows the settings toast instead
         * of asking again.
         */
        const val MaxPermissionRequests = 2
        const val PermissionRequestCode = 65
        val permissionList: List<String> = PermissionList()
    }

    fun openLoginScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        // Finishing the splash means the back button does not return to it.
        finish()
    }

    fun openMainScreen() {
        val mainIntent = Intent(this, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(mainIntent)
        finish()
    }

    private fun enableFullscreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Example: the first call sees a count of 0, asks and sets the count to 1. A denial brings the
     * result callback back here, which asks again and sets the count to 2. A second denial finds 2
     * not below 2, so only the toast appears and the version check never starts.
     */
    private fun requestPermissions() {
        permissionsGranted = NetworkUtils.isAudioRecordPermissionGranted(this)
        if (!permissionsGranted) {
            if (permissionRequestCount < MaxPermissionRequests) {
                permissionRequestCount++
                ActivityCompat.requestPermissions(
                    this,
                    permissionList.toTypedArray(),
                    PermissionRequestCode
                )
            } else {
                Toast.makeText(
                    this,
                    "به تنظیمات بروید و دسترسی میکروفون را فعال کنید",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else viewModel.checkAppVersion()

    }

    fun showForceUpdateDialog() {
        // the handler reads the created dialog back through the shared reference
        val dialogRef = Ref.ObjectRef<AlertDialog?>()
        dialogRef.element = this.dialog.createPermissionDialog(
            this,
            DialogConfirmHandler(this, dialogRef)
        )
        // The safe call skips show() if the factory returned null.
        dialogRef.element?.show()
    }

    fun showOptionalUpdateDialog() {
        val dialogRef = Ref.ObjectRef<AlertDialog?>()
        dialogRef.element = this.dialog.createSettingsDialog(
            this,
            DialogCancelHandler(this, dialogRef)
        )
        dialogRef.element?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableFullscreen()
        requestPermissions()
        // This check does not wait for the microphone result, so both permission prompts can be
        // pending at once.
        if (!NetworkUtils.isTopOverlayPermissionGranted(this)) {
             showOverlayPermissionDialog()
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are passed to super only.
        if (requestCode == PermissionRequestCode) {
            requestPermissions()
        }
    }

    override fun onStart() {
        super.onStart()
        // Observed once per activity: these observers outlive a stop, and new ones would get the
        // last event again.
        if (viewModel.openLoginEvent.hasObservers()) return
        viewModel.openLoginEvent.observe(this, LoginScreenObserver(this))
        // Only a true value navigates; false or null events do nothing.
        viewModel.openMainEvent.observe(this, Observer { if (it == true) openMainScreen() })
        viewModel.dismissEvent.observe(this, BackPressObserver(this))
        viewModel.forceUpdateEvent.observe(this, ForceUpdateObserver(this))
        viewModel.optionalUpdateEvent.observe(this, OptionalUpdateObserver(this))
        viewModel.updateLogEvent.observe(this, UpdateLogObserver(this))
        viewModel.downloadUrlEvent.observe(this, DownloadUrlObserver(this))

    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    fun openUrl(url: String) {
        // A malformed URL or a missing app to open it is only logged, and the user sees nothing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showUpdateLogDialog(updateLog: String) {
        val dialogRef = Ref.ObjectRef<AlertDialog?>()
        dialogRef.element = this.dialog.createUrlDialog(
            this,
            updateLog,
            DialogDismissAction(this, dialogRef)
        )
        dialogRef.element?.show()
    }

    fun showOverlayPermissionDialog() {
        // The opener receives this activity, so it can act on the activity when the user confirms.
        val alertDialog = dialogManager.createDialog(OverlayPermissionOpener(this))
        alertDialog.show()
    }
}
