/*
 * Runs one HTTP call described by a BuilderGenericPetition and reports it through two abstract
 * callbacks. The constructor builds a Retrofit ApiService over an OkHttp client configured from
 * the builder's ConfigurationRestClient; each public request method picks a verb and body shape,
 * then hands the Call to makeRequest. Subclasses supply endpoint, params, files and headers;
 * params pass through the configuration's bodyTreatment before use, and the result arrives as
 * wsGenericSucessfully with the JSON body or wsGenericError with a code and message. Requests
 * block the calling thread.
 */
package com.midatix.zappwebservices.restclient;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.cache.PetitionCache;
import com.midatix.zappwebservices.model.Typed;
import com.midatix.zappwebservices.model.TypedFile;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RestClient {

    //CodeError static
    public static final int CODE_CONNECT_EXCEPTION = 54767;
    public static final int CODE_TIMEOUT_EXCEPTION = 1889;
    public final static String TAG = "RestClient";

    /**
     * Source of the cache flags, expiry and Context read on each request; the constructor
     * dereferences its configuration at once, so a null configuration throws during construction.
     */
    public BuilderGenericPetition builder;

    //Request core Conf
    public ApiService apiService;
    public ConfigurationRestClient configurationRestClient;

    public RestClient(BuilderGenericPetition builder) {
        this.builder = builder;
        this.configurationRestClient = builder.getConfigurationRestClient();

        //HTTP logs at the configured level
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(configurationRestClient.getLevelLog());

        // Each map entry is read as pin key to host-pattern value: the value goes in as the
        // pattern and the key as the pin. Concatenating with an empty string turns a null into the
        // text null rather than throwing; with no map the pinner pins nothing.
        CertificatePinner.Builder certificateBuilder = new CertificatePinner.Builder();
        Map<String, String> certificatePinnerMap = configurationRestClient.getCertificatePinner();
        if (certificatePinnerMap != null) {
            Set<Map.Entry<String, String>> entrySet = certificatePinnerMap.entrySet();
            for (Map.Entry<String, String> m : entrySet) {
                certificateBuilder.add(m.getValue() + "", m.getKey() + "");
            }
        }

        // HeaderInterceptor is added before the logging interceptor, so the logged request already
        // carries the added headers. One timeout value and unit apply to connect, read and write
        // alike.
        OkHttpClient mOkClient = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .connectTimeout(configurationRestClient.getTimeOutTime(), configurationRestClient.getTimeoutTimeUnit())
                .readTimeout(configurationRestClient.getTimeOutTime(), configurationRestClient.getTimeoutTimeUnit())
                .writeTimeout(configurationRestClient.getTimeOutTime(), configurationRestClient.getTimeoutTimeUnit())
                .certificatePinner(certificateBuilder.build())
                .build();

        Retrofit mAdapter = new Retrofit.Builder()
                .baseUrl(configurationRestClient.getBasepath())
                .client(mOkClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        apiService = mAdapter.create(ApiService.class);
    }

    /**
     * Returns null when the subclass gives no JSON body, skipping bodyTreatment. Recomputed on
     * every call, so the cache lookup, the cache save and the request body each run bodyTreatment
     * separately.
     */
    private JsonElement getParamsMergedJson() {
        JsonElement jsonElement = getJsonElement();

        if (jsonElement != null) {
            return configurationRestClient.bodyTreatment(jsonElement);
        }

        return null;
    }

    /**
     * Same null rule as the JSON variant: no string params means no treatment and a null result.
     */
    private Map<String, String> getParamsMergedString() {
        Map<String, String> paramsString = getParamsString();
        if (paramsString != null) {
            return configurationRestClient.bodyTreatment(paramsString);
        }
        return null;
    }

    /**
     * Runs the call synchronously with Call.execute, so it blocks the calling thread. With caching
     * on and forcePetitionOverCache not set, a cached response for the same endpoint and params is
     * delivered instead. With caching on, only successful responses are saved.
     */
    private void makeRequest(Call<JsonElement> call) {
        String petition = null;
        // The cache key is the endpoint plus both merged param sets, and the builder's expiry
        // decides whether a stored entry still counts.
        if (builder.isCached() && !builder.isForcePetitionOverCache()) {
            petition = PetitionCache.getInstance().getPetition(builder.getContext(), getEndpoint(), getParamsMergedString(), getParamsMergedJson(), builder.getTimeExpired());
        }
        if (petition != null) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement jsonElement = parser.parse(petition);
                wsGenericSucessfully(jsonElement);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Response response = call.execute();
                if (response.isSuccessful()) {
                    // Saved only after a successful response and only with caching on; a forced
                    // petition still saves here, refreshing the entry.
                    if (builder.isCached()) {
                        PetitionCache.getInstance().savePetition(builder.getContext(), getEndpoint(), getParamsMergedString(), getParamsMergedJson(), (JsonElement) response.body());
                    }
                    wsGenericSucessfully((JsonElement) response.body());
                } else {
                    // The raw error body text reaches the callback together with the HTTP status
                    // code.
                    wsGenericError(response.code(), response.errorBody().string());
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                wsGenericError(CODE_TIMEOUT_EXCEPTION, "TIMEOUT_EXCEPTION");
            } catch (ConnectException | UnknownHostException e) {
                e.printStackTrace();
                wsGenericError(CODE_CONNECT_EXCEPTION, "CONNECT_EXCEPTION");
            } catch (InterruptedIOException e) {
                Log.d(TAG, "Thread is disposed");
            } catch (IOException e) {
                e.printStackTrace();
                wsGenericError(0, "UNEXPECTED_ERROR");
            }
        }
    }

    public abstract String getEndpoint();

    public abstract JsonElement getJsonElement();

    public abstract Map<String, String> getParamsString();

    public abstract Map<String, TypedFile> getFiles();

    public abstract Map<String, String> getHeaders();

    public abstract void wsGenericSucessfully(JsonElement json);

    public abstract void wsGenericError(int code, String msg);

    /**
     * DELETE and GET pass only the merged string params to the service; the JSON element is not
     * used.
     */
    public final void setDELETEPetition() {
        makeRequest(apiService.setDELETEPetition(getEndpoint(), getParamsMergedString()));
    }

    public final void setGETPetition() {
        makeRequest(apiService.setGETPetition(getEndpoint(), getParamsMergedString()));
    }

    public final void setMultipart() {
        Map<String, RequestBody> data = new HashMap<>();
        Map<String, String> params = getParamsMergedString();
        if (params != null) {
            for (Map.Entry m : params.entrySet()) {
                // Each plain param becomes its own part with the TEXT media type.
                data.put((String) m.getKey(), RequestBody.create(Typed.getMediaTyped(Typed.TEXT), (String) m.getValue()));
            }
        }
        Map<String, TypedFile> files = getFiles();
        if (files != null) {
            for (Map.Entry m : files.entrySet()) {
                TypedFile typedFile = (TypedFile) m.getValue();
                // The key carries the file name, e.g. key avatar and file photo.jpg give avatar";
                // filename="photo.jpg, so a part header that quotes the key also names the file.
                // The part body streams the file with its own media type.
                data.put(m.getKey() + "\"; filename=\"" + typedFile.getFile().getName() + "\"", RequestBody.create(Typed.getMediaTyped(typedFile.getMediaType()), typedFile.getFile()));
            }
        }
        makeRequest(apiService.setMultipart(getEndpoint(), data));
    }

    /**
     * The JSON variants send the merged JSON element, which is null when getJsonElement returns
     * null.
     */
    public final void setPOSTJson() {
        makeRequest(apiService.setPOSTJson(getEndpoint(), getParamsMergedJson()));
    }

    public final void setPOSTPetition() {
        makeRequest(apiService.setPOSTPetition(getEndpoint(), getParamsMergedString()));
    }

    public final void setPUTJson() {
        makeRequest(apiService.setPUTJson(getEndpoint(), getParamsMergedJson()));
    }

    /**
     * Non-static so it can call the enclosing client's getHeaders; the private constructor lets
     * only RestClient create it.
     */
    public class HeaderInterceptor implements Interceptor {

        private HeaderInterceptor() {
        }

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {

            Request original = chain.request();

            // Request customization: add request headers
            Request.Builder requestBuilder = original.newBuilder();

            // getHeaders is read on each request, so headers follow the subclass's current state.
            Map<String, String> headers = getHeaders();
            if (headers != null) {
                Set<Map.Entry<String, String>> entrySet = headers.entrySet();
                for (
                        Map.Entry<String, String> m : entrySet) {
                    // addHeader appends rather than replaces, so a name already on the request
                    // ends up sent twice; null keys or values become the text null.
                    requestBuilder.addHeader(m.getKey() + "", m.getValue() + "");
                }
            }
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }
}
