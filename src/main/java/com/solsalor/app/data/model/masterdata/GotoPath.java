/*
 * Holds one redirect rule: a target URL plus the path fragments that select it, read from the JSON
 * keys goto_url and paths. As a Parcelable it writes the URL and then the list, and its creator
 * reads them back in that same order. Equality and hashing both use the two fields together, so
 * two rules with the same URL and the same fragments in the same order are equal.
 */
package com.solsalor.app.data.model.masterdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Path to goto url
 * */
public final class GotoPath implements Parcelable{
    @SerializedName("goto_url")
    public String gotoUrl;
    @SerializedName("paths")
    public List<String> paths;

    public final String getGotoUrl(){
        return gotoUrl;
    }
    public final List<String> getPaths(){
        return paths;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "GotoPath(gotoUrl=" + this.gotoUrl + ", paths=" + this.paths + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GotoPath) {
                GotoPath gotoPath = (GotoPath) obj;
                if (Intrinsics.areEqual((Object) this.gotoUrl, (Object) gotoPath.gotoUrl) && Intrinsics.areEqual(this.paths, gotoPath.paths)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.gotoUrl;
        int i = 0;
        // Combines the fields as hash(gotoUrl) * 31 + hash(paths), counting null as 0. For
        // example, a null URL and a null list give 0. This must stay in step with equals, which
        // compares the same two fields.
        int result = (str != null ? str.hashCode() : 0) * 31;
        List list = this.paths;
        if (list != null) {
            i = list.hashCode();
        }
        return result + i;
    }

    /*
     * Write parcelable implementation
     * */
    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order is the parcel format, so createFromParcel must read the string first and
        // then the string list.
        parcel.writeString(gotoUrl);
        parcel.writeStringList(paths);
    }

    public static final Creator CREATOR = new GotoPathCreator();
    public static final class GotoPathCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel src) {
            Intrinsics.checkParameterIsNotNull(src, "");
            return new GotoPath(src.readString(), src.createStringArrayList());
        }

        @Override
        public final Object[] newArray(int size) {
            return new GotoPath[size];
        }
    }

    public GotoPath(String gotoUrl, List<String> paths) {
        // Both arguments throw when null, so objects built here, including those read from a
        // parcel, start with non-null fields.
        Intrinsics.checkParameterIsNotNull(gotoUrl, "gotoUrl");
        Intrinsics.checkParameterIsNotNull(paths, "paths");
        this.gotoUrl = gotoUrl;
        this.paths = paths;
    }
}
