/*
 * Declares two requests that each yield one JSON element through a Single: one takes a JSON
 * element, the other a map of string parameters.
 */
package app.auth.remote;

import com.google.gson.JsonElement;

import io.reactivex.Single;

import java.util.Map;

public interface ApiClient {

    Single<JsonElement> requestJson(String friendlyUrl, JsonElement jsonObject);

    Single<JsonElement> requestGet(String friendlyUrl, Map<String, String> params);
}
