/*
 * Holds one integer setting, which Gson reads from the JSON key show_intro_num_times, and gives it
 * value equality and a readable toString. The no-argument constructor passes through the mask
 * constructor to the one-argument constructor, so every path ends by assigning the single final
 * field.
 */
package app.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class MelmeVel {

    @SerializedName("show_intro_num_times")
    public final int showIntroNumTimes;

    public final int getShowIntroNumTimes() {
        return this.showIntroNumTimes;
    }

    public MelmeVel(int showIntroNumTimes) {
        this.showIntroNumTimes = showIntroNumTimes;
    }

    // Default-arguments constructor: bit 1 of mask replaces the argument with its default
    public MelmeVel(int showIntroNumTimes, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 of mask is tested. Mask 1 yields 0 whatever showIntroNumTimes holds, and mask
        // 0 keeps the passed value.
        this((mask & 1) != 0 ? 0 : showIntroNumTimes);
    }

    public MelmeVel() {
        this(0, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MelmeVel) {
                MelmeVel melmeVel = (MelmeVel) obj;
                if (this.showIntroNumTimes == melmeVel.showIntroNumTimes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The int itself is the hash, so two instances with the same count both hash and compare
        // alike.
        return this.showIntroNumTimes;
    }

    @Override
    public String toString() {
        return "MelmeVel(show_intro_num_times=" + this.showIntroNumTimes + ")";
    }
}
