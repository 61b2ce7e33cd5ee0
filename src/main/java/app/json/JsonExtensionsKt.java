/*
 * Two helpers over Gson trees: one reads an element as a string that may be null, and the other
 * turns a JSON array into a list of its objects in index order.
 */
package app.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class JsonExtensionsKt {
    public static final String asNullableString(JsonElement element) {
        Intrinsics.checkParameterIsNotNull(element, "$this$asNullableString");
        // Only JsonNull maps to null; an object makes getAsString throw, and an array works only
        // when it has exactly one element.
        return element instanceof JsonNull ? (String) null : element.getAsString();
    }

    public static final List<JsonObject> toJsonObjects(JsonArray array) {
        Intrinsics.checkParameterIsNotNull(array, "$this$toList");
        int size = array.size();
        ArrayList result = new ArrayList(size);
        int index = 0;
        while (index < size) {
            JsonElement jsonElement = array.get(index);
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "this[it]");
            // Each element must be an object: a primitive or null at any index makes
            // getAsJsonObject throw IllegalStateException, and no partial list is returned.
            result.add(jsonElement.getAsJsonObject());
            ++index;
        }
        return result;
    }
}
