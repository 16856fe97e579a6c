/*
 * Checks the push-message service: a message with a notification part must post one notification,
 * whose content intent opens MainActivity, and queue one PushMsgWorker under its class-name tag,
 * while a data-only message posts nothing. New tokens are stored in the push_tokens preference.
 * The init block runs the androidx startup provider, which initialises WorkManager, before the
 * service field is built; Kotlin runs property initialisers and init blocks in textual order, so
 * moving service above init would create it before WorkManager exists. JUnit builds a new instance
 * per test, so each test gets a freshly created service.
 */
package com.brivetor.cinecalidad.app.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.brivetor.cinecalidad.app.NMApplication
import com.brivetor.cinecalidad.app.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMsgServiceTest {
    private val app = RuntimeEnvironment.getApplication() as NMApplication

    init {
        // what the OS does at process start: run the manifest's startup provider (WorkManager)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    private val service = Robolectric.buildService(PushMsgService::class.java).create().get()

    @Test
    fun messageQueuesTheWorkerAndShowsANotificationThatOpensMain() {
        val message = RemoteMessage(Bundle().apply {
            // In the FCM bundle format gcm.n.e set to 1 marks the message as carrying a
            // notification, and gcm.n.body is that notification's body text.
            putString("from", "/topics/news")
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "New videos")
            putString("action", "open")
        })
        service.onMessageReceived(message)

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        // android.text is the key of Notification.EXTRA_TEXT, where the body ends up.
        assertEquals("New videos", notifications[0].extras.getString("android.text"))
        val opened = shadowOf(notifications[0].contentIntent).savedIntent
        // without a mutability flag Android 12+ refuses the PendingIntent, and no notification shows
        assertTrue(shadowOf(notifications[0].contentIntent).flags and PendingIntent.FLAG_IMMUTABLE != 0)
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // getWorkInfosByTag returns a future, and get blocks until the query answers.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(PushMsgWorker::class.java.name).get()
        assertEquals(1, work.size)
    }

    @Test
    fun dataOnlyMessageShowsNothingAndANewTokenIsStored() {
        // No gcm.n keys at all, so the message has no notification part.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("user_id", "7") }))
        assertEquals(0, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)

        service.onNewToken("token-1")
        // An empty token must not overwrite the stored one, so token-1 is still read back.
        service.onNewToken("")
        assertEquals("token-1", app.appComponent.preferences()["push_tokens", String::class])
    }
}
