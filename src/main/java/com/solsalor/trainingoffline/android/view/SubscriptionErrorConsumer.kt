/*
 * Logs a fixed subscription error message under the tag "--->" for any throwable it receives.
 */
package com.solsalor.trainingoffline.android.view

import android.util.Log
import io.reactivex.functions.Consumer

internal object SubscriptionErrorConsumer : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        Log.e("--->", "Error al suscribirse")
    }
}
