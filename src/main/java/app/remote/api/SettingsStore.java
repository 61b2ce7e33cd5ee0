/*
 * Settings store that mixes synchronous accessors, such as the device id and notification config,
 * with reactive calls for settings, user id, region, locale, version and flags.
 */
package app.remote.api;

import app.model.NotificationModel;
import app.model.UserModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface SettingsStore {
    Completable clear();

    /**
     * This returns a plain value at once, while getUserId below is a Single.
     */
    String getDeviceId();

    void setUserId(String id);

    Completable saveSettings(UserModel model);

    Completable saveValue(String value);

    void setConfig(NotificationModel config);

    NotificationModel getConfig();

    void setSyncInterval(int interval);

    /**
     * Unlike clear, this gives back nothing to subscribe to.
     */
    void reset();

    Single<String> getRegion();

    Single<String> getLocale();

    Single<UserModel> getSettings();

    Single<String> getUserId();

    Single<Integer> getVersion();

    Completable removeKey(String key);

    Single<Boolean> isNotificationsEnabled();

    Single<Boolean> isLoggedIn();
}
