/*
 * Runs a long-lived Android service that hosts a SIP stack, registers one account from the stored
 * profile credentials and keeps a foreground notification up while it runs. Library callbacks
 * reach the observer methods, which only wrap each event in a Message and post it to the service's
 * Handler. handleMessage then does the real work on that handler's thread: it tracks at most one
 * current call in the shared companion fields and forwards call and media events to CallActivity's
 * handler. A nested receiver watches connectivity, asks the library to react to network changes
 * and swaps the notification when the link drops. onCreate runs configureAccount first, and later
 * handlers assume app and account are already set.
 */
package com.evnedor.consultant.app.features.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.PowerManager
import android.os.Process
import android.util.Log
import androidx.core.app.NotificationCompat
import com.evnedor.consultant.R
import app.di.AppConstants
import com.evnedor.consultant.app.features.mainPage.MainActivity
import app.features.profile.ProfileRepository
import app.features.service.tasks.markConsultantOffline
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.pjsip.pjsua2.AccountConfig
import org.pjsip.pjsua2.AuthCredInfo
import org.pjsip.pjsua2.CallInfo
import org.pjsip.pjsua2.CallOpParam
import org.pjsip.pjsua2.app.CallActivity
import org.pjsip.pjsua2.app.MyAccount
import org.pjsip.pjsua2.app.MyApp
import org.pjsip.pjsua2.app.MyAppObserver
import org.pjsip.pjsua2.app.MyBuddy
import org.pjsip.pjsua2.app.MyCall
import org.pjsip.pjsua2.pjsip_inv_state
import org.pjsip.pjsua2.pjsip_status_code

class ForegroundService : Service(), Handler.Callback, MyAppObserver {

    /**
     * These fields are process-wide and outlive any one service instance, so a recreated service
     * reuses the same MyApp and receiver. configureAccount only creates them when they are null.
     * call holds the single active call, and null means there is none.
     */
    companion object {
        var app: MyApp? = null
        var call: MyCall? = null
        var account: MyAccount? = null
        var accountConfig: AccountConfig? = null

        var receiver: NetworkChangeReceiver? = null
        var intentFilter: IntentFilter? = null
        val channelId = "ForegroundServiceChannel"

    }

    private val repository: ProfileRepository by inject()

    /**
     * Returns the same Koin-injected repository that the service reads the SIP user name and
     * password from.
     */
    fun repositoryOf(): ProfileRepository = repository

    override fun onBind(intent: Intent): IBinder? = null
    /**
     * The service is constructed on the main thread, so this handler runs handleMessage there and
     * processes the posted library events one at a time.
     */
    private val handler = Handler(this)
    override fun onCreate() {
        super.onCreate()
        configureAccount()
    }

