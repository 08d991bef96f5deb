/*
 * Tests push handling and the foreground call service against the backend and the SIP objects the
 * service keeps in static fields. Each test starts from cleared statics, signs in directly over
 * HTTP when it needs tokens, and delivers pushes through a created AppFirebaseMessagingService on
 * a worker thread. The call tests start ForegroundService with saved SIP credentials and feed
 * calls and registration changes through ForegroundService.account. They then read the foreground
 * notification, the call screen and the backend's online flag.
 */
package com.evnedor.consultant

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.di.modules.ContactsDatabaseHolder
import com.evnedor.consultant.app.features.firebaseNotification.AppFirebaseMessagingService
import com.evnedor.consultant.app.features.mainPage.MainActivity
import com.evnedor.consultant.app.features.service.ForegroundService
import com.evnedor.consultant.app.features.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.pjsip.pjsua2.app.CallActivity
import org.pjsip.pjsua2.pjsip_inv_state
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo

/** Pushes and the call service. */
class CallServiceTest : AppTest() {
    /**
     * A getter, so every read sees the backend's current state.
     */
    private val consultant get() = state().getAsJsonObject("consultant")

    /** Each test is a fresh process: no SIP library, call, receiver or database kept from another test. */
    @Before
    fun freshProcess() {
        // Robolectric runs the tests in one JVM, where static fields outlive a test, so they are
        // reset by hand.
        ForegroundService.app = null
        ForegroundService.call = null
        ForegroundService.receiver = null
        // The private database field is set to null by reflection, so getDatabase opens a new
        // database instead of handing back one from an earlier test.
        ContactsDatabaseHolder::class.java.getDeclaredField("database").apply { isAccessible = true }.set(ContactsDatabaseHolder, null)
    }

