/*
 * Drives the splash, login, password and main screens against the backend, checking both the
 * screen and the backend's state. Small helpers find views by id, click, type, read field errors
 * and read the showing dialog. version edits the data the backend answers the version check with,
 * logIn goes through the real login screen, and password reads what the backend stores. Tests
 * mostly wait with waitFor instead of asserting at once, because answers arrive on network threads
 * and are posted to the main looper.
 */
package com.evnedor.consultant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.widget.EditText
import com.evnedor.consultant.app.features.login.LoginActivity
import com.evnedor.consultant.app.features.mainPage.MainActivity
import com.evnedor.consultant.app.features.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import java.io.ByteArrayOutputStream
import java.util.logging.Logger
import java.util.logging.SimpleFormatter
import java.util.logging.StreamHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** Splash, login, forgot and new password, change password, authenticated calls, main screen. */
class AuthTest : AppTest() {
    private val phone = "09120000000"

    private fun str(id: Int) = app.getString(id)
    /**
     * Only a dialog still showing counts, so one already dismissed reads as null.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun has(a: Activity, id: Int) = a.findViewById<View>(id) != null
    /**
     * Throws a null pointer exception when no dialog is showing, which fails the test at this
     * point.
     */
    private fun dialogTexts() = texts(dialog()!!.window!!.decorView)
    private fun press(id: Int) = dialog()!!.findViewById<View>(id).performClick()
    /**
     * Null when the field shows no error.
     */
    private fun error(a: Activity, id: Int) = a.findViewById<EditText>(id).error?.toString()
    /** The class of the next activity the given one starts. */
    private fun next(a: Activity): String? {
        // The start can follow a network answer, so it is awaited first. nextStartedActivity then
        // takes the intent off the queue, so each call returns a newer start.
        waitFor("the next screen") { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity.component?.className
    }
    private val loginScreen = LoginActivity::class.java.name
    private val mainScreen = MainActivity::class.java.name
    /** Sets fields of the version data the server answers the splash with. */
    private fun version(json: String) = JsonParser.parseString(json).asJsonObject.entrySet()
        .forEach { (k, v) -> state()["versions"].asJsonObject["Android_Consultant"].asJsonObject.add(k, v) }

    /** Logs in through the login screen, which stores the tokens the backend issued. */
    private fun logIn() = launch(LoginActivity::class.java).let { l ->
        type(l, R.id.etPhoneNumber, phone); type(l, R.id.etPassword, "Secret-123"); click(l, R.id.relBtnRegister); next(l)
    }

    private fun password() = state()["consultant"].asJsonObject["Password"].asString
    private fun openChangePassword(main: Activity) {
        tab(main, R.id.profile)
        waitFor("profile") { has(main, R.id.constraintChangePass) }
        click(main, R.id.constraintChangePass)
        waitFor("change password") { has(main, R.id.relConfirm) }
    }
    /**
     * Selecting the item and then one 100 ms looper step lets the fragment change run.
     */
    private fun tab(main: Activity, id: Int) { main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id; waitFor { true } }

    @Test
    fun splashShowsWhatsNewOnceThenLoginOrMain() {
        val splash = launchApp()
        // 25 steps move the looper clock 2.5 s, still under the version check's wait, so no dialog
        // may show yet.
        repeat(25) { waitFor { true } }
        assertNull(dialog()) // the version check waits 3 s
        waitFor("what's new") { dialog() != null }
        // Texts in layout order: the title, the release notes from the backend's version data,
        // then the button label.
        assertEquals(listOf(str(R.string.whats_new), "Bug fixes and a faster chat screen.", str(R.string.ok)), dialogTexts())
        press(R.id.btnConfirm)
        assertEquals(loginScreen, next(splash))
        // A second launch goes straight to login with no dialog, which shows that what's new
        // appears only once. After logIn, the same launch goes to the main screen.
        assertEquals(loginScreen, next(launchApp()))
        assertNull(dialog())
        logIn()
        assertEquals(mainScreen, next(launchApp()))
    }

    @Test
    fun splashLeftAndReturnedToShowsWhatsNewOnceAndOpensLoginOnce() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitFor("what's new") { dialog() != null }
        splash.pause().stop().restart().resume() // the user leaves the app and comes back
        waitFor { true }
        // getShownDialogs counts every dialog ever shown, so a count of 1 proves that resuming did
        // not show it again.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        press(R.id.btnConfirm)
        assertEquals(loginScreen, next(splash.get()))
        // With the login start taken off the queue, nothing else is queued, so login was started
        // only once.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity())
    }

