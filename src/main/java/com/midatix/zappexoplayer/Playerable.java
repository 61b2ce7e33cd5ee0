package com.midatix.zappexoplayer;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A track the player service can play and show in its media notification.
 */
public interface Playerable {

    String getTitle();

    /**
     * Location the player opens, resolved when the track is played.
     */
    Observable<String> getUri(Context context);

    Single<Bitmap> getLargeIconBitmap(Context context);

    int getNotificationSmallIcon(Context context);

    String getNotificationContentTitle(Context context);

    int getNotificationBackgroundColor(Context context);
}
