/*
 * Logs a Throwable at error level under a fixed tag; FirebasePushService uses its single instance
 * for notification errors.
 */
package com.solsalor.app

import android.util.Log
import io.reactivex.functions.Consumer

class NotificationErrorLogger : Consumer<Throwable> {
    companion object {
        val instance: NotificationErrorLogger = NotificationErrorLogger()
    }

    override fun accept(t: Throwable) {
        Log.e("--->", "Notificaci\u00f3n", t)
    }
}
