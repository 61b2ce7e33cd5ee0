/*
 * Runs account calls through ApiClient: password recovery, sign-up, logout and sending a push
 * token. Each method builds a JSON body, posts it with requestJson, and either reads fields from
 * the reply or discards it. createRecord also sends the device id from SettingsStore as referrer.
 * It parses the sign-up reply the way LoginRepository parses a login, building a
 * LoginResponseModel from the user and masterdata objects after convertRefreshTime has made the
 * refresh time absolute.
 */
package app.data.remote;

import app.auth.remote.ApiClient;
import app.converter.ModelConverter;
import app.data.model.MasterDataModel;
import app.model.LoginResponseModel;
import app.model.UserModel;
import app.remote.api.RecordApi;
import app.remote.api.SettingsStore;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.midatix.zappwebservices.exception.ServerErrorNotControled;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Calendar;

/**
 * Remote repository for password recovery, user registration, logout and push token registration.
 *
 */
public final class UserRepository implements RecordApi {

    private final ModelConverter<JsonObject, UserModel> userMapper;
    private final ModelConverter<JsonObject, MasterDataModel> masterDataMapper;
    private final ApiClient restRepository;
    /**
     * Used only to supply the device id that createRecord sends as referrer.
     */
    private final SettingsStore sessionRepository;

    /**
     * Primary constructor.
     * @param userMapper: mapper to convert specify the conversion between JsonObject and UserModel objects
     * @param masterDataMapper: mapper to convert specify the conversion between JsonObject and MasterDataModel objects
     * @param restRepository rest repository to make REST requests
     * @param sessionRepository session repository that provides the referrer
     */
    public UserRepository(
            ModelConverter<JsonObject, UserModel> userMapper,
            ModelConverter<JsonObject, MasterDataModel> masterDataMapper,
            ApiClient restRepository,
            SettingsStore sessionRepository) {

        this.userMapper = userMapper;
        this.masterDataMapper = masterDataMapper;
        this.restRepository = restRepository;
        this.sessionRepository = sessionRepository;

    }

    /**
     * The address is sent as login_email, and the reply's message string is emitted unchanged; a
     * reply without message fails the Single.
     */
    @Override
    public Single<String> getRecordName(String id) {
        JsonObject params = new JsonObject();
        params.addProperty("login_email", id);

        return restRepository.requestJson("app/training3/websrv/v1/passwordrecovery.php", params)
                .map(it -> it.getAsJsonObject().get("message").getAsString());
    }

    @Override
    public Single<LoginResponseModel> createRecord(String id, String password, String phonePrefix, String phoneNumber) {
        JsonObject params = new JsonObject();
        params.addProperty("register_email", id);
        params.addProperty("register_password", password);
        // The device id is read when createRecord is called, because the body is built eagerly
        // rather than at subscription.
        params.addProperty("referrer", this.sessionRepository.getDeviceId());

        // Phone prefix and number are optional, and a null value leaves the key out of the body
        // instead of sending JSON null.
        if (phonePrefix != null) {
            params.addProperty("phone_prefix", phonePrefix);
        }
        if (phoneNumber != null) {
            params.addProperty("phone", phoneNumber);
        }

        return restRepository.requestJson("app/training3/websrv/v1/regnewuser.php", params)
                .map(response -> {

                    // These defaults stay in the result when the sign-up reply lacks
                    // brainlangsessid or login_refreshtoken.
                    String sessionId = "[NO_EXAMPLEAPP_SESSION_ID]";
                    String refreshToken = "[NO_REFRESH_TOKEN]";

                    JsonElement sessionIdJsonElement = response.getAsJsonObject() != null ? response.getAsJsonObject().get("brainlangsessid") : null;
                    if (sessionIdJsonElement != null) {
                        sessionId = sessionIdJsonElement.getAsString();
                    }

                    JsonElement refreshTokenJsonElement = response.getAsJsonObject() != null ? response.getAsJsonObject().get("login_refreshtoken") : null;
                    if (refreshTokenJsonElement != null) {
                        refreshToken = refreshTokenJsonElement.getAsString();
                    }

                    // First create the user
                    UserModel user = response.getAsJsonObject() != null ?
                            response.getAsJsonObject().get("user") != null ?
                                    userMapper.toEntity(response.getAsJsonObject().get("user").getAsJsonObject())
                                    : null
                            : null;

                    // A missing user ends in ServerErrorNotControled, while missing masterdata
                    // ends in IllegalStateException. Both are thrown inside map and become the
                    // Single's error.
                    if (user != null) {
                        // Then create the masterData
                        MasterDataModel masterData = response.getAsJsonObject() != null ?
                                response.getAsJsonObject().get("masterdata") != null ?
                                        masterDataMapper.toEntity(
                                                convertRefreshTime(
                                                        response.getAsJsonObject().get("masterdata").getAsJsonObject()
                                                )
                                        )
                                        : null
                                : null;
                        if (masterData != null) {
                            return new LoginResponseModel(sessionId, refreshToken, user, masterData);
                        } else {
                            throw new IllegalStateException();
                        }
                    } else {
                        throw new ServerErrorNotControled();
                    }
                });
    }

    @Override
    public Completable clearRecords() {
        // Logout posts an empty JSON body, and ignoreElement reduces the reply to plain completion
        // or error.
        return restRepository.requestJson("app/training3/websrv/v1/logout.php",  new JsonObject()).ignoreElement();
    }

    @Override
    public Completable deleteRecord(String token) {
        JsonObject params = new JsonObject();
        params.addProperty("token", token);

        // Posts the given value under token to regpushtoken.php and keeps only success or failure.
        return restRepository.requestJson("app/training3/websrv/v1/regpushtoken.php", params).ignoreElement();
    }

    /**
     * Works as in LoginRepository: a refresh time of 600 seconds becomes the epoch milliseconds of
     * now plus 600 seconds. The passed object is rewritten in place and returned, and a missing or
     * JSON-null value leaves it unchanged.
     */
    private JsonObject convertRefreshTime(JsonObject json) {
        if (json.get("masterdata_refresh_time_secs") != null && !json.get("masterdata_refresh_time_secs").equals(JsonNull.INSTANCE)) {

                Calendar timeToRefresh = Calendar.getInstance();
                timeToRefresh.add(Calendar.SECOND, json.get("masterdata_refresh_time_secs").getAsInt());
                json.remove("masterdata_refresh_time_secs");
                json.addProperty("masterdata_refresh_time_secs", timeToRefresh.getTimeInMillis());
        }
        return json;
    }
}
