/*
 * Converts between a Gson JsonObject and UserModel in both directions, using the keys name,
 * surnames, email, phonenumber and level_pref on both sides. toEntity reads one object into a
 * UserModel, and toModel writes one back. The list methods pass this converter to
 * ModelConverter.ConverterDefaults, which maps each element. Here the JSON object is the model
 * side and UserModel is the entity side, so toModels yields JSON objects and toEntities yields
 * users.
 */
package app.converter.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.converter.ModelConverter;
import app.json.JsonExtensionsKt;
import app.model.UserModel;

public final class UserModelJsonMapper implements ModelConverter<JsonObject, UserModel> {
    public List<JsonObject> toModels(List<? extends UserModel> oes) {
        Intrinsics.checkParameterIsNotNull(oes, "oes");
        return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
    }

    public List<UserModel> toEntities(List<? extends JsonObject> ies) {
        Intrinsics.checkParameterIsNotNull(ies, "ies");
        return ModelConverter.ConverterDefaults.mapAllToEntities(this, ies);
    }

    /**
     * All five keys must be present, including surnames and phonenumber: for a missing key, get
     * returns null and the next check throws. name and email are read with getAsString, surnames
     * and phonenumber with asNullableString, and level_pref must be readable by getAsInt.
     */
    public UserModel toEntity(JsonObject i) {
        Intrinsics.checkParameterIsNotNull(i, "i");
        JsonElement jsonElement = i.get("name");
        Intrinsics.checkExpressionValueIsNotNull((Object) jsonElement, "i[\"name\"]");
        String string = jsonElement.getAsString();
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "i[\"name\"].asString");
        JsonElement jsonElement1 = i.get("surnames");
        Intrinsics.checkExpressionValueIsNotNull((Object) jsonElement1, "i[\"surnames\"]");
        String asNullableString = JsonExtensionsKt.asNullableString(jsonElement1);
        JsonElement jsonElement2 = i.get("email");
        Intrinsics.checkExpressionValueIsNotNull((Object) jsonElement2, "i[\"email\"]");
        String string2 = jsonElement2.getAsString();
        Intrinsics.checkExpressionValueIsNotNull((Object) string2, "i[\"email\"].asString");
        JsonElement jsonElement3 = i.get("phonenumber");
        Intrinsics.checkExpressionValueIsNotNull((Object) jsonElement3, "i[\"phonenumber\"]");
        String asNullableString2 = JsonExtensionsKt.asNullableString(jsonElement3);
        JsonElement jsonElement4 = i.get("level_pref");
        Intrinsics.checkExpressionValueIsNotNull((Object) jsonElement4, "i[\"level_pref\"]");
        int asInt = jsonElement4.getAsInt();
        return new UserModel(string, asNullableString, string2, asNullableString2, asInt);
    }

    /**
     * addProperty stores a null surname or phone as a JSON null instead of leaving the key out, so
     * toEntity still finds every key when it reads this object back.
     */
    public JsonObject toModel(UserModel o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", o.getName());
        jsonObject.addProperty("surnames", o.getSurname());
        jsonObject.addProperty("email", o.getEmail());
        jsonObject.addProperty("phonenumber", o.getPhone());
        jsonObject.addProperty("level_pref", Integer.valueOf(o.getLevelPref()));
        return jsonObject;
    }
}
