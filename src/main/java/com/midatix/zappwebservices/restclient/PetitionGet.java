/*
 * GET request built from an endpoint, a callback, a context, a configuration and a string map of
 * query parameters. The Builder carries the map into the instance. makePetition checks the builder
 * and starts the GET. The answer comes back through wsGenericSucessfully or wsGenericError, and
 * both pass it to the handling shared with PetitionJson.
 */
package com.midatix.zappwebservices.restclient;

import android.content.Context;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.ServerErrorNotControled;
import com.midatix.zappwebservices.model.TypedFile;

import java.util.Map;

/**
 * GET with the params as query; the answer is handled as in PetitionJson.
 */
public class PetitionGet extends RestClient {

    private final Map<String, String> params;

    public PetitionGet(Builder builder) {
        super(builder);
        this.params = builder.params;
    }

    /**
     * When the builder's check fails, no request is made and the callback, if there is one, gets
     * ServerErrorNotControled; with a null callback the failure goes unreported.
     */
    public void makePetition() {
        if (builder.checkParameters()) {
            setGETPetition();
        } else if (builder.getCallbackGeneric() != null) {
            builder.getCallbackGeneric().error(new ServerErrorNotControled());
        }
    }

    @Override
    public String getEndpoint() {
        return builder.getEndpoint();
    }

    /**
     * A GET has no JSON body and no files, so both of these hooks answer null.
     */
    @Override
    public JsonElement getJsonElement() {
        return null;
    }

    @Override
    public Map<String, String> getParamsString() {
        return params;
    }

    @Override
    public Map<String, TypedFile> getFiles() {
        return null;
    }

    /**
     * Headers are read again from the configuration on every call, not kept.
     */
    @Override
    public Map<String, String> getHeaders() {
        return configurationRestClient.getHeadersInterception();
    }

    @Override
    public void wsGenericSucessfully(JsonElement json) {
        PetitionJson.deliver(configurationRestClient, builder.getCallbackGeneric(), json);
    }

    @Override
    public void wsGenericError(int code, String msg) {
        PetitionJson.fail(configurationRestClient, builder.getCallbackGeneric(), code, msg);
    }

    public static class Builder extends BuilderGenericPetition<Builder> {
        private final Map<String, String> params;

        public Builder(String endpoint, CallbackGeneric callbackGeneric, Context context, ConfigurationRestClient configurationRestClient, Map<String, String> params) {
            super(endpoint, callbackGeneric, context, configurationRestClient);
            this.params = params;
        }

        public PetitionGet build() {
            return new PetitionGet(this);
        }
    }
}
