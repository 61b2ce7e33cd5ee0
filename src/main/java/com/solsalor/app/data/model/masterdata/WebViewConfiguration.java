/*
 * Holds URL routing rules: a start link, a home link and four lists of path fragments, read from
 * JSON. The fragments mark a URL as going back to the app, opening externally, using the native
 * back button, or redirecting through a GotoPath. The four query methods test a URL by
 * case-insensitive substring match against one list each, so a fragment "/pay" matches any URL
 * that contains "/PAY" or "/pay". Instances can be copied with selected fields replaced. They pass
 * through a Parcel field by field, with the GotoPath list written as a count followed by each
 * entry.
 */
package com.solsalor.app.data.model.masterdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Webview configuration
 * */
public final class WebViewConfiguration implements Parcelable{
    @SerializedName("url_init")
    public String initLink;
    @SerializedName("url_home")
    public String homeLink;
    /**
     * The four lists are final, so after construction only initLink and homeLink can be changed,
     * through their setters.
     */
    @SerializedName("path_back_to_app")
    public final List<String> backToAppLinks;
    @SerializedName("path_open_external")
    public final List<String> externalLinks;
    @SerializedName("path_native_back_button")
    public final List<String> nativeBackLinks;
    @SerializedName("path_goto_url_back_button")
    public final List<GotoPath> pathGotoLinks;

    public final String getInitLink() {
        return this.initLink;
    }

    /**
     * Throws on null, which keeps the non-null state that the constructor sets up.
     */
    public final void setInitLink(String initLink) {
        Intrinsics.checkParameterIsNotNull(initLink, "<set-?>");
        this.initLink = initLink;
    }

    public final List<String> getNativeBackLinks() {
        return nativeBackLinks;
    }

    public final String getHomeLink() {
        return this.homeLink;
    }

    public final void setHomeLink(String homeLink) {
        Intrinsics.checkParameterIsNotNull(homeLink, "<set-?>");
        this.homeLink = homeLink;
    }

    /**
     * Mask 63 is binary 111111, which sets all six default bits. Both links become empty strings
     * and all four rule lists become empty lists.
     */
    public WebViewConfiguration() {
        this(null, null, null, null, null, null, 63, (DefaultConstructorMarker) null);
    }


    /**
     * Returns the goto url of the last entry having a path contained in the url, or "" if none.
     * */
    public final String findGotoUrl(String str) {
        String gotoUrl = "";
        if (str != null) {
            // The outer loop never stops early, so a later match overwrites an earlier one. For
            // example, entries A with paths ["shop"] and B with paths ["cart"] both match
            // ".../shop/cart", and the method returns B's URL.
            Iterator<GotoPath> it = pathGotoLinks.iterator();
            while (it.hasNext()) {
                GotoPath gotoPath = it.next();
                List<String> paths = gotoPath.getPaths();
                boolean isCollection = paths instanceof Collection;
                // An entry with an empty path list is skipped, so it can never be selected.
                if (!isCollection || !paths.isEmpty()) {
                    Iterator<String> it2 = paths.iterator();
                    while (it2.hasNext()) {
                        String path = it2.next();
                        // The true argument makes the match ignore case. An empty fragment matches
                        // every URL, because every string contains the empty string.
                        if (StringsKt.contains((CharSequence) str, (CharSequence) path, true)) {
                            gotoUrl = gotoPath.getGotoUrl();
                            // This break leaves only the inner loop: one hit settles this entry,
                            // and the outer loop goes on to the next one.
                            break;
                        }
                    }
                }
            }
        }
        return gotoUrl;
    }


    /**
     * Stops at the first fragment found anywhere in the URL, ignoring case. A null URL or an empty
     * list gives false.
     */
    public final boolean isNativeBackUrl(String str) {
        boolean isContain = false;
        if (str != null) {
            List<String> nativeBackLinks = this.nativeBackLinks;
            boolean isCollection = nativeBackLinks instanceof Collection;
            if (!isCollection || !nativeBackLinks.isEmpty()) {
                Iterator<String> it = nativeBackLinks.iterator();
                while (it.hasNext()) {
                    if (StringsKt.contains((CharSequence) str, (CharSequence) it.next(), true)) {
                        isContain = true;
                        break;
                    }
                }
            }
        }
        return isContain;
    }


    /**
     * Uses the same rule as isNativeBackUrl, applied to the external-link fragments. A null URL or
     * an empty list gives false.
     */
    public final boolean isExternalUrl(String str) {
        boolean isContain = false;
        if (str != null) {
            List<String> externalLinks = this.externalLinks;
            boolean isCollection = externalLinks instanceof Collection;
            if (!isCollection || !externalLinks.isEmpty()) {
                Iterator<String> it = externalLinks.iterator();
                while (it.hasNext()) {
                    if (StringsKt.contains((CharSequence) str, (CharSequence) it.next(), true)) {
                        isContain = true;
                        break;
                    }
                }
            }
        }
        return isContain;
    }


