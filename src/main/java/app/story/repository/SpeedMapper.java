/*
 * Builds a three-entry map from playback speed to rate, reading slow, normal and fast from the
 * PlaybackRate. getPlaybackSpeeds applies it after SpeedSettingsMapper.
 */
package app.story.repository;

import app.data.model.PlaybackRate;
import app.training.playlist.PlaybackSpeed;

import io.reactivex.functions.Function;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedMapper<T, R> implements Function<PlaybackRate, Map<PlaybackSpeed, Float>> {
    public static final SpeedMapper INSTANCE = new SpeedMapper();

    @Override
    public final Map<PlaybackSpeed, Float> apply(PlaybackRate it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Example: rates 0.75, 1.0 and 1.5 become SLOW=0.75, NORMAL=1.0 and FAST=1.5.
        return MapsKt.mapOf(new Pair<>(PlaybackSpeed.SLOW, Float.valueOf(it.getSlow())), new Pair<>(PlaybackSpeed.NORMAL, Float.valueOf(it.getNormal())), new Pair<>(PlaybackSpeed.FAST, Float.valueOf(it.getFast())));
    }
}