    @Test
    fun splashForcedUpdateOpensDownloadOrCloses() {
        version("""{"VersionNumber":702, "IsForced":true, "DownloadUrl":"https://dl.example/consultant.apk"}""")
        val splash = launchApp()
        waitFor("forced update") { dialog() != null }
        assertEquals(str(R.string.force_update_message), dialogTexts().first())
        // Accepting opens the download URL from the version data as a view intent.
        press(R.id.btnAccept)
        waitFor("browser") { shadowOf(splash).peekNextStartedActivity() != null }
        val browser = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://dl.example/consultant.apk", browser.action to browser.dataString)
        version("""{"VersionNumber":703, "IsForced":false, "MinVersion":{"VersionNumber":702, "VersionName":"7.0.2"}}""") // below the minimum: forced too
        val other = launchApp()
        // Waits for the new dialog that has btnIgnore. Pressing it must finish the splash, since a
        // forced update offers no way on.
        waitFor("forced update again") { dialog()?.findViewById<View>(R.id.btnIgnore) != null }
        press(R.id.btnIgnore)
        waitFor("closed") { other.isFinishing }
    }

    @Test
    fun splashOptionalUpdateLaterGoesOn() {
        version("""{"VersionNumber":702}""")
        val splash = launchApp()
        waitFor("optional update") { dialog() != null }
        assertEquals(str(R.string.optional_update_message), dialogTexts().first())
        press(R.id.btnIgnore)
        // txtUpdateLog tells the what's new dialog apart from the update dialog that was just
        // dismissed.
        waitFor("what's new") { dialog()?.findViewById<View>(R.id.txtUpdateLog) != null }
        press(R.id.btnConfirm)
        assertEquals(loginScreen, next(splash))
    }

