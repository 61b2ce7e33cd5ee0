/*
 * Builds and posts the app's notifications. createNotification sets up a NotificationCompat
 * builder. When an image URI is given, Glide loads the image as an Rx Maybe and the bitmap goes
 * into a custom expanded layout. If that load fails, the plain builder is used, so the returned
 * Single still yields a Notification. showNotification registers the channel and then posts.
 */
package com.midatix.project.baseui.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solsalor.app.R
import io.reactivex.Maybe
import io.reactivex.Single

class NotificationManager(private val context: Context) {
    companion object {
        const val NOTIFICATION_CHANNEL = "solsalor_notification_channel"
        const val NOTIFICATION_ID_DEFAULT = 1523
    }

    /**
     * Runs before every post. On API 26+ a notification can't be shown without its channel, and
     * registering an existing channel id again is allowed by the system.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val name = context.getString(R.string.app_name)
            val descriptionText = context.getString(R.string.app_name)
            val importance = android.app.NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(NOTIFICATION_CHANNEL, name, importance).apply {
                description = descriptionText
            }

            // Register the channel with the system
            val notificationManager: android.app.NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun setCustomNotificationView(imageUrl: Uri): Maybe<Bitmap> {
        // A failed load completes empty instead of signalling an error, which lets switchIfEmpty
        // in createNotification fall back to the plain builder.
        return Maybe.create { emitter ->
            Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    emitter.onComplete()
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    emitter.onSuccess(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    fun createNotification(
        contentTitle: String,
        contentText: String,
        imageUri: Uri? = null,
        intent: PendingIntent? = null
    ): Single<Notification> {

        // 3,600,000 ms is one hour, after which the system removes the notification. Auto-cancel
        // also removes it when the user taps it.
        val builder =
            NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setTimeoutAfter(3600000L)
        intent?.let { pendingIntent ->
            builder.setContentIntent(pendingIntent)
        }

        val bigNotificationView = if (imageUri == null) {
            Single.just(builder)
        } else {
            // The Glide load starts only when the returned Single is subscribed. The map mutates
            // and returns the same builder instance that the fallback branch uses.
            setCustomNotificationView(imageUri).map { bitmap ->
                val customView = RemoteViews(
                    context.packageName, R.layout.custom_firebase_big_notification
                )
                // The method name is applied to the ImageView by name, so it must match a
                // one-argument Bitmap setter on that view.
                customView.setBitmap(R.id.ivNotificationBodyImage, "setImageBitmap", bitmap)
                customView.setTextViewText(R.id.notification_title, contentTitle)
                customView.setTextViewText(R.id.notification_text, contentText)
                builder.setCustomBigContentView(customView)
            }.switchIfEmpty(Single.just(builder))
        }

        // The builder is built per emission, so nothing is produced until a subscriber arrives.
        return bigNotificationView.map {
            it.build()
        }
    }

    /**
     * Removes every notification this app has posted, not just those with the default id.
     */
    fun removeAllNotifications() {
        with(NotificationManagerCompat.from(context)) {
            cancelAll()
        }
    }

    /**
     * With the default id 1523, each new call replaces the previously shown notification instead
     * of adding another.
     */
    fun showNotification(notification: Notification, notificationId: Int = NOTIFICATION_ID_DEFAULT) {
        createNotificationChannel()
        with(NotificationManagerCompat.from(context)) {
            notify(notificationId, notification)
        }
    }
}
