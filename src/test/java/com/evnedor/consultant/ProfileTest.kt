/*
 * Checks the profile tab of MainActivity against the backend the tests run: what it shows, where
 * its rows lead, the online and notification switches, avatar upload, profile editing, comments
 * and log out. Every test starts with openProfile, which logs in as a consultant, stores the
 * tokens, selects the profile tab and waits for the user's name. Assertions read the backend's
 * consultant object through me, which looks it up again on each use, so they see values the app
 * has just written. Started activities and services come from Robolectric's shadows, whose next…
 * getters consume what they return.
 */
package com.evnedor.consultant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evnedor.consultant.app.features.login.LoginActivity
import com.evnedor.consultant.app.features.mainPage.MainActivity
import com.evnedor.consultant.app.features.service.ForegroundService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import java.util.Locale
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** Profile, online switch, notifications, avatar, edit profile, comments, log out. */
class ProfileTest : AppTest() {
    private lateinit var main: MainActivity
    /**
     * A getter, so every use fetches the current consultant object rather than one captured
     * earlier.
     */
    private val me get() = state()["consultant"].asJsonObject

    /**
     * Synchronous OkHttp POST of a JSON body to a backend path; the caller reads the returned
     * response.
     */
    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(backend.url() + path)
        .post(RequestBody.create(MediaType.get("application/json"), json)).build()).execute()

    /** Logs in at the backend, stores its tokens as the app does, opens the profile tab of the main screen. */
    private fun openProfile() {
        val data = JsonParser.parseString(post("Auth/Login", """{"userName":"09120000000","password":"Secret-123","userType":"consultant"}""").body()!!.string()).asJsonObject["Data"].asJsonObject
        prefs.edit().putString("ACCESS_TOKEN_KEY", data["AccessToken"].asString).putString("REFRESH_TOKEN_KEY", data["RefreshToken"].asString).commit()
        main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
        // Waiting on the full name proves that the profile has been loaded from the backend.
        waitFor("profile") { text(R.id.txtName) == "Sara Ahmadi" }
    }

    private fun <V : View> view(id: Int): V = main.findViewById(id)
    private fun text(id: Int) = main.findViewById<TextView>(id)?.text?.toString()
    private fun click(id: Int) = view<View>(id).performClick()
    private fun checked(id: Int) = view<CompoundButton>(id).isChecked
    /**
     * Id of the navigation controller's current destination; the !! calls throw if navigation is
     * not set up yet.
     */
    private fun screen() = main.navControllerLiveData!!.value!!.currentDestination!!.id
    /**
     * Only a dialog still showing counts, so a dismissed earlier dialog reads as null.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    /**
     * Consumes the next started activity intent, so each call returns a different intent or null.
     */
    private fun started() = shadowOf(main).nextStartedActivity
    /**
     * Collects NumberPickers depth-first in view order; in the date dialog that order is day,
     * month, year, as destructured below.
     */
    private fun pickers(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) } else emptyList()
    /**
     * Goes back, then waits until the profile is the current destination again.
     */
    private fun back() { main.onBackPressed(); waitFor("profile again") { screen() == R.id.profileScreen } }

    @Test
    fun profileShowsTheUserAndItsRowsOpenTheirScreens() {
        openProfile()
        // Phone and email each follow their label, then " : ", a newline and a leading space.
        assertEquals(app.getString(R.string.phoneNumber) + " : \n 09120000000", text(R.id.txtPhoneNumber))
        assertEquals(app.getString(R.string.email) + " : \n sara.ahmadi@example.com", text(R.id.txtEmail))
        // Notifications start on and the consultant starts offline.
        assertTrue(checked(R.id.sbNotification))
        assertFalse(checked(R.id.switchConsultantStatus))
        // Each row must open its destination, and back must reach the profile before the next row
        // is tried.
        for ((row, to) in listOf(R.id.txtEditProfile to R.id.editProfileScreen, R.id.constraintChooseCostOfConsulting to R.id.costOfConsultingScreen,
                R.id.constraintChangePass to R.id.changePasswordScreen, R.id.constraintTimeOfAcceptance to R.id.TimeOfAcceptanceScreen,
                R.id.constraintUserComments to R.id.UserCommentsScreen)) {
            click(row)
            waitFor("screen $to") { screen() == to }
            back()
        }
        click(R.id.constraintGuide)
        // The guide row dials a tel: number and the rules row opens an https page, each in an
        // outside activity.
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel", it.data!!.scheme) }
        click(R.id.constraintRules)
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https", it.data!!.scheme) }
    }

    @Test
    fun onlineSwitchSavesSipAccountAndStartsThenStopsTheCallService() {
        openProfile()
        // The stored FCM token is what the online request must carry to the backend.
        prefs.edit().putString("FIRE_BASE_TOKEN", "fcm-token-1").commit()
        click(R.id.switchConsultantStatus)
        waitFor("online") { me["IsOnline"].asBoolean && me["FirebaseToken"].asString == "fcm-token-1" }
        // The stored SIP user name is the login name without its leading 0.
        assertEquals("9120000000", prefs.getString("SIP_USER_NAME", null))
        assertEquals("7301", prefs.getString("SIP_PASSWORD", null))
        // Going online starts ForegroundService with the SIP user name in its inputExtra text.
        val service = shadowOf(app).nextStartedService
        assertEquals(ForegroundService::class.java.name, service.component!!.className)
        assertTrue(service.getStringExtra("inputExtra")!!.contains("9120000000"))
        click(R.id.switchConsultantStatus)
        waitFor("offline") { !me["IsOnline"].asBoolean }
        // Going offline stops that same service.
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun onlineSwitchWithoutOverlayPermissionOpensItsSettingsFirst() {
        openProfile()
        // Without overlay permission, the switch must ask for it before going online.
        ShadowSettings.setCanDrawOverlays(false)
        click(R.id.switchConsultantStatus)
        waitFor("permission dialog") { dialog() != null }
        // While the dialog shows, the switch is back off and the backend still has the consultant
        // offline.
        assertFalse(checked(R.id.switchConsultantStatus))
        assertFalse(me["IsOnline"].asBoolean)
        dialog()!!.findViewById<View>(R.id.txtConfirm).performClick()
        val settings = started()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        // The permission is granted before the settings result comes back with a null intent, so
        // the app's check on return passes and it goes online.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null)
        waitFor("online") { me["IsOnline"].asBoolean }
        assertTrue(checked(R.id.switchConsultantStatus))
    }

    @Test
    fun notificationSwitchSendsItsState() {
        openProfile()
        click(R.id.sbNotification)
        waitFor("notifications off") { !me["SendNotification"].asBoolean }
    }

    @Test
    fun avatarPickedIsCompressedAndUploaded() {
        openProfile()
        click(R.id.imgAvatar)
        val pick = started()
        assertEquals(Intent.ACTION_PICK, pick.action)
        // An empty result intent carries no picked URI, which the test expects to end in the
        // upload-error toast.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent())
        waitFor("error toast") { lastToast() == "خطا در فرستادن عکس" }
        val photo = File(app.cacheDir, "photo.png")
        // A filled 64x48 bitmap saved as PNG, which the picked URI points at.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        click(R.id.imgAvatar)
        shadowOf(main).receiveResult(started(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitFor("uploaded") { lastToast() == app.getString(R.string.avatar_uploaded) }
        // The stored avatar path must change from the one the consultant started with.
        assertTrue(me["Avatar"].asString != "files/avatar-c-1001")
    }

    @Test
    fun editProfileSendsTheFormAndRefusesNoNameAndNoEmail() {
        openProfile()
        click(R.id.txtEditProfile)
        // The form is filled from the backend, with first name and family name in separate fields.
        waitFor("form") { text(R.id.etName) == "Sara" }
        assertEquals(listOf("Ahmadi", "sara.ahmadi@example.com", app.getString(R.string.radio_female)), listOf(text(R.id.etFamily), text(R.id.etEmail), text(R.id.etGender)))
        assertTrue(text(R.id.etBirthday)!!.contains("1369"))
        // Name and email both blank: confirm must keep the edit screen and leave the backend's
        // name unchanged.
        view<TextView>(R.id.etName).text = ""
        view<TextView>(R.id.etEmail).text = ""
        click(R.id.relConfirm)
        waitFor { true }
        assertEquals(R.id.editProfileScreen, screen())
        assertEquals("Sara", me["Name"].asString)
        // The email stays blank, and the save below succeeds and stores an empty Email, so a blank
        // email alone is accepted.
        view<TextView>(R.id.etName).text = "Mina"
        click(R.id.etGender)
        dialog()!!.findViewById<View>(R.id.radioMale).performClick()
        assertEquals(app.getString(R.string.radio_male), text(R.id.etGender))
        Locale.setDefault(Locale("fa")) // a phone in the app's language: Persian digits
        click(R.id.btnBirthDay)
        val picker = dialog() as AlertDialog
        // Destructuring takes the first three pickers found.
        val (day, month, year) = pickers(picker.window!!.decorView)
        year.value = 1370; month.value = 1; day.value = 1
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Under the Persian default locale the shown date is still expected to contain Latin
        // digits.
        waitFor("date shown") { text(R.id.etBirthday)!!.contains("1370") }
        click(R.id.relConfirm)
        // Saving returns to the profile, which then shows the new first name with the family name.
        waitFor("back on profile") { screen() == R.id.profileScreen && text(R.id.txtName) == "Mina Ahmadi" }
        assertEquals("", me["Email"].asString)
        // The male radio choice is stored as Gender 1.
        assertEquals(1, me["Gender"].asInt)
        // The picked date reaches the backend as an ISO timestamp in the Gregorian calendar.
        assertTrue(me["BirthDay"].asString.startsWith("1991-03-21T"))
    }

    @Test
    fun commentsShowTheRatingAndTheListOrNoneYet() {
        openProfile()
        click(R.id.constraintUserComments)
        waitFor("comments") { view<RecyclerView>(R.id.rcComments).childCount == 3 }
        assertEquals(4.5f, view<RatingBar>(R.id.customRatingBar).rating) // 4.3 in half-star steps
        // The rater count matches the three comments listed.
        assertEquals(" از 3 نفر ", text(R.id.countOfRaters))
        assertEquals("Very helpful and patient.", texts(view<RecyclerView>(R.id.rcComments).getChildAt(0))[0])
        back()
        // Replacing comments with an empty array makes the next visit show the no-comments text.
        state().add("comments", JsonArray())
        click(R.id.constraintUserComments)
        waitFor("none yet") { view<View>(R.id.txtNotCommentYet)?.visibility == View.VISIBLE }
    }

    @Test
    fun logoutGoesOfflineClearsTheTokensAndOpensLogin() {
        openProfile()
        // Marked online directly at the backend, so log out can be seen to set it offline.
        me.addProperty("IsOnline", true)
        click(R.id.constraintLogOut)
        // peek does not consume, so started() below still returns the login intent.
        waitFor("login") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        assertTrue(main.isFinishing)
        assertFalse(me["IsOnline"].asBoolean)
        // Both token keys are removed, not merely emptied.
        assertFalse(prefs.contains("ACCESS_TOKEN_KEY") || prefs.contains("REFRESH_TOKEN_KEY"))
        // Logging out also stops ForegroundService.
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
