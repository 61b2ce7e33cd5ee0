package com.solsalor.trainingoffline.android.view

import io.reactivex.functions.Consumer

/**
 * Fills a Boolean consumer slot where the result needs no handling.
 */
internal object IgnoreBooleanConsumer : Consumer<Boolean?> {
    override fun accept(t: Boolean?) {
        // el valor recibido se ignora
    }
}