    @Test
    fun splashAsksMicrophoneTwiceThenToastAndOverlayDialog() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowSettings.setCanDrawOverlays(false)
        val splash = launchApp()
        // Result extras in the form a permission request returns, marking the microphone as
        // denied. receiveResult hands them to the splash as the answer to its pending prompt.
        val denied = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.RECORD_AUDIO))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_DENIED))
        // The overlay dialog is already showing right after launch, before any prompt is answered.
        val overlay = dialog()!!
        assertEquals(str(R.string.overlay_permission_message), dialogTexts().first())
        repeat(2) { // the user refuses each system prompt
            // No toast exists before either refusal, so the toast appears only after the second.
            assertNull(lastToast())
            shadowOf(splash).receiveResult(shadowOf(splash).nextStartedActivityForResult.intent, Activity.RESULT_OK, denied)
        }
        assertEquals("به تنظیمات بروید و دسترسی میکروفون را فعال کنید", lastToast())
        // No third prompt is started after the toast.
        assertNull(shadowOf(splash).peekNextStartedActivityForResult())
        overlay.findViewById<View>(R.id.txtConfirm).performClick()
        val settings = shadowOf(splash).nextStartedActivityForResult
        // The overlay button opens the system overlay settings for a result, with request code 19.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION to 19, settings.intent.action to settings.requestCode)
        // 40 steps move the clock 4 s, past the version check's wait.
        repeat(40) { waitFor { true } }
        assertNull(dialog()) // no version check without the microphone
    }

    @Test
    fun loginRefusesShortPasswordShowsServerMessageThenSavesTokens() {
        val logged = ByteArrayOutputStream()
        // Captures everything logged through the root logger of java.util.logging for the rest of
        // the test.
        val logHandler = StreamHandler(logged, SimpleFormatter()).also { Logger.getLogger("").addHandler(it) }
        val login = launch(LoginActivity::class.java)
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, login.findViewById<EditText>(R.id.etPassword).inputType)
        type(login, R.id.etPhoneNumber, phone)
        // An empty password only sets the field error and sends nothing; a 3-character password
        // then gives the length error.
        click(login, R.id.relBtnRegister)
        assertEquals(str(R.string.enter_password), error(login, R.id.etPassword))
        type(login, R.id.etPassword, "abc")
        click(login, R.id.relBtnRegister)
        assertEquals(str(R.string.pass_lenght_error), error(login, R.id.etPassword))
        // A form rejected on the device makes no request, so no toast appears even after a looper
        // step.
        waitFor { true }
        assertNull(lastToast())
        type(login, R.id.etPassword, "wrong-pass")
        click(login, R.id.relBtnRegister)
        waitFor("server message") { lastToast() != null }
        // The message the backend returns is shown in the toast word for word.
        assertEquals("The phone number or the password is wrong", lastToast())
        val button = login.findViewById<View>(R.id.relBtnRegister)
        // After the failed call, the button is enabled again and shows its login label once more.
        assertTrue(button.isEnabled && texts(button) == listOf(str(R.string.login)))
        assertNull(shadowOf(login).peekNextStartedActivity())
        type(login, R.id.etPassword, "Secret-123")
        click(login, R.id.relBtnRegister)
        assertEquals(mainScreen, next(login))
        val token = prefs.getString("ACCESS_TOKEN_KEY", "")!!
        assertTrue(token.isNotEmpty() && prefs.getString("REFRESH_TOKEN_KEY", "")!!.isNotEmpty())
        // StreamHandler buffers its output, so it is flushed before the text is read. The handler
        // is also detached so it does not outlive the test.
        logHandler.flush()
        Logger.getLogger("").removeHandler(logHandler)
        assertTrue(listOf("Secret-123", token).none { it in logged.toString() }) // the HTTP clients log no password or token
    }

    @Test
    fun forgotPasswordThenNewPasswordLogsIn() {
        val login = launch(LoginActivity::class.java)
        click(login, R.id.txtForgetPass)
        waitFor("forgot screen") { has(login, R.id.relResendPass) }
        click(login, R.id.relResendPass)
        // An empty phone number gives one error and a 7-digit number another, both before any
        // request; the number in phone has 11 digits.
        assertEquals(str(R.string.enter_phone_number), error(login, R.id.etPhoneNumber))
        type(login, R.id.etPhoneNumber, "0912000")
        click(login, R.id.relResendPass)
        assertEquals(str(R.string.phone_digit_error), error(login, R.id.etPhoneNumber))
        waitFor { true }
        assertNull(lastToast())
        type(login, R.id.etPhoneNumber, phone)
        click(login, R.id.relResendPass)
        waitFor("new password screen") { has(login, R.id.relBtnNewPassword) }
        // The new password screen repeats the entered number after its label and a space.
        assertTrue(texts(login.window.decorView).contains(str(R.string.intered_phone_number) + " " + phone))
        click(login, R.id.relBtnNewPassword)
        assertEquals(str(R.string.enter_verify_code), error(login, R.id.etVerifyCode))
        // The code the backend issued for this phone, so that the reset can succeed.
        type(login, R.id.etVerifyCode, backend.lastForgotPasswordCode(phone))
        type(login, R.id.etPassword, "New")
        click(login, R.id.relBtnNewPassword)
        // A 3-character password is too short.
        assertEquals(str(R.string.pass_lenght_error), error(login, R.id.etPassword))
        type(login, R.id.etPassword, "New-pass-1")
        type(login, R.id.etRepeatPassword, "New-pass-2")
        click(login, R.id.relBtnNewPassword)
        assertEquals(str(R.string.paswords_not_same), error(login, R.id.etRepeatPassword))
        // The backend still holds the old password, so mismatched repeats stop before any request
        // is sent.
        assertEquals("Secret-123", password())
        type(login, R.id.etRepeatPassword, "New-pass-1")
        click(login, R.id.relBtnNewPassword)
        waitFor("login screen") { has(login, R.id.relBtnRegister) }
        // Success returns to the login screen, and the backend now holds the new password.
        assertEquals("New-pass-1", password())
    }

    @Test
    fun changePasswordFromProfile() {
        logIn()
        val main = launch(MainActivity::class.java)
        openChangePassword(main)
        click(main, R.id.relConfirm)
        // Unlike login, this form reports its errors by toast; here the fields are empty.
        assertEquals(str(R.string.please_fill), lastToast())
        type(main, R.id.etOldPassword, "Secret-123")
        type(main, R.id.etNewPassword, "New-pass-1")
        type(main, R.id.etRepeatPassword, "New-pass-2")
        click(main, R.id.relConfirm)
        assertEquals(str(R.string.passwords_not_same), lastToast())
        type(main, R.id.etRepeatPassword, "New-pass-1")
        click(main, R.id.relConfirm)
        // The done toast comes only after the backend answers, so it is awaited.
        waitFor("done") { lastToast() == str(R.string.pass_change_done) }
        waitFor("back to profile") { has(main, R.id.constraintChangePass) }
        assertEquals("New-pass-1", password())
    }

    @Test
    fun expiredTokenIsRefreshedAndNoTokenGoesToLogin() {
        logIn()
        val access = prefs.getString("ACCESS_TOKEN_KEY", null)
        backend.expireAccessTokens()
        val main = launch(MainActivity::class.java)
        // Orders still load after the backend expired the access token, and the stored token has
        // changed, so a refresh stored a new one.
        waitFor("orders") { texts(main.window.decorView).contains("Ali Karimi") }
        assertTrue(prefs.getString("ACCESS_TOKEN_KEY", null) != access)
        // commit writes synchronously, so the main screen launched next finds no token and sends
        // the user to login with a toast.
        prefs.edit().clear().commit()
        val other = launch(MainActivity::class.java)
        assertEquals(loginScreen, next(other))
        assertEquals(str(R.string.user_not_found), lastToast())
    }

    @Test
    fun mainSendsStoredFirebaseTokenAndKeepsTabStacks() {
        logIn()
        // A stored token marked as unsent. The main screen must send it and then set the flag to
        // true.
        prefs.edit().putString("FIRE_BASE_TOKEN", "fcm-token-1").putBoolean("FIRE_BASE_TOKEN_SENT_TO_SERVER", false).commit()
        val main = launch(MainActivity::class.java)
        waitFor("token sent") { prefs.getBoolean("FIRE_BASE_TOKEN_SENT_TO_SERVER", false) }
        assertEquals("fcm-token-1", state()["consultant"].asJsonObject["FirebaseToken"].asString)
        val screens = mapOf(R.id.orders to R.id.rcOrders, R.id.messages to R.id.rcUsersContacts, R.id.revenue to R.id.tabLayout, R.id.profile to R.id.constraintChangePass)
        for ((tabId, viewId) in screens) {
            tab(main, tabId)
            // Of the four screens' views, only the selected tab's view exists, so each tab shows
            // its own screen alone.
            assertEquals(listOf(viewId), screens.values.filter { main.findViewById<View>(it) != null })
        }
        openChangePassword(main)
        // Switching away and back keeps the change password screen on the profile tab, and back
        // then returns to the profile root.
        tab(main, R.id.orders)
        waitFor("orders") { has(main, R.id.rcOrders) }
        tab(main, R.id.profile)
        waitFor("change password kept") { has(main, R.id.relConfirm) }
        main.onBackPressed()
        waitFor("profile again") { has(main, R.id.constraintChangePass) }
    }
}
