/*
 * Carries the List-of-UserCountry type so Gson can deserialize a JSON array.
 */
package app.data.storage;

import com.google.gson.reflect.TypeToken;

import app.data.model.UserCountry;

import java.util.List;

public final class MasterDataListToken extends TypeToken<List<? extends UserCountry>> {
}
