/*
 * Gives Gson the generic type List of StoryPlayedModel so parsed elements keep that class.
 */
package app.converter.gson;

import app.story.model.StoryPlayedModel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlayedListTypeToken
        extends TypeToken<List<? extends StoryPlayedModel>> {
}
