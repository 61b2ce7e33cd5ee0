package com.midatix.zappwebservices.cache;

import android.content.Context;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers of successful petitions, kept in memory for the process, keyed by endpoint and params.
 * An answer is served while it is younger than the time (ms) the asking petition allows.
 */
public final class PetitionCache {

    private static final PetitionCache INSTANCE = new PetitionCache();

    private final Map<String, String> answers = new HashMap<>();
    private final Map<String, Long> savedAt = new HashMap<>();

    public static PetitionCache getInstance() {
        return INSTANCE;
    }

    public synchronized String getPetition(Context context, String endpoint, Map<String, String> params, JsonElement json, long timeExpired) {
        String key = key(endpoint, params, json);
        Long time = savedAt.get(key);
        if (time == null || time + timeExpired <= System.currentTimeMillis()) {
            return null;
        }
        return answers.get(key);
    }

    public synchronized void savePetition(Context context, String endpoint, Map<String, String> params, JsonElement json, JsonElement answer) {
        if (answer == null) {
            return;
        }
        String key = key(endpoint, params, json);
        answers.put(key, answer.toString());
        savedAt.put(key, System.currentTimeMillis());
    }

    private static String key(String endpoint, Map<String, String> params, JsonElement json) {
        return endpoint + "|" + params + "|" + json;
    }
}