    /**
     * The steps are: initialise the library once, drop any existing account, add a new one,
     * register the receiver once, fill in registrar, credentials and proxies, push them with
     * modify, then take a wake lock.
     */
    private fun configureAccount() {
        if (app == null) {
            app = MyApp()
            app!!.init(this, filesDir.absolutePath)
        }
        // MyApp survives in the companion between service instances, so the old account is deleted
        // before addAcc to keep a single registered account.
        if (app!!.accList.size > 0) {
            app!!.accList[0].delete()
            app!!.accList.clear()
        }

        accountConfig = AccountConfig()
        accountConfig!!.setIdUri("sip:" + repository.getSipUserName() + "@" + "voip.server.example")

        val natConfig = accountConfig!!.natConfig
        natConfig.setIceEnabled(true)

        val videoConfig = accountConfig!!.videoConfig
        videoConfig.setAutoTransmitOutgoing(true);
        val videoConfig1 = accountConfig!!.videoConfig
        videoConfig1.setAutoShowIncoming(true);


        // addAcc gets the config before the registrar and credentials are set. The later modify
        // call pushes the completed config.
        account = app!!.addAcc(accountConfig!!)

        // The receiver is registered once per process. onDestroy sets the field back to null so
        // that the next instance registers again.
        if (receiver == null) {
            receiver = NetworkChangeReceiver()
            intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            intentFilter!!.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            registerReceiver(receiver, intentFilter)
        }


        // For example, user name 1001 gives a registrar URI of "sip:1001@" plus the same host as
        // the id URI, followed by ":5263;transport=UDP".
        val regUri = "sip:" + repository.getSipUserName() + "@" + "voip.server.example" + ":" + "5263" + ";transport=UDP"
        val username = repository.getSipUserName()
        val password = repository.getSipPassword()

        val accConfig = accountConfig

        val regConfig = accConfig!!.regConfig
        regConfig.setRegistrarUri(regUri)

        val sipConfig = accConfig.sipConfig


        val authCreds = sipConfig.authCreds
        authCreds.clear()
        // With an empty user name, authCreds stays empty and registration is attempted without
        // digest credentials. The realm "*" lets the one credential answer a challenge from any
        // realm.
        if (username.length != 0) {
            authCreds.add(
                    AuthCredInfo("Digest", "*", username, 0, password))
        }


        val sipConfig1 = accConfig.sipConfig
        val proxies = sipConfig1.proxies
        // Clearing the list means no outbound proxy is configured, so requests go to the registrar
        // and domain directly.
        proxies.clear()

        val natConfig1 = accConfig.natConfig;
        natConfig1.setIceEnabled(true);

        // This is reset on each configuration and later filled with the text built in
        // notifyRegState.
        regStatus = "";

        // If modify throws, the exception is swallowed and the account keeps the partial config it
        // got from addAcc.
        try {
            account!!.modify(accConfig!!)
        } catch (e: java.lang.Exception) {

        }


        // A partial wake lock keeps the CPU running with the screen off so the SIP stack can stay
        // registered. It is held until onDestroy releases it through the stored field.
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        val wakelock: PowerManager.WakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "telme:myWakeLockTag")
        if (wakelock != null) {
            if (!wakelock.isHeld()) {
                wakelock.acquire()
            }
        }
        wakeLock = wakelock


    }

    private var regStatus = ""

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Shown while the network is down. Its exit action stops the service, as the active one does.
     */
    fun startForegroundNotification() {
        // The exit action sends an Intent with action "action_stop" back to this service, and
        // onStartCommand stops the service when it sees it. FLAG_CANCEL_CURRENT replaces any
        // earlier pending intent that has the same request code 0.
        try {
            val notificationIntent = Intent(this, ForegroundService::class.java)
            notificationIntent.action = "action_stop"
            val pendingIntent = PendingIntent.getService(this,
                    0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)

            createServiceNotificationChannel()

            val intent = Intent(this, MainActivity::class.java)
            val openAppIntent = PendingIntent.getActivity(this,
                    0, intent, 0)


            val notification = NotificationCompat.Builder(this, channelId)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("اشکال در اتصال به سرویس تماس در حال بارگذاری مجدد")
                    .setSound(null)
                    .setVibrate(null)
                    .addAction(android.R.drawable.ic_menu_close_clear_cancel,
                            "خروج", pendingIntent)
                    .setSmallIcon(R.drawable.common_full_open_on_phone)
                    .setContentIntent(openAppIntent)
                    .build()
            // Id 10 is shared with showActiveNotification, so switching states replaces the one
            // visible notification instead of adding another. Any failure here is swallowed.
            startForeground(10, notification)

        } catch (ex: java.lang.Exception) {

        }

    }

    /**
     * This builds the active notification, whose text includes the SIP user name. Unlike the
     * down-state notification it sets no content intent, so tapping it does not open MainActivity.
     */
    fun showActiveNotification() {
        try {
            val notificationIntent = Intent(this, ForegroundService::class.java)
            notificationIntent.action = "action_stop"
            val pendingIntent = PendingIntent.getService(this,
                    0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)

            createServiceNotificationChannel()

            var title = "سرویس تماس";


            val notification = NotificationCompat.Builder(this, channelId)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(""+title + " مشاور " + "با شماره "+ repository.getSipUserName() + " روشن است")
                    .setSound(null)
                    .setVibrate(null)
                    .addAction(android.R.drawable.ic_menu_close_clear_cancel,
                            "خروج", pendingIntent)
                    .setSmallIcon(R.drawable.common_full_open_on_phone)
                    .build()

            startForeground(10, notification)
        } catch (ex: java.lang.Exception) {
        }

    }


    /**
     * Any start without "action_stop" shows the active notification, including the null intent
     * delivered after a sticky restart. START_STICKY asks the system to recreate the service after
     * it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        if (intent?.action == "action_stop") {
            stopForeground(true)
            stopSelf()
        } else {
            showActiveNotification();
        }

        return START_STICKY
    }


    /**
     * Before Android O, channels do not exist and the builder ignores the id. Recreating an
     * existing channel leaves its user-visible settings unchanged, so calling this before every
     * notification is harmless.
     */
    private fun createServiceNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(channelId, "Foreground Service Channel",
                    NotificationManager.IMPORTANCE_LOW)
            serviceChannel.setShowBadge(false)
            serviceChannel.setSound(null, null)

            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(serviceChannel)
        }
    }

    /**
     * NEW_TASK is required to start an activity from a service context. CLEAR_TASK makes
     * CallActivity the only activity in its task.
     */
    private fun launchCallActivity() {
        val intent = Intent(this, CallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Each message's what field selects a branch. Unknown codes return false so the Handler treats
     * them as unhandled.
     */
    override fun handleMessage(m: Message): Boolean {
        // This branch shuts the library down and kills the whole process, so no onDestroy cleanup
        // follows it.
        if (m.what == 0) {

            // Shutdown the library
            app!!.deinit()
            System.gc()
            Process.killProcess(Process.myPid())

        } else if (m.what == AppConstants.msgIncomingCall) {
            val call = m.obj as MyCall
            val prm = CallOpParam()

            // Only accept the call if there's no current call
            if (Companion.call != null) {
                // A second incoming call while one is tracked is deleted without being answered.
                call.delete()
            } else {
                // The call is answered with 180 Ringing rather than accepted. It is then stored as
                // the current call and CallActivity is brought up.
                prm.setStatusCode(pjsip_status_code.PJSIP_SC_RINGING)
                try {
                    call.answer(prm)
                } catch (e: java.lang.Exception) {

                }
                Log.d("kok234", "incoming call")

                Companion.call = call;
                launchCallActivity();
            }
        } else if (m.what == AppConstants.msgCallState) {
            val ci = m.obj as CallInfo

            // Find callback's call
            var call: MyCall? = null
            // Only events for the tracked call are forwarded. On DISCONNECTED the call is deleted
            // and cleared, so the next incoming call can be accepted.
            if (Companion.call != null && ci.id == Companion.call!!.id) {
                call = Companion.call
                val ch = CallActivity.handler_
                if (ch != null) {
                    val m2 = Message.obtain(ch, AppConstants.msgCallState, ci)
                    m2.sendToTarget()
                }
                if (ci.state == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
                    call!!.delete()
                    Companion.call = null
                }
            } else {
                // Ignore for any call that doesn't match the current call
                println("Call state event received, but call info is invalid")
            }
        } else if (m.what == AppConstants.msgRegState) {
            regStatus = m.obj as String
        } else if (m.what == AppConstants.msgBuddyState) {
            val buddy = m.obj as MyBuddy
            val i = account!!.buddyList.indexOf(buddy)
        } else if (m.what == AppConstants.msgCallMediaState) {
            val ch = CallActivity.handler_
            if (ch != null) {
                val m2 = Message.obtain(ch, AppConstants.msgCallMediaState, null)
                m2.sendToTarget()
            }
        } else if (m.what == AppConstants.msgChangeNetwork) {
            app!!.handleNetworkChange()
        } else {
            return false
        }
        return true
    }

    /**
     * Example: code 200 gives 200 / 100 = 2, so the text is "Registration successful". Code 401
     * with expiration 0 gives "Unregistration failed: " followed by the reason.
     */
    override fun notifyRegState(code: pjsip_status_code, reason: String, expiration: Int) {
        var msg_str = ""
        msg_str += if (expiration == 0) "Unregistration" else "Registration"
        var status = msg_str

        if (code.swigValue() / 100 == 2) {
            status += " successful"
            Log.d("kok-register", "reg-state  succesfull" + status)
        } else {
            try {
                status += " failed: " + reason
                Log.d("kok-register", "reg-state fail " + status)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        Message.obtain(handler, AppConstants.msgRegState, status)
                .sendToTarget()
    }

    /**
     * This ignores calls other than the tracked one and posts only the DISCONNECTED state, so no
     * other state change reaches handleMessage. If reading info throws, ci becomes null and
     * nothing is posted.
     */
    override fun notifyCallState(call: MyCall) {


        if (Companion.call == null) return
        if (call.id != Companion.call!!.id) return

        var ci: CallInfo? = null
        try {
            ci = call.info
            Log.d("kok-message1", ci.state.toString())

            ci = call.info
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log.e("kok-message1", ex.message);
            ci = null
        }
        if (ci?.state == pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED) {
            Message.obtain(handler, AppConstants.msgCallState, ci)
                    .sendToTarget()
        }
    }

    /**
     * Like the other notify methods below, this only posts a Message, and the work happens later
     * in handleMessage on the handler's thread.
     */
    override fun notifyCallMediaState(call: MyCall) {
        Message.obtain(handler, AppConstants.msgCallMediaState, null)
                .sendToTarget()
    }

    override fun notifyIncomingCall(call: MyCall) {
        Message.obtain(handler, AppConstants.msgIncomingCall, call)
                .sendToTarget()
    }

    override fun notifyBuddyState(buddy: MyBuddy) {
        Message.obtain(handler, AppConstants.msgBuddyState, buddy)
                .sendToTarget()
    }

    override fun notifyChangeNetwork() {
        Message.obtain(handler, AppConstants.msgChangeNetwork, null)
                .sendToTarget()
    }


    /**
     * The class is inner so that onReceive can call the service's notification methods and
     * notifyChangeNetwork.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {

        /**
         * This holds the extra info of the last seen network. An empty value means none has been
         * recorded yet.
         */
        var lastExtraInfo: String = ""

        override fun onReceive(context: Context, intent: Intent) {

            Log.d("kok -network", "network change")


            if (hasNetworkChanged(context))
                notifyChangeNetwork()

            // When offline, the down-state notification is shown and connectivity is checked once
            // more after 30 seconds. If the link is still down, that notification stays until a
            // later broadcast.
            if (!isNetworkConnected(context)) {
                startForegroundNotification()
                val handler: Handler? = Handler()
                // Check the connection again after 30 seconds
                handler!!.postDelayed({
                    if (isNetworkConnected(context)) {
                        showActiveNotification()
                    }
                }, 30000)
            }
        }

        val foregroundService: ForegroundService get() = this@ForegroundService

        fun isNetworkConnected(context: Context): Boolean {

            return try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.activeNetworkInfo
                netInfo != null && netInfo.isConnected
            } catch (ex: NullPointerException) {
                ex.printStackTrace()
                false
            }
        }

        /**
         * Trace: the first call on network "A" finds lastExtraInfo empty, records "A" and returns
         * false. A later call on "B" returns true and records "B". A call with no network returns
         * false and keeps "B". A connected network with null extra info resets lastExtraInfo to
         * empty.
         */
        private fun hasNetworkChanged(context: Context): Boolean {
            val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkInfo = conn.activeNetworkInfo
            var result = false

            if (networkInfo != null && networkInfo.isConnectedOrConnecting
                    && !lastExtraInfo.equals("", ignoreCase = true)) {
                val extra = networkInfo.extraInfo
                if (extra != null && !extra.equals(lastExtraInfo, ignoreCase = true)) {
                    result = true
                }
                lastExtraInfo = extra ?: ""

            } else if (lastExtraInfo.equals("", ignoreCase = true)) {
                lastExtraInfo = networkInfo?.extraInfo ?: ""

            }

            return result

        }
    }

    /**
     * Any error while unregistering is printed and ignored.
     */
    override fun onUnbind(intent: Intent): Boolean {
        try {
            if (receiver != null)
                unregisterReceiver(receiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return super.onUnbind(intent)
    }

    /**
     * Teardown order: stop foreground and mark the consultant offline in a coroutine, unregister
     * and clear the receiver, delete the account, then release the wake lock. Any exception stops
     * the remaining steps and is only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {

            // launch returns at once, so the cleanup below does not wait for
            // markConsultantOffline. GlobalScope keeps that coroutine running after the service is
            // gone.
            GlobalScope.launch {
                stopForeground(true)
                markConsultantOffline(this@ForegroundService)
            }

            if (receiver != null) {
                unregisterReceiver(receiver)
                receiver = null
            }
            if (app!!.accList.size > 0) {
                app!!.accList[0].delete()
                app!!.accList.clear()
            }


            val wakelock = wakeLock
            if (wakelock != null) {
                if (wakelock.isHeld()) {
                    wakelock.release();
                }
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }


    }


}
