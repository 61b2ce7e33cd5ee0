/*
 * Two source kinds, each carrying a string value that getValue returns. Only the string is kept,
 * not the numeric id passed to the constructor.
 */
package app.training.playlist;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SourceType implements SourceTyped {
    VIDEOS(0, "APP_VIDEOS"),
    PLAYLIST(1, "APP_PLAYLIST");
    public final String value;

    static {
        // The static block creates a Companion when the enum class is initialised.
        new Companion(null);
    }

    private SourceType(int id, String value) {
        this.value = value;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker pVar) {
            this();
        }
    }

    public final String getValue() {
        return this.value;
    }
}
