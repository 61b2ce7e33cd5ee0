/*
 * Combines local and remote repositories into session-level operations: logout, master-data
 * refresh and caching, played-story sync, and a video-quality sync that sends an order and then
 * deletes the returned entries locally. Each Rx method only builds a Completable or Single, so
 * nothing runs until a caller subscribes. Steps then run in the order that their andThen or
 * flatMap chain sets. Master data is read from the local repository first, and the remote one is
 * called with "HOME". The notification-config checks are synchronous reads of the settings store.
 */
package app.resources2;

import app.converter.ModelConverter;
import app.data.model.MasterDataModel;
import app.data.model.Message;
import app.databinding2.DownloadInteractor;
import app.model.LevelPreference;
import app.model.NotificationModel;
import app.model.UserModel;
import app.remote.api.ItemApi;
import app.remote.api.MasterDataApi;
import app.remote.api.OrderApi;
import app.remote.api.ProductApi;
import app.remote.api.RecordApi;
import app.remote.api.SessionApi;
import app.remote.api.SettingsStore;
import app.remote.api.TagApi;
import app.story.model.StoryPlayedModel;
import app.story.model.StoryResponseModel;

import com.solsalor.app.data.model.masterdata.WebViewConfiguration;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserSessionManager {
    /**
     * Local and remote repositories come in pairs of the same interface type, and the field a
     * method calls decides which side it reads or writes.
     */
    public final DownloadInteractor downloadInteractor;
    public final MasterDataApi masterDataLocalRepository;
    public final MasterDataApi masterDataRemoteRepository;
    public final RecordApi userRepository;
    public final SettingsStore sessionRepository;
    public final ItemApi settingsRepository;
    public final OrderApi storyLocalRepository;
    public final OrderApi storyRemoteRepository;
    public final ProductApi trainingLocalRepository;
    public final ProductApi trainingRemoteRepository;
    public final TagApi storyPlayedLocalRepository;
    public final TagApi storyPlayedRemoteRepository;
    public final ModelConverter<Integer, LevelPreference> videoQualityMapper;

    /**
     * Picks the coffee entry of the master data's web-view group; it is the last step of
     * getWebViewConfiguration.
     */
    private static final class WebViewConfigMapper implements Function<MasterDataModel, WebViewConfiguration> {
        static final WebViewConfigMapper instance = new WebViewConfigMapper();

        WebViewConfigMapper() {
        }

        @Override
        public final WebViewConfiguration apply(MasterDataModel it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return it.getWebViews().getCoffee();
        }
    }

    /**
     * Rejects any null argument with the Kotlin null check before assigning; the master-data and
     * story-played implementation arguments are stored under shorter field names.
     */
    public UserSessionManager(SettingsStore sessionRepository, RecordApi userRepository,
                                MasterDataApi masterDataLocalRepositoryImpl,
                                ItemApi settingsRepository,
                                OrderApi storyLocalRepository,
                              OrderApi storyRemoteRepository,
                              ProductApi trainingLocalRepository,
                              ProductApi trainingRemoteRepository,
                              ModelConverter<Integer, LevelPreference> videoQualityMapper,
                              TagApi storyPlayedLocalRepositoryImpl, TagApi storyPlayedRemoteRepositoryImpl, DownloadInteractor downloadInteractor, MasterDataApi masterDataRemoteRepositoryImpl, SessionApi loginRepository) {
        Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Intrinsics.checkParameterIsNotNull(masterDataLocalRepositoryImpl, "masterDataLocalRepositoryImpl");
        Intrinsics.checkParameterIsNotNull(settingsRepository, "settingsRepository");
        Intrinsics.checkParameterIsNotNull(storyLocalRepository, "storyLocalRepository");
        Intrinsics.checkParameterIsNotNull(storyRemoteRepository, "storyRemoteRepository");
        Intrinsics.checkParameterIsNotNull(trainingLocalRepository, "trainingLocalRepository");
        Intrinsics.checkParameterIsNotNull(trainingRemoteRepository, "trainingRemoteRepository");
        Intrinsics.checkParameterIsNotNull(videoQualityMapper, "videoQualityMapper");
        Intrinsics.checkParameterIsNotNull(storyPlayedLocalRepositoryImpl, "storyPlayedLocalRepositoryImpl");
        Intrinsics.checkParameterIsNotNull(storyPlayedRemoteRepositoryImpl, "storyPlayedRemoteRepositoryImpl");
        Intrinsics.checkParameterIsNotNull(downloadInteractor, "downloadInteractor");
        Intrinsics.checkParameterIsNotNull(masterDataRemoteRepositoryImpl, "masterDataRemoteRepositoryImpl");
        Intrinsics.checkParameterIsNotNull(loginRepository, "loginRepository");
        this.sessionRepository = sessionRepository;
        this.userRepository = userRepository;
        this.masterDataLocalRepository = masterDataLocalRepositoryImpl;
        this.settingsRepository = settingsRepository;
        this.storyLocalRepository = storyLocalRepository;
        this.storyRemoteRepository = storyRemoteRepository;
        this.trainingLocalRepository = trainingLocalRepository;
        this.trainingRemoteRepository = trainingRemoteRepository;
        this.videoQualityMapper = videoQualityMapper;
        this.storyPlayedLocalRepository = storyPlayedLocalRepositoryImpl;
        this.storyPlayedRemoteRepository = storyPlayedRemoteRepositoryImpl;
        this.downloadInteractor = downloadInteractor;
        this.masterDataRemoteRepository = masterDataRemoteRepositoryImpl;
    }

    /**
     * Clears stored records, then downloads, then session settings, each step starting only after
     * the previous one completes. An error ends the chain and skips the later steps. fromAction
     * delays clearDownloads until subscription instead of running it while the chain is built.
     */
    public final io.reactivex.Completable logout() {
        io.reactivex.Completable andThen = this.userRepository.clearRecords().andThen(Completable.fromAction(new Action() {
            @Override
            public final void run() {
                downloadInteractor.clearDownloads();
            }
        })).andThen(this.sessionRepository.clear());
        Intrinsics.checkExpressionValueIsNotNull(andThen, "userRepository.logout()\n\u2026epository.clearSession())");
        return andThen;
    }

    public final io.reactivex.Completable refreshMasterData() {
        // Starts from the cached master data, whose refresh time decides whether a remote fetch
        // happens at all.
        io.reactivex.Completable flatMapCompletable = MasterDataApi.Defaults.getMasterData$default(this.masterDataLocalRepository, null, null, 3, null).flatMapCompletable(new Function<MasterDataModel, CompletableSource>() {
            @Override
            public final CompletableSource apply(MasterDataModel it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Calendar calendar = it.getRefreshTime();
                // Reload from the remote source only once the cached data has expired
                return calendar != null && calendar.before(Calendar.getInstance())
                        ? MasterDataApi.Defaults.getMasterData$default(masterDataRemoteRepository, "HOME", null, 2, null).onErrorReturnItem(it)
                        .flatMapCompletable(new Function<MasterDataModel, CompletableSource>() {
                    // Saves whatever the remote step produced. After a failed remote fetch,
                    // onErrorReturnItem supplies the cached model, so that model is written back
                    // and the refresh still completes.
                    @Override
                    public final Completable apply(MasterDataModel newMasterData) {
                        Intrinsics.checkParameterIsNotNull(newMasterData, "newMasterData");
                        return masterDataLocalRepository.saveMasterData(newMasterData);
                    }
                }) : Completable.complete();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMapCompletable, "masterDataLocalRepositor…          }\n            }");
        return flatMapCompletable;
    }

    public final io.reactivex.Single<UserModel> getSession() {
        return this.sessionRepository.getSettings();
    }

    /**
     * Reads only the local copy, with no expiry check and no remote fallback.
     */
    public final io.reactivex.Single<MasterDataModel> getMasterData() {
        return MasterDataApi.Defaults.getMasterData$default(this.masterDataLocalRepository, null, null, 3, null);
    }

    /**
     * Reads the notification config, then resets the store, so the value checked and returned is
     * the one read before the reset. Without a type, the config is returned only while its
     * expiration in milliseconds is not before now. For example, an expiration of 1000 is kept at
     * 999 or 1000 and gives null at 1001.
     */
    public final NotificationModel getCachedMasterDataIfValid() {
        NotificationModel b1 = this.sessionRepository.getConfig();
        this.sessionRepository.reset();
        // A stored notification type makes the config valid whatever its time.
        if ((b1.getType().length() > 0 ? 1 : 0) != 0) {
            return b1;
        }
        long b2 = b1.getExpirationTime();
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "Calendar.getInstance()");
        if (b2 >= instance.getTimeInMillis()) {
            return b1;
        }
        return null;
    }

    /**
     * Hands back the user id from the settings store as the session token, with no conversion.
     */
    public final io.reactivex.Single<String> getSessionToken() {
        return this.sessionRepository.getUserId();
    }

    /**
     * An empty local list completes at once. Otherwise the remote deleteTags call runs first, and
     * saveTags stores the same list locally only after it completes.
     */
    public final io.reactivex.Completable syncStoryPlayed() {
        io.reactivex.Completable flatMapCompletable = this.storyPlayedLocalRepository.getTags().flatMapCompletable(new Function<List<StoryPlayedModel>, CompletableSource>() {
            @Override
            public final CompletableSource apply(List<StoryPlayedModel> list) {
                Intrinsics.checkParameterIsNotNull(list, "list");
                return !list.isEmpty() ? storyPlayedRemoteRepository.deleteTags(list).andThen(storyPlayedLocalRepository.saveTags(list)) : Completable.complete();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMapCompletable, "storyPlayedLocalReposito…          }\n            }");
        return flatMapCompletable;
    }

    /**
     * Applies the same test as getCachedMasterDataIfValid but without the reset, so repeated calls
     * leave the store unchanged.
     */
    public final boolean isMasterDataValid() {
        NotificationModel b1 = this.sessionRepository.getConfig();
        if ((b1.getType().length() > 0 ? 1 : 0) != 0) {
            return true;
        }
        long b2 = b1.getExpirationTime();
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "Calendar.getInstance()");
        return b2 >= instance.getTimeInMillis();
    }

    /**
     * The pending count becomes a LevelPreference, the local training entries become session ids,
     * placeOrder sends both to the remote story repository, and the response goes to
     * saveStoryData. Each step waits for the previous Single, so an error anywhere stops the rest.
     */
    public final io.reactivex.Completable syncVideoQuality() {
        io.reactivex.Completable flatMapCompletable = this.settingsRepository.getPendingCount().map(new Function<Integer, LevelPreference>() {
            @Override
            public final LevelPreference apply(Integer it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return videoQualityMapper.toEntity(it);
            }
        }).flatMap(new Function<LevelPreference, Single<StoryResponseModel>>() {
            @Override
            public final Single<StoryResponseModel> apply(final LevelPreference videoQuality) {
                Intrinsics.checkParameterIsNotNull(videoQuality, "videoQuality");
                // NameListMapper keeps entry order, so the ids sent follow the local list order.
                return trainingLocalRepository.getEntries().map(NameListMapper.instance).flatMap(new Function<List<String>, Single<StoryResponseModel>>() {
                    @Override
                    public final Single<StoryResponseModel> apply(List<String> it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        Intrinsics.checkExpressionValueIsNotNull(videoQuality, "videoQuality");
                        return storyRemoteRepository.placeOrder(videoQuality, it);
                    }
                });
            }
        }).flatMapCompletable(new Function<StoryResponseModel, CompletableSource>() {
            @Override
            public final Completable apply(StoryResponseModel it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return saveStoryData(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMapCompletable, "settingsRepository.getQu…StoriesDataResponse(it) }");
        return flatMapCompletable;
    }

    /**
     * Stores a copy of the cached master data built with the given messages; only the local
     * repository is read and written.
     */
    public final io.reactivex.Completable saveMessages(final List<Message> messages) {
        Intrinsics.checkParameterIsNotNull(messages, "messages");
        io.reactivex.Completable flatMapCompletable = MasterDataApi.Defaults.getMasterData$default(this.masterDataLocalRepository, null, null, 3, null).flatMapCompletable(new Function<MasterDataModel, CompletableSource>() {
            @Override
            public final Completable apply(MasterDataModel it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return masterDataLocalRepository.saveMasterData(MasterDataModel.copy$default(it, null, null, null, false, null, messages, false, null, null, null, null, null, null, null, null, 32735, null));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMapCompletable, "masterDataLocalRepositor… messages))\n            }");
        return flatMapCompletable;
    }

    /**
     * Deletes the response's training sessions and stories locally in parallel, each subscribed on
     * the io scheduler. merge completes after both finish and errors if either fails.
     */
    public final io.reactivex.Completable saveStoryData(StoryResponseModel response) {
        io.reactivex.Completable merge = io.reactivex.Completable.merge(kotlin.collections.CollectionsKt.listOf(new io.reactivex.Completable[]{this.trainingLocalRepository.deleteEntries(response.getStories().getTrainingSessions()).subscribeOn(Schedulers.io()), this.storyLocalRepository.deleteItems(response.getStories().getStories()).subscribeOn(Schedulers.io())}));
        Intrinsics.checkExpressionValueIsNotNull(merge, "Completable.merge(\n     …)\n            )\n        )");
        return merge;
    }

    /**
     * Passes the state straight to the remote training repository's deleteProduct and changes
     * nothing locally.
     */
    public final io.reactivex.Completable updateTrainingState(String state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        return this.trainingRemoteRepository.deleteProduct(state);
    }

    /**
     * Tries the local master data and subscribes to the remote "HOME" fetch only if that read
     * errors. Whichever result succeeds is saved locally as a copy in a separate io-scheduler
     * subscription, which the returned Single does not wait for. The result is then narrowed to
     * its coffee web-view configuration.
     */
    public final io.reactivex.Single<WebViewConfiguration> getWebViewConfiguration() {
        io.reactivex.Single single = MasterDataApi.Defaults.getMasterData$default(this.masterDataLocalRepository, null, null, 3, null).onErrorResumeNext(MasterDataApi.Defaults.getMasterData$default(this.masterDataRemoteRepository, "HOME", null, 2, null)).doOnSuccess(new Consumer<MasterDataModel>() {
            @Override
            public final void accept(MasterDataModel g_) {
                masterDataLocalRepository.saveMasterData(MasterDataModel.copy$default(g_, null, null, null, false, null, null, false, null, null, null, null, null, null, null, null, 32703, null)).subscribeOn(Schedulers.io()).subscribe();
            }
        }).map(WebViewConfigMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(single, "masterDataLocalRepositor…ebViews.exampleCoffee }");
        return single;
    }
}
