/*
 * Holds a notification: a required type, an optional action and url, and a long expirationTime,
 * with equality over all four fields. Nothing here interprets the expiration value or its unit.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationModel {
    public final String action;
    public final long expirationTime;
    public final String type;
    public final String url;

    /**
     * The parameter order is type, action, url, expirationTime. Only type goes through checkParameterIsNotNull; action
     * and url are assigned as given.
     */
    public NotificationModel(String type, String action, String url, long expirationTime) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
        this.action = action;
        this.url = url;
        this.expirationTime = expirationTime;
    }

    public final String getAction() {
        return this.action;
    }

    public final long getExpirationTime() {
        return this.expirationTime;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationModel) {
                NotificationModel notificationModel = (NotificationModel) obj;
                // type is non-null after construction, but action and url may be null, and
                // Intrinsics.areEqual lets two nulls match.
                if (Intrinsics.areEqual((Object) this.type, (Object) notificationModel.type) && Intrinsics.areEqual((Object) this.action, (Object) notificationModel.action) && Intrinsics.areEqual((Object) this.url, (Object) notificationModel.url) && this.expirationTime == notificationModel.expirationTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The last term is Long.valueOf(expirationTime).hashCode(), which equals (int)(v ^ (v >>>
     * 32)). For example, an expirationTime of 5 contributes 5, while 2^32 contributes 1.
     */
    public int hashCode() {
        String str = this.type;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.action;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.url;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((hashCode2 + i) * 31) + Long.valueOf(this.expirationTime).hashCode();
    }

    public String toString() {
        return "NotificationModel(type=" + this.type + ", action=" + this.action + ", url=" + this.url + ", expirationTime=" + this.expirationTime + ")";
    }
}
