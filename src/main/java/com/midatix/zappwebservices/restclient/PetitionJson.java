/*
 * Posts one JSON tree to an endpoint and turns the answer into a call on the callback.
 * makePetition checks the builder, then posts. Success and error results reach deliver and fail,
 * which are static and package-visible so that PetitionGet uses the same handling.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.BaseException;
import com.midatix.zappwebservices.exception.NetworkNotConnectionException;
import com.midatix.zappwebservices.exception.ServerErrorNotControled;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.Map;

/**
 * POST of a JSON body. The answer goes to the callback: the payload when the configuration finds
 * no error in it, else that error.
 */
public class PetitionJson extends RestClient {

    private final JsonElement params;

    public PetitionJson(Builder builder) {
        super(builder);
        this.params = builder.params;
    }

    /**
     * A failed builder check skips the request, and the callback, when present, gets
     * ServerErrorNotControled.
     */
    public void makePetition() {
        if (builder.checkParameters()) {
            setPOSTJson();
        } else if (builder.getCallbackGeneric() != null) {
            builder.getCallbackGeneric().error(new ServerErrorNotControled());
        }
    }

    @Override
    public String getEndpoint() {
        return builder.getEndpoint();
    }

    @Override
    public JsonElement getJsonElement() {
        return params;
    }

    @Override
    public Map<String, String> getParamsString() {
        return null;
    }

    @Override
    public Map<String, TypedFile> getFiles() {
        return null;
    }

    @Override
    public Map<String, String> getHeaders() {
        return configurationRestClient.getHeadersInterception();
    }

    @Override
    public void wsGenericSucessfully(JsonElement json) {
        deliver(configurationRestClient, builder.getCallbackGeneric(), json);
    }

    @Override
    public void wsGenericError(int code, String msg) {
        fail(configurationRestClient, builder.getCallbackGeneric(), code, msg);
    }

    /**
     * A response body can still hold an error, so checkErrorGeneric inspects the whole JSON first.
     * Only when it finds none does the callback get the part that extractBodyJsonElement returns.
     * The callback has to be non-null here.
     */
    static void deliver(ConfigurationRestClient configuration, CallbackGeneric callback, JsonElement json) {
        BaseException error = configuration.checkErrorGeneric(json);
        if (error != null) {
            callback.error(error);
        } else {
            callback.success(configuration.extractBodyJsonElement(json));
        }
    }

    /**
     * A connection failure, signalled by CODE_CONNECT_EXCEPTION, becomes
     * NetworkNotConnectionException, and any other code goes to checkHttpError. For example, code
     * 500 with checkHttpError returning null ends as ServerErrorNotControled, so the callback
     * always receives some exception.
     */
    static void fail(ConfigurationRestClient configuration, CallbackGeneric callback, int code, String msg) {
        BaseException error = code == CODE_CONNECT_EXCEPTION ? new NetworkNotConnectionException() : configuration.checkHttpError(code, msg);
        callback.error(error != null ? error : new ServerErrorNotControled());
    }

    public static class Builder extends BuilderGenericPetition<Builder> {
        private final JsonElement params;

        public Builder(String endpoint, CallbackGeneric callbackGeneric, Context context, ConfigurationRestClient configurationRestClient, JsonElement params) {
            super(endpoint, callbackGeneric, context, configurationRestClient);
            this.params = params;
        }

        public PetitionJson build() {
            return new PetitionJson(this);
        }
    }
}
