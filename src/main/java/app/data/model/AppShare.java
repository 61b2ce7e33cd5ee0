/*
 * Immutable value for share settings: a title, a share URL and a show flag, which Gson reads
 * through the keys show, title and url_share. equals, hashCode and toString all cover these same
 * three fields.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AppShare {
    @SerializedName("show")
    public final boolean show;
    @SerializedName("title")
    public final String title;
    @SerializedName("url_share")
    public final String urlShare;

    /**
     * A null title or urlShare throws here, so the null tests in hashCode only matter for values
     * that reach the fields some other way.
     */
    public AppShare(String title, String urlShare, boolean show) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(urlShare, "url_share");
        this.title = title;
        this.urlShare = urlShare;
        this.show = show;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrlShare() {
        return this.urlShare;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppShare) {
                AppShare appShare = (AppShare) obj;
                if (Intrinsics.areEqual((Object) this.title, (Object) appShare.title) && Intrinsics.areEqual((Object) this.urlShare, (Object) appShare.urlShare) && this.show == appShare.show) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds title, urlShare and show with multiplier 31, counting null as 0 and show as 1 or 0.
     * For example, with both strings null and show true the result is (0*31 + 0)*31 + 1 = 1.
     */
    public int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.urlShare;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        int i3 = 0;
        if (this.show) {
            i3 = 1;
        }
        return i2 + i3;
    }

    public String toString() {
        return "AppShare(title=" + this.title + ", url_share=" + this.urlShare + ", show=" + this.show + ")";
    }
}
