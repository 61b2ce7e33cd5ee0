/*
 * Pairs a country code string with a phone prefix string, both read through Gson, with value
 * equality over the two. equals, hashCode and toString all take countryIso3 first and phonePrefix
 * second.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserCountry {

    /**
     * Gson reads this field from either country_iso3 or prefix_description, taking the later one
     * if both appear. Serializing writes only country_iso3.
     */
    @SerializedName(alternate = "prefix_description", value = "country_iso3")
    public final String countryIso3;

    @SerializedName("phone_prefix")
    public final String phonePrefix;

    public final String getCountryIso3() {
        return this.countryIso3;
    }

    public final String getPhonePrefix() {
        return this.phonePrefix;
    }

    /**
     * Both arguments go through checkParameterIsNotNull before either is stored.
     */
    public UserCountry(String countryIso3, String phonePrefix) {
        Intrinsics.checkParameterIsNotNull(countryIso3, "countryIso3");
        Intrinsics.checkParameterIsNotNull(phonePrefix, "phonePrefix");
        this.countryIso3 = countryIso3;
        this.phonePrefix = phonePrefix;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserCountry) {
                UserCountry userCountry = (UserCountry) obj;
                // Both fields are compared through Intrinsics.areEqual, so a mismatch in the
                // country code alone makes two instances unequal even when their prefixes match.
                if (Intrinsics.areEqual(this.countryIso3, userCountry.countryIso3) && Intrinsics.areEqual(this.phonePrefix, userCountry.phonePrefix)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String countryIso3 = this.countryIso3;
        int phonePrefixHash = 0;
        // For example, countryIso3 "a" with phonePrefix "b" gives 97 * 31 + 98 = 3105.
        int result = (countryIso3 != null ? countryIso3.hashCode() : 0) * 31;
        String phonePrefix = this.phonePrefix;
        if (phonePrefix != null) {
            phonePrefixHash = phonePrefix.hashCode();
        }
        return result + phonePrefixHash;
    }

    @Override
    public String toString() {
        return "UserCountry(countryIso3=" + this.countryIso3 + ", phonePrefix=" + this.phonePrefix + ")";
    }
}
