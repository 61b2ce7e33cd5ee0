/*
 * Supplies Glide with one request header that carries the session token for image loads.
 */
package app.stories.adapter

import com.bumptech.glide.load.model.Headers

class SessionHeaders(private val token: String): Headers {
    override fun getHeaders(): Map<String, String> {
        return mapOf("brainlangsessid" to token)
    }

}
