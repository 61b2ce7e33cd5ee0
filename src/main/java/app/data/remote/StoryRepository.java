/*
 * Fetches training stories and the per-story status with GET requests through ApiClient.
 * placeOrder sends a quality level and a comma-joined list of training session ids, then maps the
 * whole reply with storyInfoMapper. getProductsForItems joins the ids of the given stories using
 * StoryIdSelector and maps the returned storiestatus array with storyStatusMapper. The remaining
 * OrderApi calls return an error without sending a request.
 */
package app.data.remote;

import com.solsalor.exception.ShowMessageException;
import com.google.gson.JsonObject;

import app.auth.remote.ApiClient;
import app.converter.ModelConverter;
import app.json.JsonExtensionsKt;
import app.model.LevelPreference;
import app.remote.api.OrderApi;
import app.story.model.StoryModel;
import app.story.model.StoryResponseModel;
import app.story.model.StoryStatusModel;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Remote repository for training stories and their status.
 *
 */
public final class StoryRepository implements OrderApi {

    private final ApiClient restRepository;
    private final ModelConverter<JsonObject, StoryResponseModel> storyInfoMapper;
    private final ModelConverter<JsonObject, StoryStatusModel> storyStatusMapper;

    public StoryRepository(ApiClient restRepository,
                           ModelConverter<JsonObject, StoryResponseModel> storyInfoMapper,
                           ModelConverter<JsonObject, StoryStatusModel> storyStatusMapper) {
        this.restRepository = restRepository;
        this.storyInfoMapper = storyInfoMapper;
        this.storyStatusMapper = storyStatusMapper;
    }

    @Override
    public Single<StoryResponseModel> placeOrder(LevelPreference quality, List<String> trainingSessions) {

        // quality is sent as its enum constant name, so it must not be null. joinToString with
        // limit -1 joins every entry with commas and no prefix or suffix: ["12","15"] becomes
        // "12,15", and an empty list becomes an empty string.
        Map<String, String> params = MapsKt.mapOf(new Pair<>("quality", quality.name()), new Pair<>("trainingsessions", CollectionsKt.joinToString(trainingSessions, ",", "", "", -1, "...", null)));
        // The reply must be a JSON object, which storyInfoMapper receives whole.
        return restRepository.requestGet("app/training3/websrv/v1/trainingstories.php", params)
                .map(it -> storyInfoMapper.toEntity(it.getAsJsonObject()));
    }

    @Override
    public Completable deleteItems(List<StoryModel> items) {
        return Completable.error(new ShowMessageException("Implementar función!!", null, 2, null));
    }

    @Override
    public Single<List<StoryModel>> getOrdersByIds(List<String> orderIds) {
        return Single.error(new UnsupportedOperationException());
    }

    @Override
    public Completable clearOrders() {
        return Completable.error(new UnsupportedOperationException());
    }

    @Override
    public Single<List<StoryStatusModel>> getProductsForItems(List<StoryModel> items) {
        // StoryIdSelector turns each story into its id before joining; stories with ids 3 and 8
        // give "3,8", and no stories give an empty string.
        String stories = CollectionsKt.joinToString(items, ",", "", "", -1, "...", StoryIdSelector.INSTANCE);
        Map<String, String> params = MapsKt.mapOf(new Pair<>("stories", stories));
        // storiesstatus must answer with an object holding a storiestatus array. toJsonObjects
        // splits that array into the objects the mapper expects, and any exception thrown here
        // becomes the Single's error.
        return restRepository.requestGet("app/training3/websrv/v1/storiesstatus.php", params)
                .map(it -> storyStatusMapper.toEntities(
                        JsonExtensionsKt.toJsonObjects(it
                                .getAsJsonObject()
                                .get("storiestatus")
                                .getAsJsonArray())
                ));
    }
}
