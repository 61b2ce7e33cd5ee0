/*
 * Reports whether a web view request's URL contains "whatsapp", ignoring case; a null request
 * yields false.
 */
package app.json

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest

@SuppressLint("DefaultLocale")
fun isWhatsAppRequest(request: WebResourceRequest?): Boolean {
    return request
        ?.url
        ?.toString()
        ?.toLowerCase()
        ?.contains("whatsapp")
        ?: false
}
