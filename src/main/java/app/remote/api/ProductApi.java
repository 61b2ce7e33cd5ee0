/*
 * Reactive contract over products and their records and entries. It covers saving and looking up
 * SubtitleModel records, and reading, updating and deleting TrainingModel entries. It also looks
 * up prices, formats products, maps between codes and names, and builds an order response from a
 * preference.
 */
package app.remote.api;

import app.model.LevelPreference;
import app.story.model.StoryModel;
import app.story.model.StoryResponseModel;
import app.story.model.SubtitleModel;
import app.story.model.TrainingModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface ProductApi {
    Completable saveRecords(List<SubtitleModel> subtitles);

    Completable deleteItemsForProducts(List<StoryModel> orders);

    Single<List<TrainingModel>> getEntries();

    Single<List<SubtitleModel>> getRecordsByName(String relationName);

    Single<String> getProductPrice(String country, String relationName);

    /**
     * The page and size arguments travel with the format and name, and one string comes back.
     */
    Single<String> formatProduct(String format, int page, int size, String name);

    /**
     * These three calls share one signature and each only signals completion or error, so callers
     * choose by name alone.
     */
    Completable updateEntries(List<TrainingModel> entries);

    Completable deleteEntries(List<TrainingModel> entries);

    Completable deleteProduct(String id);

    Completable removeEntries(List<TrainingModel> entries);

    Single<List<String>> getNamesForCode(String id);

    Single<String> getCodeForName(String relationName);

    Single<List<SubtitleModel>> getRecordsByIds(List<String> orderRefs);

    Single<StoryResponseModel> getOrderForFilter(LevelPreference order);
}
