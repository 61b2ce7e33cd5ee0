/*
 * Logs a failed subscription under the tag "--->" and passes the received throwable along with the
 * message.
 */
package com.solsalor.trainingoffline.android.view

import android.util.Log
import io.reactivex.functions.Consumer

internal object RetryErrorConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        Log.e("--->", "Error al suscribirse tras 5 intentos", throwable)
    }
}