    /**
     * True if the url contains one of the back-to-app paths or equals the home link.
     * */
    public final boolean isBackToAppUrl(String str) {
        // matched records a fragment hit. The home-link comparison below still runs when the list
        // is empty or nothing matched.
        boolean matched = false;
        boolean isContain = false;
        if (str != null) {
            List<String> backToAppLinks = this.backToAppLinks;
            boolean isCollection = backToAppLinks instanceof Collection;
            if (!isCollection || !backToAppLinks.isEmpty()) {
                Iterator<String> it = backToAppLinks.iterator();
                while (it.hasNext()) {
                    if (StringsKt.contains((CharSequence) str, (CharSequence) it.next(), true)) {
                        matched = true;
                        break;
                    }
                }
            }
            // The home test is a case-sensitive equality check on homeLink, unlike the
            // case-insensitive fragment test. A URL equal to homeLink returns true even with no
            // fragment lists configured.
            if (matched || Intrinsics.areEqual((Object) StringsKt.trim(this.homeLink, new char[0]), (Object) StringsKt.trim(str, new char[0]))) {
                isContain = true;
            }
        }
        return isContain;
    }


    /**
     * Builds a new configuration that holds the given lists themselves, as the constructor stores
     * references. Every argument must be non-null.
     */
    public final com.solsalor.app.data.model.masterdata.WebViewConfiguration copy(String initLink, String homeLink, List<String> backToAppLinks, List<String> externalLinks, List<String> nativeBackLinks, List<GotoPath> pathGotoLinks) {
        Intrinsics.checkParameterIsNotNull(initLink, "initLink");
        Intrinsics.checkParameterIsNotNull(homeLink, "homeLink");
        Intrinsics.checkParameterIsNotNull(backToAppLinks, "backToAppLinks");
        Intrinsics.checkParameterIsNotNull(externalLinks, "externalLinks");
        Intrinsics.checkParameterIsNotNull(nativeBackLinks, "nativeBackLinks");
        Intrinsics.checkParameterIsNotNull(pathGotoLinks, "pathGotoLinks");
        return new com.solsalor.app.data.model.masterdata.WebViewConfiguration(initLink, homeLink, backToAppLinks, externalLinks, nativeBackLinks, pathGotoLinks);
    }

    public static com.solsalor.app.data.model.masterdata.WebViewConfiguration copy$default(com.solsalor.app.data.model.masterdata.WebViewConfiguration webViewConfiguration, String initLink, String homeLink, List backToAppLinks, List externalLinks, List nativeBackLinks, List pathGotoLinks, int mask, Object obj) {
        // Each set mask bit keeps the current field instead of the argument: 1 initLink, 2
        // homeLink, 4 backToAppLinks, 8 externalLinks, 16 nativeBackLinks, 32 pathGotoLinks. For
        // example, mask 3 keeps both links and takes all four lists from the arguments.
        return webViewConfiguration.copy((mask & 1) != 0 ? webViewConfiguration.initLink : initLink, (mask & 2) != 0 ? webViewConfiguration.homeLink : homeLink, (mask & 4) != 0 ? webViewConfiguration.backToAppLinks : backToAppLinks, (mask & 8) != 0 ? webViewConfiguration.externalLinks : externalLinks, (mask & 16) != 0 ? webViewConfiguration.nativeBackLinks : nativeBackLinks, (mask & 32) != 0 ? webViewConfiguration.pathGotoLinks : pathGotoLinks);
    }

