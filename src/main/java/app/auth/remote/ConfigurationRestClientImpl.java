/*
 * Supplies the rest library with its settings and its error mapping: base URL, a 60-second
 * timeout, log level, the headers each request carries, and the conversion of HTTP statuses and
 * response envelopes into exceptions. checkHttpError works from the status code and hands 4xx
 * bodies to mapErrorCode, which reads the envelope's numeric "code" field. checkErrorGeneric
 * applies that same mapping to a response body. HTTP 401 and envelope code 1 both yield
 * TokenExpiredException, the error that ApiClientImpl answers with a re-login and retry.
 */
package app.auth.remote;

import android.content.Context;
import android.os.Build;

import com.solsalor.exception.HttpConflictException;
import com.solsalor.exception.ShowMessageException;
import com.solsalor.exception.TokenExpiredException;
import com.solsalor.exception.TokenNotEstablishedException;
import com.solsalor.exception.ValidationException;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.BaseException;
import com.midatix.zappwebservices.exception.ServerErrorNotControled;

import com.solsalor.app.R;
import app.remote.api.SettingsStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the app context, used for the tablet resource flag, and the settings store, which is read
 * with blocking calls for header values.
 */
public final class ConfigurationRestClientImpl implements ConfigurationRestClient {
    public final Context appContext;
    public final SettingsStore sessionRepository;

    static {
        // Creates an instance of the member-less Companion and discards it, so no static state is
        // kept.
        new ConfigurationRestClientImpl.Companion((DefaultConstructorMarker)null);
    }

    @Override
    public int getTimeOutTime() {
        // Read together with getTimeoutTimeUnit, this gives a timeout of 60 seconds.
        return 60;
    }

    @Override
    public String getBasepath() {
        // The system property "backend.basepath" (set by the tests and the local run) points at a backend on this machine.
        return System.getProperty("backend.basepath", "https://training.example");
    }



    //**Configurar modo loggin*
    @Override
    public HttpLoggingInterceptor.Level getLevelLog() {
        // BODY would log full requests and responses. The two fixed strings compared here differ,
        // so NONE is returned.
        return Intrinsics.areEqual("release", "debug") ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    @Override
    public Map<String, String> getHeadersInterception() {
        // A new map is built on each call, so the headers follow the current locale and the stored
        // values at request time.
        Map headersRequests = (Map)(new HashMap());
        // For example, an English United States default locale gives "en_US".
        String locale = Locale.getDefault().toString();
        Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault().toString()");
        // blockingGet holds the calling thread until the store emits. Unlike the session token
        // below, an error here is thrown out of this method.
        String installationId = (String)this.sessionRepository.getLocale().blockingGet();
        String osVersion = Build.VERSION.RELEASE;
        // The value comes from a boolean resource, so it follows the device's resource qualifiers.
        boolean isTablet = this.appContext.getResources().getBoolean(R.bool.isTablet);
        headersRequests.put("lang", locale);
        Intrinsics.checkExpressionValueIsNotNull(installationId, "installationId");
        headersRequests.put("iddeviceapp", installationId);
        headersRequests.put("deviceos", "android");
        headersRequests.put("versionapp", "3.0.9");
        Intrinsics.checkExpressionValueIsNotNull(osVersion, "oSVersion");
        headersRequests.put("versionos", osVersion);
        headersRequests.put("devicetype", isTablet ? "tablet" : "mobile");

        try {
            // A failure from the store and a null token both end in the catch, since the null
            // check throws on null.
            Object sessionToken = this.sessionRepository.getUserId().blockingGet();
            Intrinsics.checkExpressionValueIsNotNull(sessionToken, "sessionRepository.getSessionToken().blockingGet()");
            headersRequests.put("brainlangsessid", sessionToken);
        } catch (Exception e) {
            // without a session token the request goes out without the session header
        }

        return headersRequests;
    }

    @Override
    public JsonElement bodyTreatment(JsonElement p0) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        return p0;
    }

    @Override
    public BaseException checkErrorGeneric(JsonElement jsonElement) {
        Intrinsics.checkParameterIsNotNull(jsonElement, "jsonElement");
        return this.mapErrorCode(jsonElement);
    }

    @Override
    public JsonElement extractBodyJsonElement(JsonElement jsonElement) {
        Intrinsics.checkParameterIsNotNull(jsonElement, "jsonElement");
        // The argument must be an object with a "body" member. A non-object throws from
        // getAsJsonObject, and a missing member fails the null check.
        JsonElement body = jsonElement.getAsJsonObject().get("body");
        Intrinsics.checkExpressionValueIsNotNull(body, "jsonElement.asJsonObject[\"body\"]");
        return body;
    }

    @Override
    public Map<String, String> bodyTreatment(Map<String, String> p0) {
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        return p0;
    }

    @Override
    public Map<String, String> getCertificatePinner() {
        return null;
    }

    @Override
    public TimeUnit getTimeoutTimeUnit() {
        return TimeUnit.SECONDS;
    }

