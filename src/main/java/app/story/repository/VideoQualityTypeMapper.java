/*
 * Converts the stored integer setting into a SubtitleSize through
 * SubtitleSize.Companion.fromValue; getSubtitleSize applies it to the value from getTotalCount.
 */
package app.story.repository;

import app.story.subtitles.SubtitleSize;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class VideoQualityTypeMapper<T, R> implements Function<Integer, SubtitleSize> {
    public static final VideoQualityTypeMapper INSTANCE = new VideoQualityTypeMapper();

    @Override
    public final SubtitleSize apply(Integer it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return SubtitleSize.Companion.fromValue(it);
    }
}
