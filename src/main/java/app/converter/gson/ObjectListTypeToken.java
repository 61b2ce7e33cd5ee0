/*
 * Supplies Gson with the generic list type for parsing untyped JSON arrays.
 */
package app.converter.gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ObjectListTypeToken extends TypeToken<List<? extends Object>> {
}
