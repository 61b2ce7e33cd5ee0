/*
 * Converts a whole List<StoryPlayedModel> to and from one JSON tree using Gson, so each item
 * handled by the list methods is itself a list. Both directions use the same Gson instance.
 */
package app.converter.gson;

import app.converter.ModelConverter;
import app.story.model.StoryPlayedModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayedListConverter
        implements ModelConverter<JsonElement, List<StoryPlayedModel>> {
    /**
     * serializeNulls keeps the null fields of each element as explicit JSON nulls when writing.
     */
    public final Gson gson = new GsonBuilder().serializeNulls().create();

    @Override
    public List<JsonElement> toModels(List<? extends List<StoryPlayedModel>> oes) {
        Intrinsics.checkParameterIsNotNull(oes, "oes");
        return ModelConverter.ConverterDefaults.mapAllToModels(this, oes);
    }

    @Override
    public List<List<StoryPlayedModel>> toEntities(List<? extends JsonElement> ies) {
        Intrinsics.checkParameterIsNotNull(ies, "ies");
        return ModelConverter.ConverterDefaults.mapAllToEntities(this, ies);
    }

    @Override
    public List<StoryPlayedModel> toEntity(JsonElement i) {
        Intrinsics.checkParameterIsNotNull(i, "i");
        // The type token keeps the element type, so Gson builds StoryPlayedModel objects rather
        // than maps. A JSON null input makes fromJson return null, and the check below then
        // throws.
        Object fromJson = this.gson.fromJson(i,  new PlayedListTypeToken().getType());
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "gson.fromJson(i,  object\u2026yPlayedModel>>() {}.type)");
        return (List<StoryPlayedModel>) fromJson;
    }

    @Override
    public JsonElement toModel(List<StoryPlayedModel> o) {
        Intrinsics.checkParameterIsNotNull(o, "o");
        // An empty list becomes an empty JSON array.
        JsonElement jsonTree = this.gson.toJsonTree(o);
        Intrinsics.checkExpressionValueIsNotNull(jsonTree, "gson.toJsonTree(o)");
        return jsonTree;
    }
}
