/*
 * Reactive contract for reading, saving and deleting StoryPlayedModel tags, and for fetching the
 * StoryStatusModel list tied to one tag.
 */
package app.remote.api;

import app.story.model.StoryPlayedModel;
import app.story.model.StoryStatusModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface TagApi {

    Single<List<StoryPlayedModel>> getTags();

    Single<List<StoryStatusModel>> getProductsForTag(StoryPlayedModel tag);

    Completable saveTags(List<StoryPlayedModel> list);

    Completable deleteTags(List<StoryPlayedModel> list);
}
