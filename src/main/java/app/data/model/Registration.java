/*
 * Gives two registration settings value equality. equals and hashCode both combine showPhone first
 * and mode second, and toString prints them in that order.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds registration settings from the JSON keys mode and show_phone. mode goes through checkParameterIsNotNull in the
 * constructor; showPhone is a primitive and cannot be null.
 */
public final class Registration {

    @SerializedName("mode")
    public final String mode;

    @SerializedName("show_phone")
    public final boolean showPhone;

    public final String getMode() {
        return this.mode;
    }

    public final boolean isShowPhone() {
        return this.showPhone;
    }

    /**
     * The parameter order is showPhone then mode, the reverse of the field declarations.
     */
    public Registration(boolean showPhone, String mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        this.showPhone = showPhone;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Registration) {
                Registration registration = (Registration) obj;
                if (this.showPhone == registration.showPhone && Intrinsics.areEqual(this.mode, registration.mode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, showPhone true with mode "a" gives 1 * 31 + 97 = 128. With showPhone false,
        // the result is just the hash of mode.
        boolean showPhone = this.showPhone;
        if (showPhone) {
            showPhone = true;
        }
        return ((showPhone ? 1 : 0) * 31) + (this.mode != null ? this.mode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Registration(showPhone=" + this.showPhone + ", mode=" + this.mode + ")";
    }
}
