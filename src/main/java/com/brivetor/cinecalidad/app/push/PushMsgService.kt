/*
 * Handles Firebase Cloud Messaging callbacks for the app. onCreate takes the preference storage
 * from the application's component, and onNewToken saves each non-empty token into it. Each
 * received message is logged, schedules a one-time PushMsgWorker, and, when it carries a
 * notification body, is shown as a local notification that opens MainActivity. Errors while
 * handling messages or posting notifications are printed and swallowed rather than passed on.
 */
package com.brivetor.cinecalidad.app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brivetor.cinecalidad.app.NMApplication
import com.brivetor.cinecalidad.app.ui.main.MainActivity

import com.brivetor.cinecalidad.app.R
import app.storage.AppSharedPrefStorage
import app.util.DebugLog
import app.util.SdkVersion

class PushMsgService : FirebaseMessagingService() {
    /**
     * Filled in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPrefStorage: AppSharedPrefStorage
    lateinit var appConfig: AppSharedPrefStorage

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            DebugLog.validateLog("CineCalidad", "===>onMessageReceived: " + remoteMessage.from)

            DebugLog.validateLog(
                "CineCalidad", "===Message data payload: "
                        + remoteMessage.data
            )
            getDataValue(remoteMessage.data, "user_id")
            getDataValue(remoteMessage.data, "action")
            // Work is enqueued for every message, data-only or not, before the notification
            // payload is checked.
            schedulePushWork()

            // Check if message contains a notification payload.
            if (remoteMessage.notification != null) {
                // Data-only messages show nothing. A notification is posted only when the body is
                // not null.
                remoteMessage.notification?.body?.let { message -> showNotification(message) }
            }
        } catch (e: Exception) {
            // Any failure, including a failure to enqueue the work, is printed here, and the
            // callback returns normally.
            e.printStackTrace()
        }
    }

    //Wrapper for storing user push id
    override fun onNewToken(token: String) {
        DebugLog.logError("IPTV", "=====>pushToken=$token")
        // An empty token is ignored, so the value already stored under "push_tokens" is kept.
        if (token.isNotEmpty())
            // Put push id to shared pref
            sharedPrefStorage.put("push_tokens", token)
    }

    /**
     * Returns the value stored for key, or null when the key is absent or the lookup throws.
     */
    fun getDataValue(data: Map<String, String>, key: String?): String? {
        try {
            if (data.containsKey(key)) {
                return data[key]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun schedulePushWork() {
        // A single request with no constraints, so WorkManager may run it as soon as it can.
        val uploadWorkRequest =
            OneTimeWorkRequest.Builder(PushMsgWorker::class.java)
                .build()
        WorkManager.getInstance(applicationContext)
            .beginWith(uploadWorkRequest)
            .enqueue()
    }

    /**
     * Display Local Notification
     */
    fun showNotification(message: String) {
        try {
            // An empty body posts nothing.
            if (message.isEmpty()) return
            val intent = Intent(this, MainActivity::class.java)

            // If MainActivity is already in the task, the activities above it are finished and it
            // is brought to the front.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = packageName + "." + "N3"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.notification_title))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Since android Oreo notification channel is needed.
            if (SdkVersion.isOreoOrAbove()) {
                // For a package name "a.b", the channel id is "a.b.N3" and the visible channel
                // name is "a.b_CHANNEL1".
                val channel = NotificationChannel(
                    channelId,
                    packageName + "_CHANNEL" + 1, NotificationManager.IMPORTANCE_DEFAULT
                )
                // Creating a channel that already exists does not reset the settings the user
                // changed, so calling this on every notification does no harm.
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build())
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The cast requires the application class to be NMApplication; otherwise the service fails
        // with a ClassCastException when it is created.
        sharedPrefStorage = (applicationContext as NMApplication).appComponent.preferences()
        appConfig = (applicationContext as NMApplication).appComponent.preferences()
    }
}