    @Override
    public BaseException checkHttpError(int errorCode, String errorBody) {
        Object exception;
        JsonElement jsonElement;
        if (errorCode == 0) {
            exception = (BaseException)(new ServerErrorNotControled());
        } else if (errorCode == 200) {
            // Returning null signals that there is no error.
            exception = null;
        } else if (errorCode == 400) {
            if (errorBody != null) {
                jsonElement = (new JsonParser()).parse(errorBody);
                Intrinsics.checkExpressionValueIsNotNull(jsonElement, "JsonParser().parse(it)");
                exception = this.mapErrorCode(jsonElement);
                // mapErrorCode returns null only for envelope code 200, so that case and a null
                // body both fall through to ServerErrorNotControled.
                if (exception != null) {
                    return (BaseException)exception;
                }
            }

            exception = (BaseException)(new ServerErrorNotControled());
        } else if (errorCode == 401) {
            exception = (BaseException)(new TokenExpiredException());
        } else if (errorCode == 409) {
            // The conflict exception gets the parsed body, or null when there is no body.
            jsonElement = errorBody != null ? (new JsonParser()).parse(errorBody) : null;
            exception = (BaseException)(new HttpConflictException(jsonElement));
        } else if (400 <= errorCode && 500 > errorCode) {
            if (errorBody != null) {
                jsonElement = (new JsonParser()).parse(errorBody);
                Intrinsics.checkExpressionValueIsNotNull(jsonElement, "JsonParser().parse(it)");
                exception = this.mapErrorCode(jsonElement);
                if (exception != null) {
                    return (BaseException)exception;
                }
            }

            exception = (BaseException)(new ServerErrorNotControled());
        } else if (errorCode == 899) {
            // Code 899 is also recognised inside mapErrorCode as an envelope code.
            exception = (BaseException)(new TokenNotEstablishedException());
        } else {
            exception = (BaseException)(new ServerErrorNotControled());
        }

        return (BaseException)exception;
    }

    /**
     * Anything that is not an object with a primitive "code" maps to ServerErrorNotControled. A
     * primitive that cannot be read as an int makes getAsInt throw.
     */
    public final BaseException mapErrorCode(JsonElement jsonElement) {
        BaseException baseException;

        if (jsonElement.isJsonObject() && jsonElement.getAsJsonObject().has("code")) {
            JsonElement code = jsonElement.getAsJsonObject().get("code");
            Intrinsics.checkExpressionValueIsNotNull(code, "jsonElement.asJsonObject[\"code\"]");
            if (code.isJsonPrimitive()) {
                JsonElement codeValue = jsonElement.getAsJsonObject().get("code");
                Intrinsics.checkExpressionValueIsNotNull(codeValue, "jsonElement.asJsonObject[\"code\"]");
                int errorCode = codeValue.getAsInt();
                switch(errorCode) {
                    case 1:
                        baseException = (BaseException)(new TokenExpiredException());
                        break;
                    case 20:
                        // Requires body.title and body.message. If either is missing, the null
                        // checks throw instead of an exception being returned.
                        JsonElement messageBody = jsonElement.getAsJsonObject().get("body");
                        Intrinsics.checkExpressionValueIsNotNull(messageBody, "jsonElement.asJsonObject[\"body\"]");
                        JsonObject bodyObject = messageBody.getAsJsonObject();
                        JsonElement titleElement = bodyObject.get("title");
                        Intrinsics.checkExpressionValueIsNotNull(titleElement, "body[\"title\"]");
                        String title = titleElement.getAsString();
                        JsonElement messageElement = bodyObject.get("message");
                        Intrinsics.checkExpressionValueIsNotNull(messageElement, "body[\"message\"]");
                        String message = messageElement.getAsString();
                        Intrinsics.checkExpressionValueIsNotNull(message, "message");
                        baseException = (BaseException)(new ShowMessageException(message, title));
                        break;
                    case 200:
                        baseException = null;
                        break;
                    case 422:
                        // Example: {"code":422,"body":{"errors":["a","b"]}} gives a
                        // ValidationException holding ["a","b"], and an empty array gives an empty
                        // list.
                        JsonElement body = jsonElement.getAsJsonObject().get("body");
                        Intrinsics.checkExpressionValueIsNotNull(body, "jsonElement.asJsonObject[\"body\"]");
                        JsonElement errors = body.getAsJsonObject().get("errors");
                        Intrinsics.checkExpressionValueIsNotNull(errors, "jsonElement.asJsonObject…\"].asJsonObject[\"errors\"]");
                        JsonArray jsonArray = errors.getAsJsonArray();
                        int size = jsonArray.size();
                        String[] list = new String[size];

                        for(int index = 0; index < size; ++index) {
                            JsonElement item = jsonArray.get(index);
                            Intrinsics.checkExpressionValueIsNotNull(item, "jsonArray[it]");
                            String text = item.getAsString();
                            if (text == null) {
                                Intrinsics.throwNpe();
                            }

                            list[index] = text;
                        }

                        baseException = (BaseException)(new ValidationException(list));
                        break;
                    case 899:
                        baseException = (BaseException)(new TokenNotEstablishedException());
                        break;
                    default:
                        // Any other numeric code, for example 500, maps to
                        // ServerErrorNotControled.
                        baseException = (BaseException)(new ServerErrorNotControled());
                        break;
                }

                return baseException;
            }
        }

        baseException = (BaseException)(new ServerErrorNotControled());

        return baseException;
    }

    /**
     * Both arguments are null-checked before they are stored.
     */
    public ConfigurationRestClientImpl(Context context, SettingsStore sessionRepository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        this.appContext = context;
        this.sessionRepository = sessionRepository;
        Intrinsics.checkExpressionValueIsNotNull(ConfigurationRestClientImpl.class.getSimpleName(), "ConfigurationRestClientImpl::class.java.simpleName");
    }

    /**
     * Has no members. The marker constructor only calls the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