    /** Logs in at the backend and stores the tokens as LoginPreferences does. */
    private fun signIn() {
        // Posts the same login body the app sends and stores the tokens from Data, without going
        // through the login screen.
        val c = URL(backend.url() + "Auth/Login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("""{"pushKitToken":"","userName":"09120000000","userType":"consultant","password":"Secret-123"}""".toByteArray())
        val data = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["Data"].asJsonObject
        prefs.edit().putString("ACCESS_TOKEN_KEY", data["AccessToken"].asString)
            .putString("REFRESH_TOKEN_KEY", data["RefreshToken"].asString).commit()
    }

    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // FCM delivers on its own worker thread
        thread { service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build()) }.join()
    }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun newPushTokenIsStoredAndTheMainScreenSendsIt() {
        signIn()
        // The new token is handed to the service, and it must reach the backend once the main
        // screen launches.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-7")
        launch(MainActivity::class.java)
        waitFor("the token at the backend") { consultant["FirebaseToken"].asString == "fcm-token-7" }
    }

    @Test
    fun pushShowsNotificationThatOpensSplash() {
        push("description" to "نوبت جدید ثبت شد", "title" to "نوبت")
        val n = notifications().single()
        assertEquals("نوبت", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("نوبت جدید ثبت شد", n.text())
        // Sending the content intent starts the splash screen, and launching it with that intent
        // checks that it opens without error.
        n.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        launch(SplashActivity::class.java, opened)
    }

    @Test
    fun callPushStartsCallServiceAndStoresTheCall() {
        // A description of call with extraData starts ForegroundService instead of showing a
        // notification, and stores the push as a single row: data from extraData and title from
        // title.
        push("description" to "call", "title" to "تماس", "extraData" to "sip:client-42@voip.server.example")
        assertEquals(ForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(notifications().isEmpty())
        ContactsDatabaseHolder.getDatabase().openHelper.readableDatabase.query("SELECT data, title FROM ComingNotificationDto").use {
            assertTrue(it.moveToFirst())
            assertEquals("sip:client-42@voip.server.example" to "تماس", it.getString(0) to it.getString(1))
            assertEquals(1, it.count)
        }
    }

    /** The service as the online switch leaves things: SIP user and password saved, service started. */
    private fun startCallService(): ServiceController<ForegroundService> {
        signIn()
        prefs.edit().putString("SIP_USER_NAME", "9120000000").putString("SIP_PASSWORD", "7301").commit()
        // startCommand(0, 1) delivers the intent with no flags as start id 1.
        return Robolectric.buildService(ForegroundService::class.java, Intent(app, ForegroundService::class.java)).create().startCommand(0, 1)
    }

    /**
     * One looper step lets the callbacks that the call posts to the main thread run before the
     * test inspects the call.
     */
    private fun incomingCall(from: String) = ForegroundService.account!!.deliverIncomingCall(from).also { waitFor { true } }

    @Test
    fun callServiceRegistersAnswersAnIncomingCallAndStopsOnExit() {
        // Marked online first, so the final wait proves that exiting sets the consultant offline
        // at the backend.
        consultant.addProperty("IsOnline", true)
        val controller = startCallService()
        val n = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("سرویس تماس مشاور با شماره 9120000000 روشن است", n.text())
        val cred = ForegroundService.account!!.cfg.sipConfig.authCreds.single()
        // The SIP user and password saved in preferences become the account's only auth
        // credential.
        assertEquals("9120000000" to "7301", cred.username to cred.data)
        assertTrue(ForegroundService.account!!.isRegistered)

        val call = incomingCall("sip:client-42@voip.server.example")
        // 180 is SIP Ringing, the reply to an incoming call that is not yet answered.
        assertEquals(180, call.info.lastStatusCode)
        val screen = launch(CallActivity::class.java, shadowOf(app).nextStartedActivity)
        // The call screen shows the caller URI and the call state, which is EARLY while the call
        // rings.
        assertEquals(listOf("sip:client-42@voip.server.example", "EARLY"), texts(screen.window.decorView))

        val exit = n.actions.single()
        assertEquals("خروج", exit.title)
        exit.actionIntent.send()
        // The exit action starts the service again with its intent; delivered as start id 2, it
        // must make the service stop itself.
        controller.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        controller.destroy()
        assertTrue(ForegroundService.app!!.accList.isEmpty())
        waitFor("the consultant offline") { !consultant["IsOnline"].asBoolean }
    }

    @Test
    fun busyLineRefusesASecondCallAndHangUpFreesIt() {
        startCallService()
        val first = incomingCall("sip:a@voip.server.example")
        val screen = launch(CallActivity::class.java, shadowOf(app).nextStartedActivity)
        val second = incomingCall("sip:b@voip.server.example")
        // While a call is open, a second call starts no call screen and is dropped, so reading its
        // info fails.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(runCatching { second.info }.isFailure) // refused: the call is dropped

        first.deliverState(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED)
        waitFor { true }
        assertEquals(listOf("sip:a@voip.server.example", "DISCONNECTED"), texts(screen.window.decorView))
        // Disconnecting clears ForegroundService.call, so the next incoming call opens the call
        // screen again.
        assertNull(ForegroundService.call)
        incomingCall("sip:b@voip.server.example")
        assertEquals(CallActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun network(extra: String?) {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // A name gives a connected Wi-Fi network carrying it as extra info, and null leaves no
        // active network. The connectivity broadcast then reaches the app.
        cm.setActiveNetworkInfo(extra?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                .also { info -> shadowOf(info).setExtraInfo(it) }
        })
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { true }
    }

    @Test
    fun networkLossWarnsAndANewNetworkRegistersAgain() {
        val service = startCallService().get()
        // Connecting and then losing the network switches the foreground notification to the
        // connection warning.
        network("home-wifi")
        network(null)
        assertEquals("اشکال در اتصال به سرویس تماس در حال بارگذاری مجدد", shadowOf(service).lastForegroundNotification.text())
        // the registrar dropped the registration while the phone was offline
        ForegroundService.account!!.setRegistration(false)
        network("office-wifi")
        // The new network makes the account register again.
        assertTrue(ForegroundService.account!!.isRegistered)
        // 30 s of looper time lets the notification return to the normal text.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("سرویس تماس مشاور با شماره 9120000000 روشن است", shadowOf(service).lastForegroundNotification.text())
    }
}
