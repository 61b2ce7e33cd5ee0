/*
 * Accepts Unit values and discards them, doing nothing on each emission.
 */
package com.solsalor.trainingoffline.android.player

import io.reactivex.functions.Consumer

object IgnoreConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {/* No-op */}
}
