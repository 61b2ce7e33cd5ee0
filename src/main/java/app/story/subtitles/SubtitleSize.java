/*
 * Lists the subtitle size options, each pairing a stored integer value with the font size used to
 * draw subtitles, and converts a stored value back to its option.
 */
package app.story.subtitles;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SubtitleSize {
    QUALITY0(0, 14.0f), QUALITY1(1, 16.0f), QUALITY2(2, 18.0f), QUALITY3(3, 20.0f);

    public static final Companion Companion = new Companion(null);
    public final int value;
    public final float fontSize;

    SubtitleSize(int i, float fontSize) {
        this.value = i;
        this.fontSize = fontSize;
    }

    public final int getValue() {
        return this.value;
    }

    public final float getFontSize() {
        return this.fontSize;
    }

    public static SubtitleSize fromValue(Integer value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null value returns null, a value matching no option such as 4 throws
         * IllegalArgumentException, and 2 returns QUALITY2 with a font size of 18.
         */
        public final SubtitleSize fromValue(Integer value) {
            SubtitleSize result = null;
            if (value != null) {
                for (SubtitleSize size : SubtitleSize.values()) {
                    if (size.getValue() == value.intValue()) {
                        result = size;
                        break;
                    }
                }

                if (result == null) {
                    throw new IllegalArgumentException("Opci\u00f3n no dada de alta");
                }
                return result;
            }
            return result;
        }
    }
}
