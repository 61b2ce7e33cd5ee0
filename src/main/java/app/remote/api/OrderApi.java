/*
 * Reactive contract for placing an order from a preference and a list of strings, fetching orders
 * by id, reading product status for items, and deleting or clearing orders.
 */
package app.remote.api;

import app.model.LevelPreference;
import app.story.model.StoryModel;
import app.story.model.StoryResponseModel;
import app.story.model.StoryStatusModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface OrderApi {
    Single<StoryResponseModel> placeOrder(LevelPreference order, List<String> list);

    Completable deleteItems(List<StoryModel> list);

    Single<List<StoryModel>> getOrdersByIds(List<String> list);

    Single<List<StoryStatusModel>> getProductsForItems(List<StoryModel> list);

    Completable clearOrders();
}
