/*
 * Adapts a StoryModel to the Playerable interface, supplying the notification title, color and
 * small icon, the story title, a large icon bitmap and the media URI. The large icon loads the
 * story's picture with Glide. It falls back to a 1x1 bitmap when the context is null, the URL is
 * blank or the load fails, so the returned Single does not fail in those cases. The URI comes only
 * from the story's local path, and without a path the Observable fails.
 */
package app.training.playlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.solsalor.app.R;
import app.res.DrawableIds;
import app.story.model.StoryModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midatix.zappexoplayer.Playerable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class StoryPlayable implements Playerable {

    public final StoryModel storyModel;

    public StoryPlayable(StoryModel storyModel) {
        Intrinsics.checkParameterIsNotNull(storyModel, "storyModel");

        this.storyModel = storyModel;
    }

    public static final StoryModel getStoryModel(StoryPlayable storyPlayable) {
        return storyPlayable.storyModel;
    }

    @Override
    public String getNotificationContentTitle(Context context) {
        // The title is fixed; the context is not consulted.
        return "SolsaLor - Playlist";
    }

    @Override
    public String getTitle() {
        return this.storyModel.getTitle();
    }

    @Override
    public Single<Bitmap> getLargeIconBitmap(Context context) {
        Single<Bitmap> single;
        // The placeholder is created on every call, whether or not it ends up used, and every
        // fallback branch emits this same bitmap.
        final Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        if (context != null) {
            if (!StringsKt.isBlank((CharSequence) this.storyModel.getPictureUrl())) {
                // Loading starts only when the Single is subscribed, and each subscription starts
                // its own Glide request.
                single = Single.create(new SingleOnSubscribe() {
                    @Override
                    public final void subscribe(final SingleEmitter emitter) {
                        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                        Glide.with(context).asBitmap().load(storyModel.getPictureUrl()).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(Drawable placeholder2) {
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed load still ends in success, emitting the transparent
                                // 1x1 placeholder instead of an error.
                                emitter.onSuccess(placeholder);
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Intrinsics.checkParameterIsNotNull(resource, "resource");
                                emitter.onSuccess(resource);
                            }
                        });
                    }
                });
            } else {
                single = Single.just(placeholder);
            }
            // With a non-null context, one of the two branches above has already set single, so
            // the final fallback is reached only for a null context.
            if (single != null) {
                return single;
            }
        }
        return Single.just(placeholder);
    }

    @Override
    public int getNotificationBackgroundColor(Context context) {
        // Unlike getLargeIconBitmap, this method throws when the context is null.
        Intrinsics.checkParameterIsNotNull(context, "context");
        return ContextCompat.getColor(context, R.color.color_1);
    }

    @Override
    public int getNotificationSmallIcon(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return DrawableIds.icn_listening;
    }

    @Override
    public Observable<String> getUri(Context context) {
        String localPath = this.storyModel.getLocalPath();
        if (localPath != null) {
            // A null local path yields an Observable that fails with an exception rather than
            // emitting.
            return Observable.just(localPath);
        }
        Observable<String> error = Observable.error(new Exception("No local path found"));
        Intrinsics.checkExpressionValueIsNotNull(error, "Observable.error(Exception(\"No local path found\"))");
        return error;
    }
}