    @Override
    public String toString() {
        return "WebViewConfiguration(initLink=" + this.initLink + ", homeLink=" + this.homeLink + ", backToAppLinks=" + this.backToAppLinks + ", externalLinks=" + this.externalLinks + ", nativeBackLinks=" + this.nativeBackLinks + ", pathGotoLinks=" + this.pathGotoLinks + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebViewConfiguration) {
                WebViewConfiguration webViewConfiguration = (WebViewConfiguration) obj;
                // All six fields must be equal, with null-tolerant comparison, which matches the
                // fields hashCode folds in.
                if (Intrinsics.areEqual((Object) this.initLink, (Object) webViewConfiguration.initLink) && Intrinsics.areEqual((Object) this.homeLink, (Object) webViewConfiguration.homeLink) && Intrinsics.areEqual(this.backToAppLinks, webViewConfiguration.backToAppLinks) && Intrinsics.areEqual(this.externalLinks, webViewConfiguration.externalLinks) && Intrinsics.areEqual(this.nativeBackLinks, webViewConfiguration.nativeBackLinks) && Intrinsics.areEqual(this.pathGotoLinks, webViewConfiguration.pathGotoLinks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String initLink = this.initLink;
        int i = 0;
        // Folds the fields left to right as result = result * 31 + hash(field), counting null as
        // 0, with int overflow wrapping. If only initLink is set, with hash h, the result is h *
        // 31^5.
        int result = (initLink != null ? initLink.hashCode() : 0) * 31;
        String homeLink = this.homeLink;
        result = (result + (homeLink != null ? homeLink.hashCode() : 0)) * 31;
        List backToAppLinks = this.backToAppLinks;
        result = (result + (backToAppLinks != null ? backToAppLinks.hashCode() : 0)) * 31;
        List externalLinks = this.externalLinks;
        result = (result + (externalLinks != null ? externalLinks.hashCode() : 0)) * 31;
        List nativeBackLinks = this.nativeBackLinks;
        result = (result + (nativeBackLinks != null ? nativeBackLinks.hashCode() : 0)) * 31;
        List pathGotoLinks = this.pathGotoLinks;
        if (pathGotoLinks != null) {
            i = pathGotoLinks.hashCode();
        }
        return result + i;
    }

    /*
     * Write parceable implementation
     * */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The sequence of writes here is the parcel format. createFromParcel reads the same values
        // in the same order, so the two methods must change together.
        parcel.writeString(initLink);
        parcel.writeString(homeLink);
        parcel.writeStringList(backToAppLinks);
        parcel.writeStringList(externalLinks);
        parcel.writeStringList(nativeBackLinks);
        // The GotoPath list is written as its size followed by each entry's own fields, not as a
        // Parcelable list. The reader must take the size first and then exactly that many entries.
        parcel.writeInt(pathGotoLinks.size());
        for (GotoPath gotoPath: pathGotoLinks) {
            gotoPath.writeToParcel(parcel, 0);
        }
    }
    public static final Creator CREATOR = new WebViewConfigurationCreator();
    public static final class WebViewConfigurationCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel src) {
            Intrinsics.checkParameterIsNotNull(src, "");
            String initLink = src.readString();
            String homeLink = src.readString();
            ArrayList<String> backToAppLinks = src.createStringArrayList();
            ArrayList<String> externalLinks = src.createStringArrayList();
            ArrayList<String> nativeBackLinks = src.createStringArrayList();
            // count sizes the new list and bounds the loop. Each GotoPath.CREATOR call consumes
            // one URL string and one string list from the parcel.
            int count = src.readInt();
            ArrayList<GotoPath> pathGotoLinks = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                pathGotoLinks.add((GotoPath) GotoPath.CREATOR.createFromParcel(src));
            }
            return new com.solsalor.app.data.model.masterdata.WebViewConfiguration(initLink, homeLink, backToAppLinks, externalLinks, nativeBackLinks, pathGotoLinks);
        }

        @Override
        public final Object[] newArray(int size) {
            return new com.solsalor.app.data.model.masterdata.WebViewConfiguration[size];
        }
    }

    public WebViewConfiguration(String initLink, String homeLink, List<String> backToAppLinks, List<String> externalLinks, List<String> nativeBackLinks, List<GotoPath> pathGotoLinks) {
        // All six arguments throw when null, so a configuration built here starts with non-null
        // links and lists.
        Intrinsics.checkParameterIsNotNull(initLink, "initLink");
        Intrinsics.checkParameterIsNotNull(homeLink, "homeLink");
        Intrinsics.checkParameterIsNotNull(backToAppLinks, "backToAppLinks");
        Intrinsics.checkParameterIsNotNull(externalLinks, "externalLinks");
        Intrinsics.checkParameterIsNotNull(nativeBackLinks, "nativeBackLinks");
        Intrinsics.checkParameterIsNotNull(pathGotoLinks, "pathGotoLinks");
        this.initLink = initLink;
        this.homeLink = homeLink;
        this.backToAppLinks = backToAppLinks;
        this.externalLinks = externalLinks;
        this.nativeBackLinks = nativeBackLinks;
        this.pathGotoLinks = pathGotoLinks;
    }

    public WebViewConfiguration(String initLink, String homeLink, List backToAppLinks, List externalLinks, List nativeBackLinks, List pathGotoLinks, int mask, DefaultConstructorMarker marker) {
        // For each set mask bit, the argument is replaced by an empty string for the two links or
        // an empty list for the four rules. The marker only gives this constructor a distinct
        // signature.
        this((mask & 1) != 0 ? "" : initLink, (mask & 2) != 0 ? "" : homeLink, (mask & 4) != 0 ? CollectionsKt.emptyList() : backToAppLinks, (mask & 8) != 0 ? CollectionsKt.emptyList() : externalLinks, (mask & 16) != 0 ? CollectionsKt.emptyList() : nativeBackLinks, (mask & 32) != 0 ? CollectionsKt.emptyList() : pathGotoLinks);
    }
}
