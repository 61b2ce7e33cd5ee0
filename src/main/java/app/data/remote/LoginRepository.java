/*
 * Handles the login and session-refresh calls and keeps the user's email in shared preferences.
 * login and register each post a JSON body through a PetitionJson request. The callback that
 * createLoginCallback builds turns the server reply into a LoginResponseModel: it reads the
 * session id and refresh token, maps the user object, and then maps the masterdata object after
 * convertRefreshTime has rewritten its refresh time. Because each request is built inside
 * Single.create, nothing is sent until the returned Single is subscribed. getEmail and saveEmail
 * read and write one preference under emailKey, so an email is only found after a saveEmail has
 * completed.
 */
package app.data.remote;

import android.content.Context;

import app.data.storage.BasePreferences;
import app.model.LoginResponseModel;
import app.model.UserModel;
import app.converter.ModelConverter;
import app.data.model.MasterDataModel;
import app.error.AppException;
import app.remote.api.SessionApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.exception.ServerErrorNotControled;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionJson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Calendar;

/**
 * Implementation of {@link SessionApi} using Singles.
 *
 */
public final class LoginRepository extends BasePreferences implements SessionApi {

    /**
     * Turns the reply's user object into the UserModel placed in LoginResponseModel; it is applied
     * before masterDataMapper.
     */
    private final ModelConverter<JsonObject, UserModel> userMapper;
    private final ModelConverter<JsonObject, MasterDataModel> masterDataMapper;
    /**
     * Handed, together with the context, to every PetitionJson built by login and register.
     */
    private final ConfigurationRestClient configurationRestClient;

    /**
     * Creates a new instance.
     *
     * @param context            context
     * @param userMapper         mapper to convert specify the conversion between JsonObject and UserModel objects
     * @param masterDataMapper   mapper to convert specify the conversion between JsonObject and MasterDataModel objects
     * @param restClient         rest client
     */
    public LoginRepository(Context context,
                           ModelConverter<JsonObject, UserModel> userMapper,
                           ModelConverter<JsonObject, MasterDataModel> masterDataMapper,
                           ConfigurationRestClient restClient) {
        // The superclass keeps the context; getContext and getPreferences used below are inherited
        // from it.
        super(context);
        this.userMapper = userMapper;
        this.masterDataMapper = masterDataMapper;
        this.configurationRestClient = restClient;
    }

    @Override
    public Single<String> getEmail() {
        return Single.fromCallable(() -> {
            // getString returns the empty default when no email has been saved, so a fresh install
            // emits an empty string rather than failing.
            String token = getPreferences().getString(emailKey, "");
            if (token != null) {
                return token;
            } else {
                // Throw an exception when the email is null
                throw new AppException();
            }
        });
    }

    /**
     * Preference key shared by getEmail and saveEmail; both must keep using the same key to read
     * back what saveEmail wrote.
     */
    private final String emailKey = "email";

    @Override
    public Single<LoginResponseModel> login(String email, String password) {
        // Building the request inside create defers it to subscription time, and each subscription
        // sends its own request; the emitter goes to the callback, which alone ends the Single.
        return Single.create(emitter -> {
            JsonObject params = new JsonObject();
            params.addProperty("login_email", email);
            params.addProperty("password", password);
            // The email and password travel in the JSON body under login_email and password; the
            // callback shared with register parses the reply.
            PetitionJson petition = new PetitionJson.Builder("app/training3/websrv/v1/login.php", createLoginCallback(emitter), getContext(), configurationRestClient, params).build();
            petition.makePetition();
        });
    }

    @Override
    public Single<LoginResponseModel> register(String email, String refreshToken) {
        return Single.create(emitter -> {
            JsonObject params = new JsonObject();
            params.addProperty("login_email", email);
            params.addProperty("login_refreshtoken", refreshToken);

            // Same reply handling as login, but the body carries the refresh token under
            // login_refreshtoken instead of a password.
            PetitionJson petition = new PetitionJson.Builder("app/training3/websrv/v1/refreshsession.php", createLoginCallback(emitter), getContext(),  configurationRestClient, params).build();
            petition.makePetition();
        });
    }

