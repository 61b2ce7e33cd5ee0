/*
 * Holds seven String URLs, each read through Gson from the JSON key in its annotation, with value
 * equality over all of them. The fields have no getters and are read directly. Several field names
 * differ from their keys and from the constructor parameters: termsOfUse comes from politicauso
 * and melmeVel from training_online, so finding a field by its JSON key means reading the
 * annotations.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Urls {

    /**
     * Declaration order differs from constructor order. The constructor takes melmeVel first and
     * solsalorServices last, and equals, hashCode and toString follow the constructor order.
     */
    @SerializedName("solsalor_services")
    public final String solsalorServices;

    @SerializedName("free_weekly_content")
    public final String freeWeeklyContent;

    @SerializedName("support")
    public final String support;

    @SerializedName("politicauso")
    public final String termsOfUse;

    @SerializedName("training_online")
    public final String melmeVel;

    /**
     * This is filled from the JSON key training_online_home. The matching constructor parameter is
     * named melmeVelBreakNav, and toString prints that parameter name.
     */
    @SerializedName("training_online_home")
    public final String melmeVelHome;

    @SerializedName("your_account")
    public final String yourAccount;

    /**
     * All seven parameters are Strings, so swapping two positions still compiles and stores the
     * URLs in the wrong fields. Every argument goes through checkParameterIsNotNull before any field is set.
     */
    public Urls(String melmeVel, String freeWeeklyContent, String support, String politicauso, String melmeVelBreakNav, String yourAccount, String solsalorServices) {
        Intrinsics.checkParameterIsNotNull(melmeVel, "melmeVel");
        Intrinsics.checkParameterIsNotNull(freeWeeklyContent, "freeWeeklyContent");
        Intrinsics.checkParameterIsNotNull(support, "support");
        Intrinsics.checkParameterIsNotNull(politicauso, "politicauso");
        Intrinsics.checkParameterIsNotNull(melmeVelBreakNav, "melmeVelBreakNav");
        Intrinsics.checkParameterIsNotNull(yourAccount, "yourAccount");
        Intrinsics.checkParameterIsNotNull(solsalorServices, "solsalorServices");
        this.melmeVel = melmeVel;
        this.freeWeeklyContent = freeWeeklyContent;
        this.support = support;
        this.termsOfUse = politicauso;
        this.melmeVelHome = melmeVelBreakNav;
        this.yourAccount = yourAccount;
        this.solsalorServices = solsalorServices;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Urls) {
                Urls urls = (Urls) obj;
                // Each of the seven pairs goes through Intrinsics.areEqual, so a null matches only
                // a null. The chain stops at the first differing URL.
                if (Intrinsics.areEqual(this.melmeVel, urls.melmeVel) && Intrinsics.areEqual(this.freeWeeklyContent, urls.freeWeeklyContent) && Intrinsics.areEqual(this.support, urls.support) && Intrinsics.areEqual(this.termsOfUse, urls.termsOfUse) && Intrinsics.areEqual(this.melmeVelHome, urls.melmeVelHome) && Intrinsics.areEqual(this.yourAccount, urls.yourAccount) && Intrinsics.areEqual(this.solsalorServices, urls.solsalorServices)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String melmeVel = this.melmeVel;
        int solsalorServicesHash = 0;
        // A 31-multiplier fold in constructor order: melmeVel's hash is multiplied by 31 six times
        // and solsalorServices is added unscaled. Moving a URL from one field to another therefore
        // usually changes the hash even though the same seven strings are present.
        int result = (melmeVel != null ? melmeVel.hashCode() : 0) * 31;
        String freeWeeklyContent = this.freeWeeklyContent;
        result = (result + (freeWeeklyContent != null ? freeWeeklyContent.hashCode() : 0)) * 31;
        String support = this.support;
        result = (result + (support != null ? support.hashCode() : 0)) * 31;
        String termsOfUse = this.termsOfUse;
        result = (result + (termsOfUse != null ? termsOfUse.hashCode() : 0)) * 31;
        String melmeVelHome = this.melmeVelHome;
        result = (result + (melmeVelHome != null ? melmeVelHome.hashCode() : 0)) * 31;
        String yourAccount = this.yourAccount;
        result = (result + (yourAccount != null ? yourAccount.hashCode() : 0)) * 31;
        String solsalorServices = this.solsalorServices;
        if (solsalorServices != null) {
            solsalorServicesHash = solsalorServices.hashCode();
        }
        return result + solsalorServicesHash;
    }

    @Override
    public String toString() {
        // The politicauso label here prints the termsOfUse field, so a search of logged output for
        // termsOfUse will not find it.
        return "Urls(melmeVel=" + this.melmeVel + ", freeWeeklyContent=" + this.freeWeeklyContent + ", support=" + this.support + ", politicauso=" + this.termsOfUse + ", melmeVelBreakNav=" + this.melmeVelHome + ", yourAccount=" + this.yourAccount + ", solsalorServices=" + this.solsalorServices + ")";
    }
}
