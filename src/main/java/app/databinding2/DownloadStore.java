/*
 * Keeps a private preferences file that maps download ids, stored as decimal-string keys, to story
 * id strings. Each write uses commit, so the change is on disk before the method returns, and
 * every method fetches the preferences afresh through getPreferences. Lookups go both ways: by key
 * with getStoryId, or by value with findIdByStoryId, which scans every entry.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownloadStore {
    public final Context context;

    @SuppressLint("ApplySharedPref")
    public final void saveStoryId(String storyId, long id) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        SharedPreferences.Editor editor = getPreferences().edit();
        // Saving under an id already present replaces its story id; for example, saveStoryId("s1",
        // 42) stores key "42" with value "s1".
        editor.putString(String.valueOf(id), storyId);
        editor.commit();
    }

    public final String getStoryId(long id) {
        // An absent key yields the empty string rather than null.
        String returnStoryId = getPreferences().getString(String.valueOf(id), "");
        return returnStoryId == null ? "" : returnStoryId;
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences preferencesTable = this.context.getSharedPreferences("downloads_table", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(preferencesTable, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        return preferencesTable;
    }

    /**
     * Returns the numeric keys, not the stored story ids; Long.parseLong throws if a key in the
     * file is not a decimal number, which keys written by saveStoryId never are.
     */
    public final List<Long> getAllStoryIds() {
        Set<String> map = getPreferences().getAll().keySet();
        List<Long> storyIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(map, 10));
        for (String item: map) {
            storyIds.add(Long.parseLong(item));
        }
        return storyIds;
    }

    @SuppressLint("ApplySharedPref")
    public final void removeStoryId(long id) {
        getPreferences().edit().remove(String.valueOf(id)).commit();
    }

    public final Long findIdByStoryId(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        Map<String, ?> map = getPreferences().getAll();
        Intrinsics.checkExpressionValueIsNotNull(map, "getSharedPreferences().all");
        Map<String, Object> hashMap = new LinkedHashMap<>();
        Set<? extends Map.Entry<String, ?>> set = map.entrySet();
        for (Map.Entry<String, ?> element: set) {
            // areEqual compares with equals and tolerates null values, so entries of other types
            // simply fail the match.
            if (Intrinsics.areEqual(element.getValue(), (Object) storyId)) {
                hashMap.put(element.getKey(), element.getValue());
            }
        }
        // When several ids hold the same story id, the first in getAll's iteration order wins. For
        // example, after "s1" is saved under 42 this returns 42L, and with no match it returns
        // null.
        String longTime = (String) CollectionsKt.firstOrNull((Iterable<String>) hashMap.keySet());
        if (longTime != null) {
            return Long.parseLong(longTime);
        }
        return null;
    }

    @SuppressLint("ApplySharedPref")
    public final void clearAll() {
        // Removes every entry in the file, not only ones written by this instance.
        getPreferences().edit().clear().commit();
    }

    public DownloadStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // The companion is built and dropped here; it carries no state.
        new Companion((DefaultConstructorMarker) null);
    }
}
