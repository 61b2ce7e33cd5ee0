/*
 * Wraps a single text value read from the JSON key text, taking equality and hash straight from
 * that string.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreen {

    @SerializedName("text")
    public final String text;

    public final String getText() {
        return this.text;
    }

    /**
     * A null argument fails the checkParameterIsNotNull call before the field is set.
     */
    public SplashScreen(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SplashScreen) {
                SplashScreen splashScreen = (SplashScreen) obj;
                if (Intrinsics.areEqual(this.text, splashScreen.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An instance hashes to the same value as its text string; for example, "a" gives 97.
        String text = this.text;
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SplashScreen(text=" + this.text + ")";
    }
}
