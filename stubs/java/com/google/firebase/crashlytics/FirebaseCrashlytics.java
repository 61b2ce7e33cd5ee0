// Stand-in for Firebase Crashlytics (no registry serves it here): it records what it is told, nothing more.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }

    /** The last user id set (kept for anyone who wants to look). */
    public String getUserId() {
        return userId;
    }
}
