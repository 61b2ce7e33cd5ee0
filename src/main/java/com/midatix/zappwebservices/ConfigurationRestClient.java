package com.midatix.zappwebservices;

import com.google.gson.JsonElement;
import com.midatix.zappwebservices.exception.BaseException;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * What the REST client asks of the app: server, timeouts, logging, headers, pins, and how answers
 * and HTTP errors map to exceptions.
 */
public interface ConfigurationRestClient {
    String getBasepath();

    int getTimeOutTime();

    TimeUnit getTimeoutTimeUnit();

    HttpLoggingInterceptor.Level getLevelLog();

    Map<String, String> getHeadersInterception();

    Map<String, String> getCertificatePinner();

    JsonElement bodyTreatment(JsonElement json);

    Map<String, String> bodyTreatment(Map<String, String> params);

    /** The error an answer with HTTP 2xx carries, or null when it carries none. */
    BaseException checkErrorGeneric(JsonElement json);

    /** The payload of an answer without error. */
    JsonElement extractBodyJsonElement(JsonElement json);

    /** The error for an HTTP status that is not 2xx and its body text. */
    BaseException checkHttpError(int code, String body);
}
