/*
 * Stand-in for Firebase Analytics (not served here): it records the names of the events logged
 * and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private final List<String> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
    }

    public List<String> getLoggedEvents() {
        return events;
    }
}
