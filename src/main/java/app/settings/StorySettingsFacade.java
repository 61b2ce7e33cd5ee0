/*
 * Gives settings code a single object that passes each call straight to one of two injected APIs.
 * Item activation, deactivation and the two counts go to the ItemApi. Clearing the story cache
 * goes to the OrderApi. No result is wrapped or changed.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import app.remote.api.ItemApi;
import app.remote.api.OrderApi;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class StorySettingsFacade {
    public final ItemApi settingsRepository;
    public final OrderApi storyLocalRepository;

    public StorySettingsFacade(ItemApi settingsRepository, OrderApi storyLocalRepository) {
        // The Kotlin intrinsic throws on a null argument, so a facade can never be built with a
        // missing API.
        Intrinsics.checkParameterIsNotNull(settingsRepository, "settingsRepository");
        Intrinsics.checkParameterIsNotNull(storyLocalRepository, "storyLocalRepository");
        this.settingsRepository = settingsRepository;
        this.storyLocalRepository = storyLocalRepository;
    }

    /**
     * Returns the ItemApi's Completable as is, so the caller decides when to subscribe and how to
     * handle errors.
     */
    public final Completable saveSettingValue(int changedValue) {
        return settingsRepository.activate(changedValue);
    }

    public final Completable saveSettingFlag(int changedFlag) {
        return settingsRepository.deactivate(changedFlag);
    }

    public final Single<Integer> loadSettingCount() {
        return settingsRepository.getTotalCount();
    }

    public final Completable clearStoryCache() {
        return storyLocalRepository.clearOrders();
    }

    public final Single<Integer> loadSettingLevel() {
        return settingsRepository.getPendingCount();
    }
}
