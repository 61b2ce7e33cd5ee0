/*
 * Joins the local story, training and played-story stores with the remote APIs and exposes the
 * results as RxJava streams. Most sync methods follow one path: read the video quality setting,
 * read the local training entries for their idTrainingSession values, send both in a remote
 * request, then pass the response to local stores, often as parallel Completables on the io
 * scheduler joined by Completable.merge. The class holds no mutable state of its own; whatever it
 * shares lives in the injected stores. getSyncedStories fixes one order of calls: reset the story
 * order, fetch, apply the response, delete expired stories, then refresh subtitles and read the
 * pending downloads.
 */
package app.story.repository;

import app.converter.ModelConverter;
import app.data.convert.PointListConverter;
import app.data.model.MasterDataModel;
import app.model.LevelPreference;
import app.remote.api.ItemApi;
import app.remote.api.MasterDataApi;
import app.remote.api.OrderApi;
import app.remote.api.ProductApi;
import app.remote.api.SettingsStore;
import app.remote.api.TagApi;
import app.story.subtitles.SubtitleSize;
import app.story.cache.StoryPlayedRepository;
import app.story.cache.StoryRepositoryImpl;
import app.story.model.BalanceModel;
import app.story.model.StoryModel;
import app.story.model.StoryPlayedModel;
import app.story.model.StoryResponseModel;
import app.story.model.StoryStatusModel;
import app.story.model.SubtitleModel;
import app.story.model.TrainingModel;
import app.training.playlist.DownloadStatusModel;
import app.training.playlist.OfflineSubtitleModel;
import app.training.playlist.PlaybackSpeed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoryRepository {
    /**
     * Integer settings source: getTotalCount feeds getSubtitleSize and getPendingCount feeds
     * getVideoQuality.
     */
    public final ItemApi settingsRepository;
    /**
     * Remote story API. placeOrder takes a video quality plus training ids and returns a
     * StoryResponseModel; getProductsForItems returns status entries for given local stories.
     */
    public final OrderApi storyRemoteRepository;
    /**
     * Local story store used by most methods for reading, saving, deleting, ordering and observing
     * stories.
     */
    public final StoryRepositoryImpl storyLocalRepository;
    /**
     * Turns the stored integer into a LevelPreference through toEntity in getVideoQuality.
     */
    public final ModelConverter<Integer, LevelPreference> videoQualityMapper;
    /**
     * Local training store. getEntries supplies the training ids sent with remote requests, and
     * saveRecords, updateEntries and removeEntries take what those requests return.
     */
    public final ProductApi trainingLocalRepository;
    /**
     * Remote source for subtitle records by training id and, in getSyncedStories, for the filtered
     * story response.
     */
    public final ProductApi trainingRemoteRepository;
    public final SettingsStore sessionRepository;
    public final MasterDataApi masterDataLocalRepository;
    /**
     * Emits the played-story count for observeNewPlayedStories and serves as the fallback in
     * saveRemoteStory.
     */
    public final StoryPlayedRepository storyPlayedLocalRepository;
    /**
     * Remote status source for a played story, read by saveRemoteStory.
     */
    public final TagApi storyPlayedRemoteRepository;
    /**
     * Converts stored SubtitleModel records into OfflineSubtitleModel values in getStoryTitles.
     */
    public final PointListConverter storySubtitleMapper;

    public StoryRepository(ItemApi settingsRepository, OrderApi storyRemoteRepository, StoryRepositoryImpl storyLocalRepository, ModelConverter<Integer, LevelPreference> videoQualityMapper, ProductApi trainingLocalRepository, ProductApi trainingRemoteRepository, SettingsStore sessionRepository, MasterDataApi masterDataLocalRepository, StoryPlayedRepository storyPlayedLocalRepository, TagApi storyPlayedRemoteRepository, PointListConverter storySubtitleMapper) {
        // Every argument is checked for null before any field is assigned, so a null dependency
        // fails here rather than later inside a stream.
        Intrinsics.checkParameterIsNotNull(settingsRepository, "settingsRepository");
        Intrinsics.checkParameterIsNotNull(storyRemoteRepository, "storyRemoteRepository");
        Intrinsics.checkParameterIsNotNull(storyLocalRepository, "storyLocalRepository");
        Intrinsics.checkParameterIsNotNull(videoQualityMapper, "videoQualityMapper");
        Intrinsics.checkParameterIsNotNull(trainingLocalRepository, "trainingLocalRepository");
        Intrinsics.checkParameterIsNotNull(trainingRemoteRepository, "trainingRemoteRepository");
        Intrinsics.checkParameterIsNotNull(sessionRepository, "sessionRepository");
        Intrinsics.checkParameterIsNotNull(masterDataLocalRepository, "masterDataLocalRepository");
        Intrinsics.checkParameterIsNotNull(storyPlayedLocalRepository, "storyPlayedLocalRepository");
        Intrinsics.checkParameterIsNotNull(storyPlayedRemoteRepository, "storyPlayedRemoteRepository");
        Intrinsics.checkParameterIsNotNull(storySubtitleMapper, "storySubtitleMapper");
        this.settingsRepository = settingsRepository;
        this.storyRemoteRepository = storyRemoteRepository;
        this.storyLocalRepository = storyLocalRepository;
        this.videoQualityMapper = videoQualityMapper;
        this.trainingLocalRepository = trainingLocalRepository;
        this.trainingRemoteRepository = trainingRemoteRepository;
        this.sessionRepository = sessionRepository;
        this.masterDataLocalRepository = masterDataLocalRepository;
        this.storyPlayedLocalRepository = storyPlayedLocalRepository;
        this.storyPlayedRemoteRepository = storyPlayedRemoteRepository;
        this.storySubtitleMapper = storySubtitleMapper;
    }

    /**
     * Reads the integer setting from getTotalCount and converts it with
     * SubtitleSize.Companion.fromValue through VideoQualityTypeMapper.
     */
    public final Single<SubtitleSize> getSubtitleSize() {
        Single map = this.settingsRepository.getTotalCount().map(VideoQualityTypeMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "settingsRepository.getSi\u2026sTypeModel.findById(it) }");
        return map;
    }

    /**
     * Reads the integer from getPendingCount and converts it through videoQualityMapper.
     * getRemoteStories, syncRemoteStories, getSyncedStories and applyVideoQualityToStories all
     * start from this Single, so its failure reaches each of them, while needsInitialSync turns it
     * into false.
     */
    public final Single<LevelPreference> getVideoQuality() {
        Single map = this.settingsRepository.getPendingCount().map(new Function<Integer, LevelPreference>() {
            @Override
            public final LevelPreference apply(Integer it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ModelConverter<Integer, LevelPreference> modelConverter = StoryRepository.this.videoQualityMapper;
                return (LevelPreference) modelConverter.toEntity(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "settingsRepository.getQu\u2026.mapOut(it)\n            }");
        return map;
    }

    /**
     * Answers true at once when local training entries exist. With none, it asks the remote API
     * for stories using the current video quality and the training ids read again from the local
     * store, and answers true only if the response holds at least one story. Example: no local
     * entries and a response with two stories give true; a response with none gives false.
     */
    public final Single<Boolean> needsInitialSync() {
        Single flatMap = this.trainingLocalRepository.getEntries().flatMap(new Function<List<TrainingModel>, Single<Boolean>>() {
            @Override
            public final Single<Boolean> apply(List<TrainingModel> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it.isEmpty()) {
                    // A failure to read the video quality becomes false here, but a failure of the
                    // first entry read above is not caught and reaches the subscriber.
                    return StoryRepository.this.getVideoQuality().flatMap(new Function<LevelPreference, Single<Boolean>>() {
                        @Override
                        public final Single<Boolean> apply(final LevelPreference quality) {
                            Intrinsics.checkParameterIsNotNull(quality, "quality");
                            ProductApi productApi = StoryRepository.this.trainingLocalRepository;
                            // Re-reads the local entries for the id list. Any failure from this
                            // read through the remote request and its mapping becomes false
                            // through onErrorReturn.
                            return productApi.getEntries().map(TrainingIdListMapper.INSTANCE).flatMap(new Function<List<String>, Single<Boolean>>() {
                                @Override
                                public final Single<Boolean> apply(List<String> trainingIds) {
                                    Intrinsics.checkParameterIsNotNull(trainingIds, "trainingIds");
                                    OrderApi orderApi = StoryRepository.this.storyRemoteRepository;
                                    Intrinsics.checkExpressionValueIsNotNull(quality, "quality");
                                    return orderApi.placeOrder(quality, trainingIds).map(NonEmptyStoryFilter.INSTANCE);
                                }
                            }).onErrorReturn(ErrorRetryPredicate.INSTANCE);
                        }
                    }).onErrorReturn(ErrorIgnorePredicate.INSTANCE);
                }
                // Any local entry means no initial sync is needed, and no remote call is made.
                return Single.just(true);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "trainingLocalRepository.\u2026)\n            }\n        }");
        return flatMap;
    }

    /**
     * Emits one Boolean per count change: true when the count rose and false when it stayed or
     * fell, so subscribers also receive false values.
     */
    public final Observable<Boolean> observeNewPlayedStories() {
        // Each pair of consecutive counts gives one difference, and the first count alone gives
        // none. Example: counts 3 then 5 give 5 - 3 = 2, which maps to true.
        Observable map = this.storyPlayedLocalRepository.countStories().buffer(2, 1).filter(new Predicate<List<Integer>>() {
            @Override
            public final boolean test(List<Integer> pair) {
                // buffer(2, 1) emits a sliding window per count and, when the count stream
                // completes, a last window holding one element; keeping only full pairs drops that
                // trailing window.
                return pair.size() == 2;
            }
        }).map(new Function<List<Integer>, Integer>() {
            @Override
            public final Integer apply(List<Integer> pair) {
                return IntDifferenceFunction.INSTANCE.difference(pair.get(0), pair.get(1));
            }
        }).map(PositiveIntPredicate.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "storyPlayedLocalReposito\u2026          .map { it > 0 }");
        return map;
    }

    /**
     * Reads the stories the local store reports as expired, passes them to deleteStories, and then
     * removes the training items linked to that same list through deleteItemsForProducts.
     */
    public final Completable updateLocalStoryTitles() {
        Completable flatMapCompletable = this.storyLocalRepository.getExpiredStories().flatMapCompletable(new Function<List<StoryModel>, Completable>() {
            @Override
            public final Completable apply(List<StoryModel> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Completable updated = StoryRepository.this.storyLocalRepository.deleteStories(it);
                // andThen makes the second deletion wait for the first. If deleting the stories
                // fails, the training items are left in place and the error reaches the
                // subscriber.
                return updated.andThen(StoryRepository.this.trainingLocalRepository.deleteItemsForProducts(it));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMapCompletable, "storyLocalRepository.get\u2026titles(it))\n            }");
        return flatMapCompletable;
    }

    /**
     * Gives every local story the same order, so the default ordering decides. getSyncedStories
     * relies on this running before its remote fetch.
     */
    public final Completable sortStoriesDefault() {
        return this.storyLocalRepository.resetStoryOrder();
    }

    public final Completable shuffleStories() {
        return this.storyLocalRepository.shuffleStories();
    }

    /**
     * For each list the local ordered stream emits, switches to a fresh subscription of that
     * stream. When the list is empty, it first runs getRemoteStories so the response is applied
     * locally before reading again.
     */
    public final Observable<List<StoryModel>> getStoriesWithSync() {
        // switchMap disposes the previous inner stream each time the outer one emits, so only the
        // inner stream for the latest list stays active.
        Observable flatMap = getStories().switchMap(new Function<List<StoryModel>, Observable<List<StoryModel>>>() {
            @Override
            public final Observable<List<StoryModel>> apply(List<StoryModel> it) {
                Observable<List<StoryModel>> observable;
                Intrinsics.checkParameterIsNotNull(it, "it");
                if (it.isEmpty()) {
                    // Example: an empty local list starts the remote fetch, and the inner
                    // getStories then emits whatever the store holds after those writes. A failed
                    // fetch ends the whole stream with that error.
                    observable = StoryRepository.this.getRemoteStories().andThen(StoryRepository.this.getStories());
                    Intrinsics.checkExpressionValueIsNotNull(observable, "getRemoteStories().andThen(getStories())");
                } else {
                    observable = StoryRepository.this.getStories();
                }
                return observable;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "getStories().flatMap {\n \u2026)\n            }\n        }");
        return flatMap;
    }

    /**
     * Refreshes the passed state of local stories. It reads all local stories for the current
     * video quality, asks the remote API for their statuses, copies passed, percent and color from
     * each status onto the matching story, and saves the copies.
     */
    public final Completable applyVideoQualityToStories() {
        Completable flatMapCompletable = getVideoQuality().flatMapCompletable(new Function<LevelPreference, CompletableSource>() {
            @Override
            public final Completable apply(LevelPreference quality) {
                Intrinsics.checkParameterIsNotNull(quality, "quality");
                StoryRepositoryImpl storyRepositoryImpl = StoryRepository.this.storyLocalRepository;
                return storyRepositoryImpl.getAllStories(quality).flatMapCompletable(new Function<List<StoryModel>, Completable>() {
                    @Override
                    public final Completable apply(final List<StoryModel> localStories) {
                        Intrinsics.checkParameterIsNotNull(localStories, "localStories");
                        return StoryRepository.this.storyRemoteRepository.getProductsForItems(localStories).flatMapCompletable(new Function<List<StoryStatusModel>, Completable>() {
                            @Override
                            public final Completable apply(List<StoryStatusModel> updatedList) {
                                Intrinsics.checkParameterIsNotNull(updatedList, "updatedList");
                                ArrayList<StoryModel> arrayList = new ArrayList<>();
                                updates:
                                for (StoryStatusModel storyStatusModel : updatedList) {
                                    Intrinsics.checkExpressionValueIsNotNull(localStories, "localStories");
                                    // Each status must match a local story by story id. Only the
                                    // first match is copied, and the loop then moves on to the
                                    // next status.
                                    for (StoryModel storyModel : localStories) {
                                        if (Intrinsics.areEqual(storyModel.getStoryId(), storyStatusModel.getIdStory())) {
                                            if (storyModel != null) {
                                                boolean passed = storyStatusModel.getPassed();
                                                String passedColor = storyStatusModel.getPassedColor();
                                                // Only passed, percent and percentColor are replaced (default mask 30975)
                                                arrayList.add(storyModel.copy(storyModel.getId(), storyModel.getTrainingId(), storyModel.getTitle(), storyModel.getPictureUrl(), storyModel.getVideoUrl(), storyModel.getDuration(), storyModel.getOrderNum(), storyModel.getDateCreated(), passed, Float.valueOf(storyStatusModel.getPassedPercent()), passedColor, storyModel.getLocalPath(), storyModel.isExistsFile(), storyModel.isDownloading(), storyModel.getCurrentOrder()));
                                            }
                                            continue updates;
                                        }
                                    }
                                    // A status with no matching local story throws here, which
                                    // fails the Completable before saveStories runs, so none of
                                    // the batch is saved.
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                // Only stories that received a status are saved, in the order of
                                // the status list; local stories with no status are not written.
                                // Example: local A and B with a status only for B saves just the
                                // updated B.
                                return StoryRepository.this.storyLocalRepository.saveStories(arrayList);
                            }
                        });
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMapCompletable, "getVideoQuality()\n      \u2026         }\n\n            }");
        return flatMapCompletable;
    }

    public final Completable updateStory(StoryModel story) {
        Intrinsics.checkParameterIsNotNull(story, "story");
        return this.storyLocalRepository.updateStory(story);
    }

    public final Completable markDownloaded(StoryModel story) {
        Intrinsics.checkParameterIsNotNull(story, "story");
        return this.storyLocalRepository.markDownloaded(story);
    }

    /**
     * Collects the stories of the local training entries whose file exists. Training ids come from
     * the entries, getOrdersByIds looks the stories up locally, and DownloadedStoryFilter keeps
     * those with an existing file.
     */
    public final Single<List<StoryModel>> getDownloadedStories() {
        Single flatMap = this.trainingLocalRepository.getEntries().map(LocalModelIdsMapper.INSTANCE).flatMap(new Function<List<String>, Single<List<StoryModel>>>() {
            @Override
            public final Single<List<StoryModel>> apply(List<String> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                StoryRepositoryImpl storyRepositoryImpl = StoryRepository.this.storyLocalRepository;
                return storyRepositoryImpl.getOrdersByIds(it);
            }
        }).map(DownloadedStoryFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "trainingLocalRepository.\u2026ilter { it.existsFile } }");
        return flatMap;
    }

    public final Single<MasterDataModel> getMasterData() {
        // Goes through MasterDataApi.Defaults rather than calling the store directly;
        // getPlaybackSpeeds makes the same call.
        return MasterDataApi.Defaults.getMasterData$default(this.masterDataLocalRepository, null, null, 3, null);
    }

    /**
     * Fetches subtitle records from the remote API for every local training entry, saves them
     * locally, and only then reads the local list of stories pending download.
     */
    public final Single<List<StoryModel>> getPendingToDownloadStories() {
        // The pending-stories Single is created when this method runs but subscribed only after
        // the save completes. A failed fetch or save fails the result without reading the list.
        Single andThen = this.trainingLocalRepository.getEntries().map(SubtitleIdsMapper.INSTANCE).flatMapCompletable(new Function<List<String>, Completable>() {
            @Override
            public final Completable apply(List<String> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ProductApi productApi = StoryRepository.this.trainingRemoteRepository;
                return productApi.getRecordsByIds(it).flatMapCompletable(new Function<List<SubtitleModel>, Completable>() {
                    @Override
                    public final Completable apply(List<SubtitleModel> subs) {
                        Intrinsics.checkParameterIsNotNull(subs, "subs");
                        return StoryRepository.this.trainingLocalRepository.saveRecords(subs);
                    }
                });
            }
        }).andThen(this.storyLocalRepository.getPendingToDownloadStories());
        Intrinsics.checkExpressionValueIsNotNull(andThen, "trainingLocalRepository.\u2026wnloadStories()\n        )");
        return andThen;
    }

    public final Observable<List<StoryModel>> observeLocalTrainingStories() {
        // Example: [a, b] followed by [a, b] with a now downloaded is dropped, while [b, a] passes
        // through.
        Observable<List<StoryModel>> distinctUntilChanged = this.storyLocalRepository.observeLocalTrainingStories().distinctUntilChanged(StoryIdListComparator.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(distinctUntilChanged, "storyLocalRepository.get\u2026yModel::id)\n            }");
        return distinctUntilChanged;
    }

    /**
     * Fetches stories for the current video quality and the local training ids, then applies the
     * response locally: the training sessions go to updateEntries and the stories to deleteItems.
     * getStoriesWithSync runs this when the local list is empty.
     */
    public final Completable getRemoteStories() {
        Completable flatMapCompletable = getVideoQuality().flatMapCompletable(new Function<LevelPreference, CompletableSource>() {
            @Override
            public final Completable apply(final LevelPreference quality) {
                Intrinsics.checkParameterIsNotNull(quality, "quality");
                ProductApi productApi = StoryRepository.this.trainingLocalRepository;
                return productApi.getEntries().map(TrainingIdsMapper.INSTANCE).flatMapCompletable(new Function<List<String>, Completable>() {
                    @Override
                    public final Completable apply(List<String> trainingIds) {
                        Intrinsics.checkParameterIsNotNull(trainingIds, "trainingIds");
                        OrderApi orderApi = StoryRepository.this.storyRemoteRepository;
                        Intrinsics.checkExpressionValueIsNotNull(quality, "quality");
                        return orderApi.placeOrder(quality, trainingIds).flatMapCompletable(new Function<StoryResponseModel, CompletableSource>() {
                            @Override
                            public final Completable apply(StoryResponseModel response) {
                                Intrinsics.checkParameterIsNotNull(response, "response");
                                // Both writes are subscribed on the io scheduler and merged, so
                                // they run in parallel. The Completable completes once both
                                // complete and fails on the first error.
                                Completable subscribeOn = StoryRepository.this.trainingLocalRepository.updateEntries(response.getStories().getTrainingSessions()).subscribeOn(Schedulers.io());
                                StoryRepositoryImpl storyRepositoryImpl = StoryRepository.this.storyLocalRepository;
                                return Completable.merge(CollectionsKt.listOf(new Completable[]{subscribeOn, storyRepositoryImpl.deleteItems(response.getStories().getStories()).subscribeOn(Schedulers.io())}));
                            }
                        });
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMapCompletable, "getVideoQuality().flatMa\u2026              }\n        }");
        return flatMapCompletable;
    }

    public final Single<String> getUserId() {
        return this.sessionRepository.getUserId();
    }

    /**
     * Reads master data and maps it in two steps into a map from SLOW, NORMAL and FAST to the
     * playback rates stored in its trainingOffline section.
     */
    public final Single<Map<PlaybackSpeed, Float>> getPlaybackSpeeds() {
        Single map = MasterDataApi.Defaults.getMasterData$default(this.masterDataLocalRepository, null, null, 3, null).map(SpeedSettingsMapper.INSTANCE).map(SpeedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(map, "masterDataLocalRepositor\u2026 it.fast)\n            ) }");
        return map;
    }

    public final Observable<List<StoryModel>> getStories() {
        // Local stream of ordered training stories. getStoriesWithSync subscribes to it both as
        // its outer stream and again for each inner switch.
        return this.storyLocalRepository.observeOrderedTrainingStories();
    }

    public final Completable syncTrainingSubtitles(String trainingId) {
        Intrinsics.checkParameterIsNotNull(trainingId, "trainingId");
        // Fetches the subtitle records for one training id and saves them locally; the save runs
        // only after the remote fetch succeeds.
        Completable flatMapCompletable = this.trainingRemoteRepository.getRecordsByIds(CollectionsKt.listOf(trainingId)).flatMapCompletable(new Function<List<SubtitleModel>, Completable>() {
            @Override
            public final Completable apply(List<SubtitleModel> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ProductApi productApi = StoryRepository.this.trainingLocalRepository;
                return productApi.saveRecords(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMapCompletable, "trainingRemoteRepository\u2026veSubtitles(it)\n        }");
        return flatMapCompletable;
    }

    /**
     * Compares the remote story list with the local one and reports what needs downloading. It
     * requests stories for the current video quality and local training ids, reads all local
     * stories for that quality, and finds the remote stories whose ids are not stored locally. It
     * then passes those stories to deleteItems and the response's training sessions to
     * removeEntries, fetches subtitles for their trainings, and finally builds a
     * DownloadStatusModel.
     */
    public final Single<DownloadStatusModel> syncRemoteStories() {
        Single flatMap = getVideoQuality().flatMap(new Function<LevelPreference, Single<DownloadStatusModel>>() {
            @Override
            public final Single<DownloadStatusModel> apply(final LevelPreference videoQuality) {
                Intrinsics.checkParameterIsNotNull(videoQuality, "videoQuality");
                ProductApi productApi = StoryRepository.this.trainingLocalRepository;
                return productApi.getEntries().map(ModelIdsMapper.INSTANCE).flatMap(new Function<List<String>, Single<DownloadStatusModel>>() {
                    @Override
                    public final Single<DownloadStatusModel> apply(List<String> trainingIds) {
                        Intrinsics.checkParameterIsNotNull(trainingIds, "trainingIds");
                        OrderApi orderApi = StoryRepository.this.storyRemoteRepository;
                        Intrinsics.checkExpressionValueIsNotNull(videoQuality, "videoQuality");
                        return orderApi.placeOrder(videoQuality, trainingIds).flatMap(new Function<StoryResponseModel, Single<DownloadStatusModel>>() {
                            @Override
                            public final Single<DownloadStatusModel> apply(final StoryResponseModel storyResponseModel) {
                                Intrinsics.checkParameterIsNotNull(storyResponseModel, "storyResponseModel");
                                StoryRepositoryImpl storyRepositoryImpl = StoryRepository.this.storyLocalRepository;
                                Intrinsics.checkExpressionValueIsNotNull(videoQuality, "videoQuality");
                                return storyRepositoryImpl.getAllStories(videoQuality).flatMap(new Function<List<StoryModel>, Single<DownloadStatusModel>>() {
                                    @Override
                                    public final Single<DownloadStatusModel> apply(final List<StoryModel> localStories) {
                                        Intrinsics.checkParameterIsNotNull(localStories, "localStories");
                                        List<StoryModel> remoteStories = storyResponseModel.getStories().getStories();
                                        ArrayList<String> remoteIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remoteStories, 10));
                                        for (StoryModel storyModel : remoteStories) {
                                            remoteIds.add(storyModel.getStoryId());
                                        }
                                        ArrayList<String> localIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localStories, 10));
                                        for (StoryModel storyModel : localStories) {
                                            localIds.add(storyModel.getStoryId());
                                        }
                                        // Ids of the remote stories that are not stored locally yet
                                        Iterable newIds = CollectionsKt.minus((Iterable) remoteIds, (Iterable) localIds);
                                        // minus drops every occurrence of any local id and keeps
                                        // the remote order, so remote [a, b, c] against local [a]
                                        // leaves [b, c].
                                        ArrayList<StoryModel> matchedStories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newIds, 10));
                                        matching:
                                        for (String storyId : (Iterable<String>) newIds) {
                                            // Each new id resolves to the first remote story
                                            // carrying it, so a repeated remote id resolves to
                                            // that same story each time.
                                            for (StoryModel storyModel : storyResponseModel.getStories().getStories()) {
                                                if (Intrinsics.areEqual(storyModel.getStoryId(), storyId)) {
                                                    matchedStories.add(storyModel);
                                                    continue matching;
                                                }
                                            }
                                            // Reached only if no remote story has the id, which
                                            // fails the Single before any write starts.
                                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                        }
                                        // Copied into a final list so the callbacks below can
                                        // capture it.
                                        final ArrayList<StoryModel> newStories = new ArrayList<>(matchedStories);
                                        // The three writes are subscribed on the io scheduler and
                                        // merged, so they run in parallel, and the status is built
                                        // only after all three complete; any failure fails the
                                        // Single.
                                        Completable[] completables = new Completable[3];
                                        completables[0] = StoryRepository.this.storyLocalRepository.deleteItems(newStories).subscribeOn(Schedulers.io());
                                        // The response's training sessions go to removeEntries
                                        // here, while getRemoteStories sends the same part of its
                                        // response to updateEntries.
                                        completables[1] = StoryRepository.this.trainingLocalRepository.removeEntries(storyResponseModel.getStories().getTrainingSessions()).subscribeOn(Schedulers.io());
                                        ProductApi remoteApi = StoryRepository.this.trainingRemoteRepository;
                                        // Subtitles are requested once per training because
                                        // distinct removes repeated training ids. Example: three
                                        // new stories from two trainings give a request for two
                                        // ids.
                                        ArrayList<String> trainingIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newStories, 10));
                                        for (StoryModel storyModel : newStories) {
                                            trainingIdList.add(storyModel.getTrainingId());
                                        }
                                        completables[2] = remoteApi.getRecordsByIds(CollectionsKt.distinct((Iterable) trainingIdList)).flatMapCompletable(new Function<List<SubtitleModel>, Completable>() {
                                            @Override
                                            public final Completable apply(List<SubtitleModel> it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return StoryRepository.this.trainingLocalRepository.saveRecords(it);
                                            }
                                        }).subscribeOn(Schedulers.io());
                                        return Completable.merge(CollectionsKt.listOf(completables)).andThen(Single.fromCallable(new Callable<DownloadStatusModel>() {
                                            @Override
                                            public final DownloadStatusModel call() {
                                                // size counts the new stories, and the loop below
                                                // counts local stories without a file in
                                                // localStories as read before the writes. Example:
                                                // two new stories and one missing file give 2 + 1 =
                                                // 3, so hasDownloads is true; no new stories and
                                                // every file present give false.
                                                int size = newStories.size();
                                                List<StoryModel> list = localStories;
                                                Intrinsics.checkExpressionValueIsNotNull(list, "localStories");
                                                int missingFiles;
                                                if ((list instanceof Collection) && list.isEmpty()) {
                                                    missingFiles = 0;
                                                } else {
                                                    missingFiles = 0;
                                                    for (StoryModel storyModel : list) {
                                                        // throwCountOverflow stops the count if it would
                                                        // wrap past Integer.MAX_VALUE.
                                                        if (!storyModel.isExistsFile() && ++missingFiles < 0) {
                                                            CollectionsKt.throwCountOverflow();
                                                            throw null;
                                                        }
                                                    }
                                                }
                                                // Something to download: new stories or local stories without a file
                                                boolean hasDownloads = size + missingFiles > 0;
                                                // The remaining fields come straight from the
                                                // response: the balance, the maximum number of
                                                // training sessions and the show flag of
                                                // newTrainingSession.
                                                BalanceModel balance = storyResponseModel.getStories().getBalance();
                                                int maxTrainingSessions = storyResponseModel.getStories().getMaxTrainingSessions();
                                                boolean showDownload = storyResponseModel.getStories().getNewTrainingSession().getShow();
                                                return new DownloadStatusModel(hasDownloads, balance, maxTrainingSessions, showDownload);
                                            }
                                        }));
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "getVideoQuality()\n      \u2026          }\n            }");
        return flatMap;
    }

    /**
     * Runs a full refresh in a fixed order and returns the stories still pending download: reset
     * the local order, fetch the filtered story response for the current video quality, apply it
     * locally, delete expired stories, then refresh subtitles and read the pending list.
     */
    public final Single<List<StoryModel>> getSyncedStories() {
        // andThen holds off the video-quality read until the order reset completes, and a failed
        // reset skips every later step.
        Single andThen = sortStoriesDefault().andThen(getVideoQuality().flatMap(new Function<LevelPreference, Single<List<StoryModel>>>() {
            @Override
            public final Single<List<StoryModel>> apply(LevelPreference videoQuality) {
                Intrinsics.checkParameterIsNotNull(videoQuality, "videoQuality");
                ProductApi productApi = StoryRepository.this.trainingRemoteRepository;
                // getOrderForFilter is called on trainingRemoteRepository rather than
                // storyRemoteRepository, and it takes only the quality, without training ids.
                return productApi.getOrderForFilter(videoQuality).flatMapCompletable(new Function<StoryResponseModel, CompletableSource>() {
                    @Override
                    public final Completable apply(StoryResponseModel it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        // Training sessions go to removeEntries and stories to deleteItems, both
                        // on the io scheduler and in parallel; updateLocalStoryTitles waits for
                        // both to finish.
                        Completable subscribeOn = StoryRepository.this.trainingLocalRepository.removeEntries(it.getStories().getTrainingSessions()).subscribeOn(Schedulers.io());
                        StoryRepositoryImpl storyRepositoryImpl = StoryRepository.this.storyLocalRepository;
                        return Completable.merge(CollectionsKt.listOf(new Completable[]{subscribeOn, storyRepositoryImpl.deleteItems(it.getStories().getStories()).subscribeOn(Schedulers.io())}));
                    }
                }).andThen(StoryRepository.this.updateLocalStoryTitles()).andThen(StoryRepository.this.getPendingToDownloadStories());
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(andThen, "sortStoriesDefault()\n   \u2026ies())\n                })");
        return andThen;
    }

    public final Single<StoryModel> getStoryById(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        return this.storyLocalRepository.getStory(storyId);
    }

    /**
     * Reads the subtitle records stored under the story id through getRecordsByName and converts
     * them into offline subtitle models with storySubtitleMapper.
     */
    public final Single<List<OfflineSubtitleModel>> getStoryTitles(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        Single map = this.trainingLocalRepository.getRecordsByName(storyId).map(new Function<List<SubtitleModel>, List<OfflineSubtitleModel>>() {
            @Override
            public final List<OfflineSubtitleModel> apply(List<SubtitleModel> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                PointListConverter pointListConverter = StoryRepository.this.storySubtitleMapper;
                return pointListConverter.toEntity(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(map, "trainingLocalRepository.\u2026btitleMapper.mapOut(it) }");
        return map;
    }

    /**
     * Fetches the remote status for a played story and the local story with the same id in
     * parallel, merges them through StoryMergeFunction and saves the single result.
     */
    public final Completable saveRemoteStory(final StoryPlayedModel story) {
        Intrinsics.checkParameterIsNotNull(story, "story");
        // zip needs both Singles to succeed. If either fails, or the merge or the save fails,
        // onErrorResumeNext takes over.
        Completable completable = Single.zip(this.storyPlayedRemoteRepository.getProductsForTag(story), this.storyLocalRepository.getStory(story.getIdStory()), StoryMergeFunction.INSTANCE).flatMapCompletable(new Function<StoryModel, CompletableSource>() {
            @Override
            public final Completable apply(StoryModel it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                StoryRepositoryImpl storyRepositoryImpl = StoryRepository.this.storyLocalRepository;
                return storyRepositoryImpl.saveStories(CollectionsKt.listOf(it));
            }
        }).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
            @Override
            public final Completable apply(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // On any error, falls back to storyPlayedLocalRepository.getProductsForTag for the
                // same story. ignoreElement discards its value, so the Completable completes once
                // that call succeeds and passes on its error if it fails.
                return StoryRepository.this.storyPlayedLocalRepository.getProductsForTag(story).ignoreElement();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Single.zip(\n            \u2026reElement()\n            }");
        return completable;
    }
}
