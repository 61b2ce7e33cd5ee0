/*
 * Logs each received Throwable at error level, with its stack trace, under a fixed tag.
 */
package com.solsalor.trainingoffline.android.player

import android.util.Log
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e("--->", "Error al suscribirse tras 5 intentos", t)
    }
}
