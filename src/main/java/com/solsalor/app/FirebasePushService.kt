/*
 * Turns incoming Firebase push messages into visible notifications, and passes refreshed tokens to
 * RecordApi. For each message, resolvePendingIntent first loads settings. On success, the tap
 * intent is built from the message's data fields; on failure, the data is saved for an hour and a
 * login intent is used. The PendingIntent is then combined with the title, body and image off the
 * main thread. The notification is shown on the main thread.
 */
package com.solsalor.app

import android.app.PendingIntent
import android.content.Intent
import app.model.NotificationModel
import app.intent.IntentFactory
import app.remote.api.RecordApi
import app.remote.api.SettingsStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.midatix.project.baseui.notification.NotificationManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import java.util.Calendar

class FirebasePushService : FirebaseMessagingService() {

    private val navigator: IntentFactory by inject()
    private val userRepository: RecordApi by inject()
    private val sessionRepository: SettingsStore by inject()
    private val notificationManager = NotificationManager(this)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data

        // Any error in this chain, including one from createNotification, goes to
        // NotificationErrorLogger, and nothing is shown for that message; a missing notification
        // payload gives an empty title and body and a null image.
        resolvePendingIntent(data)
                .flatMap {
                    notificationManager.createNotification(
                            remoteMessage.notification?.title.orEmpty(),
                            remoteMessage.notification?.body.orEmpty(),
                            remoteMessage.notification?.imageUrl,
                            it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    notificationManager.showNotification(it)
                }, NotificationErrorLogger.instance)
    }

    override fun onNewToken(token: String) {
        // The empty subscribe has no error consumer, so a failure here reaches the RxJavaPlugins
        // handler that SolsalorApplication sets to ErrorLogger.
        userRepository.deleteRecord(token)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun resolvePendingIntent(data: Map<String, String>): Single<PendingIntent> {
        return sessionRepository
                .getSettings()
                .map {
                    // A data key missing from the message is passed as null.
                    navigator.createNotificationIntent(
                            data["notif_type"],
                            data["action_type"],
                            data["url_action"]
                    ).apply {
                        // Tapping starts the target in a new task and clears the app's existing
                        // back stack.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                }
                .doOnError {
                    // Keep the notification for one hour so it can be handled later
                    if (data["notif_type"] != null &&
                            data["notif_type"]!!.isNotEmpty()) {
                        // Calendar.add rolls over into the next day, so a message received at
                        // 23:30 gets a saved time of 00:30 the following day.
                        val cal = Calendar.getInstance()
                        cal.add(Calendar.HOUR_OF_DAY, 1)
                        val nextDate = cal.timeInMillis

                        sessionRepository.setConfig(NotificationModel(
                                data["notif_type"],
                                data["action_type"],
                                data["url_action"],
                                nextDate)
                        )
                    }
                }
                .onErrorReturnItem(navigator.createLoginIntent())
                .map {
                    // The login fallback is built when the chain is assembled, even if settings
                    // load. With request code 0 and FLAG_UPDATE_CURRENT, an earlier matching
                    // PendingIntent has its extras replaced instead of a new one being made.
                    PendingIntent.getActivity(
                            this@FirebasePushService,
                            0,
                            it,
                            PendingIntent.FLAG_UPDATE_CURRENT)
                }
    }
}