    /**
     * Binds one emitter to a callback so the request outcome reaches exactly that Single: client
     * errors pass through error, and replies are parsed in success.
     */
    private CallbackGeneric createLoginCallback(SingleEmitter<LoginResponseModel> emitter) {

        return new CallbackGeneric() {
            @Override
            public void error(Exception e) {
                // A null exception from the client is replaced by ServerErrorNotControled, so the
                // Single always receives a non-null error.
                emitter.onError(e == null ? new ServerErrorNotControled() : e);
            }

            @Override
            public void success(JsonElement jsonElement) {

                // These defaults stay in the result when the reply lacks brainlangsessid or
                // login_refreshtoken; a missing session id or token never fails the login.
                String sessionId = "[NO_EXAMPLEAPP_SESSION_ID]";
                String refreshToken = "[NO_REFRESH_TOKEN]";

                // The session id is read only when the reply is non-null and contains the
                // brainlangsessid key; otherwise the default above is kept.
                JsonElement sessionIdJsonElement = jsonElement != null ? jsonElement.getAsJsonObject() != null ? jsonElement.getAsJsonObject().get("brainlangsessid") : null : null;
                if (sessionIdJsonElement != null) {
                    sessionId = sessionIdJsonElement.getAsString();
                }

                JsonElement refreshTokenJsonElement = jsonElement != null ? jsonElement.getAsJsonObject() != null ? jsonElement.getAsJsonObject().get("login_refreshtoken") : null : null;
                if (refreshTokenJsonElement != null) {
                    refreshToken = refreshTokenJsonElement.getAsString();
                }

                // First create the user
                UserModel user = jsonElement != null ?
                        jsonElement.getAsJsonObject() != null ?
                                jsonElement.getAsJsonObject().get("user") != null ?
                                        userMapper.toEntity(jsonElement.getAsJsonObject().get("user").getAsJsonObject())
                                        : null
                                : null
                        : null;

                // A response without user or without masterdata fails with IllegalStateException
                // instead of emitting a partial model.
                if (user != null) {
                    // Then create the masterData
                    MasterDataModel masterData = jsonElement != null ?
                            jsonElement.getAsJsonObject() != null ?
                                    jsonElement.getAsJsonObject().get("masterdata") != null ?
                                            masterDataMapper.toEntity(
                                                    convertRefreshTime(
                                                            jsonElement.getAsJsonObject().get("masterdata").getAsJsonObject()
                                                    )
                                            )
                                            : null
                                    : null

                            : null;
                    if (masterData != null) {
                        // The session id and refresh token here are either the parsed values or
                        // the defaults set at the top of success.
                        emitter.onSuccess(new LoginResponseModel(sessionId, refreshToken, user, masterData));
                    } else {
                        emitter.onError(new IllegalStateException());
                    }
                } else {
                    emitter.onError(new IllegalStateException());
                }

            }
        };
    }


    @Override
    public Completable saveEmail(String email) {
        // The email is stored under the same emailKey that getEmail reads; apply updates the
        // in-memory preferences at once, so a later getEmail sees the new value.
        return Completable.fromAction(() -> {
            this.getPreferences().edit().putString(emailKey, email).apply();
        });
    }

    /**
     * Turns a relative refresh delay into an absolute time. For example,
     * masterdata_refresh_time_secs = 600 becomes the epoch milliseconds of now plus 600 seconds.
     * The passed object is changed in place and also returned, and a missing or JSON-null value
     * leaves it untouched.
     */
    private JsonObject convertRefreshTime(JsonObject json) {
        if (json.get("masterdata_refresh_time_secs") != null && !json.get("masterdata_refresh_time_secs").equals(JsonNull.INSTANCE)) {

            Calendar timeToRefresh = Calendar.getInstance();
            timeToRefresh.add(Calendar.SECOND, json.get("masterdata_refresh_time_secs").getAsInt());
            // The key name stays the same but its meaning changes from seconds to an
            // epoch-millisecond timestamp, which is what masterDataMapper receives.
            json.remove("masterdata_refresh_time_secs");
            json.addProperty("masterdata_refresh_time_secs", timeToRefresh.getTimeInMillis());

        }
        return json;
    }


}
