/*
 * Converts StoryStatusModel to and from JsonObject entirely through one reflective Gson, with the
 * list methods mapping each element in order through the single-item methods.
 */
package app.converter.gson;

import app.converter.ModelConverter;
import app.story.model.StoryStatusModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StoryStatusConverter
        implements ModelConverter<JsonObject, StoryStatusModel> {
    /**
     * Writes null fields as explicit JSON nulls; reading is unaffected by this setting.
     */
    public final Gson gson = new GsonBuilder().serializeNulls().create();

    @Override
    public List<JsonObject> toModels(List<? extends StoryStatusModel> oes) {
        Intrinsics.checkParameterIsNotNull(oes, "oes");
        return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
    }

    @Override
    public List<StoryStatusModel> toEntities(List<? extends JsonObject> ies) {
        Intrinsics.checkParameterIsNotNull(ies, "ies");
        return ModelConverter.ConverterDefaults.mapAllToEntities(this, ies);
    }

    @Override
    public JsonObject toModel(StoryStatusModel o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        JsonElement jsonTree = this.gson.toJsonTree(o);
        Intrinsics.checkExpressionValueIsNotNull(jsonTree, "gson.toJsonTree(o)");
        // The cast to JsonObject throws IllegalStateException if serialization yields any other
        // kind of element.
        JsonObject jsonObject = jsonTree.getAsJsonObject();
        Intrinsics.checkExpressionValueIsNotNull(jsonObject, "gson.toJsonTree(o).asJsonObject");
        JsonObject asJsonObject = jsonObject;
        return asJsonObject;
    }

    @Override
    public StoryStatusModel toEntity(JsonObject i) {
        Intrinsics.checkParameterIsNotNull(i, "i");
        // Values are matched to fields by JSON key; a value of the wrong type, such as text for an
        // int field, makes fromJson throw JsonSyntaxException.
        Object fromJson = this.gson.fromJson(i, StoryStatusModel.class);
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "gson.fromJson(i, StoryStatusModel::class.java)");
        return (StoryStatusModel) fromJson;
    }
}
