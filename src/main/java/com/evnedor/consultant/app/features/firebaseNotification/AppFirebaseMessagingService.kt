/*
 * Receives Firebase Cloud Messaging events: each refreshed token is stored in the injected
 * NotificationRepository, and each incoming message is read from its data map. When the
 * description field equals "call", the message starts ForegroundService and saves its extraData
 * and title as a ComingNotificationDto; any other description is shown as a system notification
 * that opens SplashActivity. If the call path throws, the message's own notification payload, when
 * present, is shown instead under the app name.
 */
package com.evnedor.consultant.app.features.firebaseNotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import app.features.notificationstore.NotificationRepository
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evnedor.consultant.R
import com.evnedor.consultant.app.features.service.ForegroundService
import com.evnedor.consultant.app.features.splash.SplashActivity
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlin.random.Random

class AppFirebaseMessagingService() : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved lazily through Koin on first use; supplies the SIP user name and stores tokens and
     * incoming call data.
     */
    private val repository: NotificationRepository by inject()

    /**
     * Called when the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        Log.d(LOG_TAG, "Refreshed token: $token")

        repository.setFirebaseToken(token)

    }

    override fun onCreate() {
        super.onCreate()

    }
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("kok2973234", "notification coming")
        // Millisecond timestamp used as the saved DTO id and the splash extra; its hashCode also
        // becomes the PendingIntent request code.
        val id = System.currentTimeMillis().toString()

        // The description field is both the event type and the notification text; missing keys
        // become empty strings, so a data-less message takes the regular branch with empty text.
        val notificationEventType = remoteMessage.data["description"] ?: ""
        val description = notificationEventType
        val title = remoteMessage.data["title"] ?: ""
        val sipCall = remoteMessage.data["extraData"] ?: ""


        try {


            if (notificationEventType == "call") {
                //start the call service
                val intent = Intent(this, ForegroundService::class.java)
                intent.putExtra("inputExtra", "سرویس تماس مشاور با شماره ${repository.getSipUserName()} روشن است")
                // On Android O and later the started service must call startForeground shortly
                // after, or the system stops it.
                ContextCompat.startForegroundService(applicationContext, intent)

                // Saved only after the service start succeeds; if starting throws, nothing is
                // saved and the catch branch runs instead.
                repository.saveComingNotification(ComingNotificationDto(id, sipCall, title))


            } else {
                //show regular notification
                showNotification(description, id, title)
            }


        } catch (e: Exception) {
            e.printStackTrace()

            // Check if message contains a notification payload.
            remoteMessage.notification?.let {
                Log.d(LOG_TAG, "Message Notification Body: ${it.body}")
                showNotification(it.body?:"", id, getString(R.string.app_name))
            }

        }

    }


    companion object {
        const val LOG_TAG = "MyFirebaseMsgService"
    }


    /**
     * Create and show a simple notification.
     *
     * @param description text shown in the notification.
     * @param id id passed to the splash screen.
     * @param title title of the notification.
     */
    private fun showNotification(description: String,id:String,title:String) {

        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent.putExtra("NOTIFICATION_ID_EXTRA",id)

        // A distinct request code per timestamp keeps each PendingIntent separate; FLAG_ONE_SHOT
        // lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, id.hashCode() /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT)

        // The same app-name string serves as the builder's channel id and the channel created
        // below, so the two must stay equal.
        val channelId = getString(R.string.app_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setNumber(1)
            .setContentText(description)

            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setGroup(APP_NOTIFICATION_GROUP_KEY)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                "Bankino Channel",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // A random id means each notification is added rather than replacing an earlier one.
        notificationManager.notify(Random.nextInt(), notificationBuilder.build())
    }
}
