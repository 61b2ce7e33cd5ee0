/*
 * Holds the settings for one web-service petition (endpoint, result callback, Context, client
 * configuration and cache options) with chainable setters for a subclass that names itself as T. A
 * RestClient reads these through the getters when it builds its HTTP client and when it decides
 * whether to serve or save a cached response.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;
import android.util.Log;

import com.midatix.zappwebservices.ConfigurationRestClient;

public abstract class BuilderGenericPetition<T> {

    public static final String TAG = "BuilderGeneric.class";
    public static final String ERROR_PARAMETERS = "Algun parametro obligatorio no se encuentra";

    public CallbackGeneric callbackGeneric;
    public String endpoint;
    public Context context;
    public ConfigurationRestClient configurationRestClient;

    /**
     * When true, successful responses are saved and, unless forced, looked up in the cache before
     * calling the network.
     */
    public boolean isCached = false;
    //Force petition skips the cached response but the new response is still saved in cache
    public boolean forcePetitionOverCache = false;
    /**
     * Expiry passed to the cache lookup; only meaningful once cache or cacheForcePetition has set
     * isCached.
     */
    public long timeExpired;

    @Deprecated
    public BuilderGenericPetition() {
        //NOOP
    }

    public BuilderGenericPetition(String endpoint, CallbackGeneric callbackGeneric, Context context, ConfigurationRestClient configurationRestClient) {
        this.endpoint = endpoint;
        this.callbackGeneric = callbackGeneric;
        this.context = context;
        this.configurationRestClient = configurationRestClient;
    }

    /**
     * The unchecked cast to T is only correct when the subclass declares itself as T, e.g. class
     * Foo extends BuilderGenericPetition<Foo>; otherwise the chained result fails with
     * ClassCastException at the caller.
     */
    public T cache(long timeExpired) {
        this.isCached = true;
        this.timeExpired = timeExpired;
        return (T) this;
    }

    /**
     * Sets force first, then turns caching on with the expiry, so the request skips the lookup but
     * still saves its response.
     */
    public T cacheForcePetition(long timeExpired) {
        this.forcePetitionOverCache = true;
        return this.cache(timeExpired);
    }

    public T callbackGeneric(CallbackGeneric callbackGeneric) {
        this.callbackGeneric = callbackGeneric;
        return (T) this;
    }

    /**
     * Fails if any of the four required fields is null, logging once; cache settings are not
     * checked. After the deprecated no-arg constructor this stays false until all four setters
     * have run.
     */
    public boolean checkParameters() {
        boolean status = true;
        if (endpoint == null || callbackGeneric == null || context == null || configurationRestClient == null) {
            status = false;
            Log.e(TAG, ERROR_PARAMETERS);
        }
        return status;
    }

    public T configuration(ConfigurationRestClient configurationRestClient) {
        this.configurationRestClient = configurationRestClient;
        return (T) this;
    }

    public T context(Context context) {
        this.context = context;
        return (T) this;
    }

    public T endpoint(String endpoint) {
        this.endpoint = endpoint;
        return (T) this;
    }

    public CallbackGeneric getCallbackGeneric() {
        return this.callbackGeneric;
    }

    public ConfigurationRestClient getConfigurationRestClient() {
        return this.configurationRestClient;
    }

    public Context getContext() {
        return this.context;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public long getTimeExpired() {
        return this.timeExpired;
    }

    public boolean isCached() {
        return this.isCached;
    }

    public boolean isForcePetitionOverCache() {
        return this.forcePetitionOverCache;
    }
}
