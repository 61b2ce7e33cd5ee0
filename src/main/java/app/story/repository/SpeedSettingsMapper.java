/*
 * Picks the PlaybackRate out of the master data's trainingOffline section. It is the first mapping
 * step of getPlaybackSpeeds, before SpeedMapper builds the speed map.
 */
package app.story.repository;

import app.data.model.MasterDataModel;
import app.data.model.PlaybackRate;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedSettingsMapper<T, R> implements Function<MasterDataModel, PlaybackRate> {
    public static final SpeedSettingsMapper INSTANCE = new SpeedSettingsMapper();

    @Override
    public final PlaybackRate apply(MasterDataModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getTrainingOffline().getPlaybackRate();
    }
}
