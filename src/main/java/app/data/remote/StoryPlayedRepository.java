/*
 * Sends records of played stories to the server through ApiClient and maps the reply. deleteTags
 * posts a whole batch converted by storyPlayedMapper and discards the reply. getProductsForTag
 * posts one played story field by field and turns the returned storiestatus array into
 * StoryStatusModel objects via storyStatusMapper. saveTags and getTags return an error without
 * contacting the server.
 */
package app.data.remote;

import app.auth.remote.ApiClient;
import app.converter.ModelConverter;
import app.json.JsonExtensionsKt;
import app.remote.api.TagApi;
import app.story.model.StoryPlayedModel;
import app.story.model.StoryStatusModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.List;

public final class StoryPlayedRepository implements TagApi {

    private final ApiClient restRepository;
    private final ModelConverter<JsonElement, List<StoryPlayedModel>> storyPlayedMapper;
    private final ModelConverter<JsonObject, StoryStatusModel> storyStatusMapper;

    public StoryPlayedRepository(ApiClient restRepository, ModelConverter<JsonElement, List<StoryPlayedModel>> storyPlayedMapper, ModelConverter<JsonObject, StoryStatusModel> storyStatusMapper) {
        this.restRepository = restRepository;
        this.storyPlayedMapper = storyPlayedMapper;
        this.storyStatusMapper = storyStatusMapper;
    }

    @Override
    public Completable saveTags(List<StoryPlayedModel> stories) {
        return Completable.error(new UnsupportedOperationException());
    }

    @Override
    public Completable deleteTags(List<StoryPlayedModel> stories) {
        JsonObject params = new JsonObject();
        // The mapper converts the whole list in the model direction into one JSON element, sent
        // under the data key.
        params.add("data", storyPlayedMapper.toModel(stories));
        // ignoreElement keeps only the success or failure of the request and drops the reply body.
        return restRepository.requestJson("app/training3/websrv/v1/storiesplayed.php", params).ignoreElement();
    }

    @Override
    public Single<List<StoryStatusModel>> getProductsForTag(StoryPlayedModel story) {
        JsonObject params = new JsonObject();
        params.addProperty("id_story", story.getIdStory());
        params.addProperty("id_training", story.getIdTraining());
        params.addProperty("section", story.getSection());
        params.addProperty("video_time_spent", story.getVideoTimeSpent());
        params.addProperty("video_percent_viewed", story.getVideoPercentViewed());
        params.addProperty("comprehension", story.getComprehension());
        // A new SimpleDateFormat is created on each call and uses the device's default time zone,
        // so the server receives local wall-clock time with second precision.
        params.addProperty("date_created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(story.getDateCreated()));

        // The reply must be an object holding a storiestatus array. A missing key makes get return
        // null, and the exception thrown inside map becomes the Single's error.
        return restRepository.requestJson("app/training3/websrv/v1/storyplayed.php", params)
                .map(it -> storyStatusMapper.toEntities(
                        JsonExtensionsKt.toJsonObjects(it
                                .getAsJsonObject()
                                .get("storiestatus")
                                .getAsJsonArray())
                ));
    }

    @Override
    public Single<List<StoryPlayedModel>> getTags() {
        return Single.error(new UnsupportedOperationException());
    }
}
