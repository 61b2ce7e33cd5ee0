/*
 * Stores the signed-in user's data and several app flags, split between the two stores from
 * BasePreferences. The serialized user, session token, refresh token and installation UUID go to
 * the encrypted store. The first-launch flag, intro counter, referrer link and push-notification
 * fields go to the default store. Most methods wrap their reads and writes in RxJava Singles or
 * Completables, but the notification, referrer and counter-writing methods run at once on the
 * calling thread. clear writes null to only the three session entries in the encrypted store.
 */
package app.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.error.AppException;
import app.converter.ModelConverter;
import app.model.NotificationModel;
import app.model.UserModel;
import app.remote.api.SettingsStore;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Action;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class UserPreferences extends BasePreferences implements SettingsStore {
    /**
     * toEntity may return null, and getSettings treats that the same as having no stored user.
     */
    public final ModelConverter<JsonObject, UserModel> userMapper;
    public final String userKey = "user";
    public final String sessionTokenKey = "session_token";
    public final String firstLaunchKey = "first_launch";
    public final String installationUuidKey = "installation_uuid";
    public final String refreshTokenKey = "refresh_token";
    public final String introNumTimesKey = "intro_num_times";
    public final String referrerLinkKey = "referer_link";
    public final String pushNotificationTypeKey = "push_notification_type";
    public final String pushNotificationActionKey = "push_notification_action";
    public final String pushNotificationUrlKey = "push_notification_url";
    public final String pushNotificationExpirationKey = "push_notification_expiration_time";

    public UserPreferences(Context context, ModelConverter<JsonObject, UserModel> userMapper) {
        super(context);
        this.userMapper = userMapper;
    }

    @Override
    public Single<UserModel> getSettings() {
        Single<UserModel> fromCallable = Single.fromCallable(new Callable<UserModel>() {
            @Override
            public final UserModel call() throws Exception {
                String userStr = getCryptoPreferences().getString(userKey, null);
                if (userStr != null) {
                    JsonElement element = new JsonParser().parse(userStr);
                    JsonObject asJsonObject = element.getAsJsonObject();
                    UserModel userModel = userMapper.toEntity(asJsonObject);
                    if (userModel != null) {
                        return userModel;
                    }
                }
                // Missing or unmappable user data ends in AppException rather than a null result,
                // because a Single cannot emit null.
                throw new AppException();
            }
        });
        return fromCallable;
    }

    @Override
    public Completable saveSettings(UserModel userModel) {
        Completable fromAction = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Stores the mapper's JSON form as a string, the same format getSettings parses.
                getCryptoPreferences().edit().putString(userKey, userMapper.toModel(userModel).toString()).apply();
            }
        });
        return fromAction;
    }

    /**
     * Reports whether this is the first launch, and clears the flag on that first call. Example:
     * the first subscription emits true and writes false, and every later one emits false.
     */
    @Override
    public Single<Boolean> isLoggedIn() {
        Single<Boolean> fromCallable = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public final Boolean call() {
                boolean isFirstLaunch = getPreferences().getBoolean(firstLaunchKey, true);
                if (isFirstLaunch) {
                    getPreferences().edit().putBoolean(firstLaunchKey, false).apply();
                }
                return isFirstLaunch;
            }
        });
        return fromCallable;
    }

    @Override
    public Single<String> getLocale() {
        Single<String> fromCallable = Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() {
                String installationUuid = getCryptoPreferences().getString(installationUuidKey, null);
                // The first call with no stored UUID generates one and saves it, so later calls
                // return the same string.
                return installationUuid == null ? generateInstallationUuid() : installationUuid;
            }
        });
        return fromCallable;
    }

    @Override
    public Single<String> getRegion() {
        Single<String> fromCallable = Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() throws Exception {
                String refreshToken = getCryptoPreferences().getString(refreshTokenKey, null);
                // Emits AppException when no refresh token is stored, for example before saveValue
                // has run.
                if (refreshToken == null) {
                    throw new AppException();
                }
                return refreshToken;
            }
        });
        return fromCallable;
    }

    @Override
    public Single<String> getUserId() {
        Single<String> fromCallable = Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() throws Exception {
                String sessionToken = getCryptoPreferences().getString(sessionTokenKey, null);
                // The same rule applies to the session token, which removeKey writes.
                if (sessionToken == null) {
                    throw new AppException();
                }
                return sessionToken;
            }
        });
        return fromCallable;
    }

    /**
     * Stores the given string as the refresh token that getRegion returns.
     */
    @Override
    public Completable saveValue(String refreshToken) {
        Completable fromAction = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                getCryptoPreferences().edit().putString(refreshTokenKey, refreshToken).apply();
            }
        });
        return fromAction;
    }

    /**
     * Computed again on each subscription; nothing is cached.
     */
    @Override
    public Single<Boolean> isNotificationsEnabled() {
        Single<Boolean> create = Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(SingleEmitter<Boolean> emitter) {
                // True when an e-mail is stored or any preference besides the listed keys exists
                String email = getPreferences().getString("email", "");
                // An e-mail made only of whitespace counts as absent.
                boolean hasEmail = !StringsKt.isBlank(email == null ? "" : email);
                boolean hasStoredValues = false;
                Map<String, ?> all = getPreferences().getAll();
                if (!all.isEmpty()) {
                    Set<String> keys = getPreferences().getAll().keySet();
                    for (String key : keys) {
                        // Only keys in the default store are checked, so a saved referrer, intro
                        // count or push-notification field is enough to make the result true.
                        // Example: keys {first_launch} with no e-mail give false, and adding
                        // intro_num_times gives true.
                        if (!CollectionsKt.listOf(new String[]{"first_launch", "variations_seed_native_stored"}).contains(key)) {
                            hasStoredValues = true;
                            break;
                        }
                    }
                }
                emitter.onSuccess(hasStoredValues || hasEmail);
            }
        });
        return create;
    }

    @Override
    public Completable clear() {
        Completable fromAction = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // All three writes go through one editor and one apply, so they land together. The
                // installation UUID is left in place, so getLocale keeps its value.
                SharedPreferences.Editor editor = getCryptoPreferences().edit();
                editor.putString(userKey, null);
                editor.putString(refreshTokenKey, null);
                editor.putString(sessionTokenKey, null);
                editor.apply();
            }
        });
        return fromAction;
    }

    @Override
    public Completable removeKey(String token) {
        Completable fromAction = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Writes the given token as the session token that getUserId reads.
                getCryptoPreferences().edit().putString(sessionTokenKey, token).apply();
            }
        });
        return fromAction;
    }

    @Override
    public void setSyncInterval(int numTimes) {
        // Runs at once on the caller's thread; getVersion reads this counter back, with a default
        // of 0.
        getPreferences().edit().putInt(this.introNumTimesKey, numTimes).apply();
    }

    @Override
    public Single<Integer> getVersion() {
        Single<Integer> fromCallable = Single.fromCallable(new Callable<Integer>() {
            @Override
            public final Integer call() {
                return getPreferences().getInt(introNumTimesKey, 0);
            }
        });
        return fromCallable;
    }

    @Override
    public NotificationModel getConfig() {
        // type falls back to an empty string, so the model never gets a null type, while action
        // and url stay null when absent. Example: after reset this returns type "", a null action
        // and url, and expiration 0.
        String type = getPreferences().getString(this.pushNotificationTypeKey, "");
        if (type == null) {
            type = "";
        }
        String action = getPreferences().getString(this.pushNotificationActionKey, null);
        String url = getPreferences().getString(this.pushNotificationUrlKey, null);
        long expirationTime = getPreferences().getLong(this.pushNotificationExpirationKey, 0L);
        return new NotificationModel(type, action, url, expirationTime);
    }

    @Override
    public void setConfig(NotificationModel notification) {
        // One editor and one apply store all four fields together, under the keys getConfig reads.
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putString(this.pushNotificationTypeKey, notification.getType());
        edit.putString(this.pushNotificationActionKey, notification.getAction());
        edit.putString(this.pushNotificationUrlKey, notification.getUrl());
        edit.putLong(this.pushNotificationExpirationKey, notification.getExpirationTime());
        edit.apply();
    }

    @Override
    public void reset() {
        // Removes the same four keys that setConfig writes, in one apply.
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.remove(this.pushNotificationTypeKey);
        edit.remove(this.pushNotificationActionKey);
        edit.remove(this.pushNotificationUrlKey);
        edit.remove(this.pushNotificationExpirationKey);
        edit.apply();
    }

    @Override
    public String getDeviceId() {
        // Returns the stored referrer link, or an empty string when setUserId has never run.
        String referrer = getPreferences().getString(this.referrerLinkKey, "");
        return referrer == null ? "" : referrer;
    }

    @Override
    public void setUserId(String referrer) {
        // Stores the given string as the referrer link that getDeviceId returns.
        getPreferences().edit().putString(this.referrerLinkKey, referrer).apply();
    }

    public final String generateInstallationUuid() {
        // Every call creates a new random UUID and overwrites the stored one, so calling this
        // directly changes the value getLocale returns.
        String installationUuid = UUID.randomUUID().toString();
        getCryptoPreferences().edit().putString(this.installationUuidKey, installationUuid).apply();
        return installationUuid;
    }
}
