/*
 * Logs every Throwable it receives at error level; SolsalorApplication installs its single
 * instance as RxJava's global error handler.
 */
package com.solsalor.app

import android.util.Log
import io.reactivex.functions.Consumer

class ErrorLogger : Consumer<Throwable> {
    companion object {
        val instance: ErrorLogger = ErrorLogger()
    }

    override fun accept(t: Throwable) {
        Log.e("Error", "Error in Rx function not without onMeasured error", t)
    }
}
