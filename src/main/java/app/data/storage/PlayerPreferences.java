/*
 * Keeps two integer player settings in the default preferences: video quality and subtitle size.
 * Each setting is written by one Completable and read by one Single. Nothing touches storage until
 * the returned object is subscribed.
 */
package app.data.storage;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

import app.remote.api.ItemApi;

public final class PlayerPreferences extends BasePreferences implements ItemApi {
    public final String subtitlesSizeKey = "size_subtitles";
    public final String videoQualityKey = "quality_video";

    public PlayerPreferences(Context context) {
        super(context);
    }

    /**
     * Stores the given value as the video quality, which getPendingCount reads back.
     */
    @Override
    public Completable activate(int quality) {
        Completable fromAction = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                getPreferences().edit().putInt(videoQualityKey, quality).apply();
            }
        });
        return fromAction;
    }

    @Override
    public Completable deactivate(int size) {
        Completable fromAction = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                // Same deferred write as activate, under the subtitle size key.
                getPreferences().edit().putInt(subtitlesSizeKey, size).apply();
            }
        });
        return fromAction;
    }

    /**
     * Reads the subtitle size written by deactivate, and emits 1 when none has been saved.
     */
    @Override
    public Single<Integer> getTotalCount() {
        Single<Integer> fromCallable = Single.fromCallable(new Callable<Integer>() {
            @Override
            public final Integer call() {
                return getPreferences().getInt(subtitlesSizeKey, 1);
            }
        });
        return fromCallable;
    }

    /**
     * Reads the video quality written by activate. Example: after activate(3) completes this emits
     * 3, and before any write it emits 1. Because apply updates memory immediately, the read sees
     * the value even while the disk write is pending.
     */
    @Override
    public Single<Integer> getPendingCount() {
        Single<Integer> fromCallable = Single.fromCallable(new Callable<Integer>() {
            @Override
            public final Integer call() {
                return getPreferences().getInt(videoQualityKey, 1);
            }
        });
        return fromCallable;
    }
}
