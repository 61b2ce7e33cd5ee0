/*
 * Implements the story store on top of a StoryRepository DAO and a ModelConverter between
 * StoryEntity and StoryModel. Reads come back from the DAO as entities, pass through map stages
 * built from FunctionAdapter around this package's function objects, and leave as StoryModel
 * lists. Writes convert models to entities with toModels or toModel before calling the DAO. In
 * deleteStories and clearOrders, file deletion runs only after the database step, through andThen.
 * The static accessors at the end let the nested function objects and the anonymous function in
 * clearOrders reach the repository's DAO, converter and helpers.
 */
package app.story.cache;

import app.converter.ModelConverter;
import app.model.LevelPreference;
import app.remote.api.OrderApi;
import app.story.cache.db.DownloadState;
import app.story.dao.StoryEntity;
import app.story.dao.StoryRepository;
import app.story.model.StoryModel;
import app.story.model.StoryResponseModel;
import app.story.model.StoryStatusModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class StoryRepositoryImpl
        implements OrderApi {
    /**
     * Emits a new list on each DAO emission. Entities lacking a local path are dropped, the rest
     * are sorted by customOrderBy, and then they are converted. Sorting runs on entities because
     * its key selectors read StoryEntity fields.
     */
    public final Observable<List<StoryModel>> observeLocalTrainingStories() {
        StoryRepository storyRepository = this.storyDao;

        Observable storiesObservable = storyRepository.observeAll();
        storiesObservable = storiesObservable.map(
                new FunctionAdapter(new StoryRepositoryImpl.HasLocalFileMapper(this))
        );
        storiesObservable = storiesObservable.map(
                new FunctionAdapter(new StoryRepositoryImpl.CustomOrderMapper(this))
        );

        ModelConverter mapper = this.storyMapper;
        storiesObservable = storiesObservable.map(
                (Function) (
                        new FunctionAdapter(new LocalStoriesMapper(mapper))
                )
        );
        Intrinsics.checkExpressionValueIsNotNull(storiesObservable, "storyDAO.getTrainingStor\u2026(storyMapper::mapOutList)");
        return storiesObservable;
    }

    /**
     * Same pipeline as observeLocalTrainingStories but without the local-path filter, so stories
     * without a local file are included in the sorted output.
     */
    public final Observable<List<StoryModel>> observeOrderedTrainingStories() {
        StoryRepository storyRepository = this.storyDao;

        Observable storiesObservable = storyRepository.observeAll();
        CustomOrderMapperOrdered customOrder = new CustomOrderMapperOrdered(this);
        storiesObservable = storiesObservable.map(new FunctionAdapter(customOrder));

        ModelConverter mapper = this.storyMapper;
        storiesObservable = storiesObservable.map(
                (Function) (
                        new FunctionAdapter(new OrderedStoriesMapper(mapper))
                )
        );
        Intrinsics.checkExpressionValueIsNotNull(storiesObservable, "storyDAO.getTrainingStor\u2026(storyMapper::mapOutList)");
        return storiesObservable;
    }

    /**
     * Both order operations are left entirely to the DAO; no conversion is involved.
     */
    public final Completable resetStoryOrder() {
        return this.storyDao.resetOrder();
    }

    public final Completable shuffleStories() {
        return this.storyDao.shuffleOrder();
    }

    /**
     * Converts all models to entities, builds one updateProgress Completable per entity and merges
     * them. Merge subscribes to all of them at once, completes after the last one and fails on the
     * first error. An empty list merges into a Completable that completes at once. Only the id,
     * passed flag, color and percentage are passed to the DAO.
     */
    public Completable saveStories(List<StoryModel> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");

        Iterable entities = this.storyMapper.toModels(stories);

        // Sized from the entity count, or 10 when toModels returns an Iterable that is not a
        // Collection.
        Collection<Completable> completables = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (StoryEntity entity : (Iterable<StoryEntity>) entities) {
            StoryRepository storyRepository = this.storyDao;
            String id = entity.getId();
            boolean passed = entity.getPassed();
            String passedColor = entity.getPassedColor();
            Float passedPercentage = entity.getPassedPercentage();
            completables.add(
                    storyRepository.updateProgress(
                            id,
                            passed,
                            passedColor,
                            null != passedPercentage ? (float) passedPercentage.floatValue() : 0.0F
                    )
            );
        }

        Completable complete = Completable.merge(completables);
        Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.merge(storyM\u2026centage ?: 0f)\n        })");
        return complete;
    }

    /**
     * Both arguments must be non-null; otherwise Kotlin's check throws at construction.
     */
    public StoryRepositoryImpl(StoryRepository storyDAO,
                               ModelConverter<StoryEntity, StoryModel> storyMapper
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(storyDAO, "storyDAO");
        Intrinsics.checkParameterIsNotNull(storyMapper, "storyMapper");
        this.storyDao = storyDAO;
        this.storyMapper = storyMapper;
    }

    /**
     * Shared by every method; the static accessors below expose both fields to the nested function
     * objects.
     */
    public final StoryRepository storyDao;
    public final ModelConverter<StoryEntity, StoryModel> storyMapper;

    public final Single<List<StoryModel>> getPendingToDownloadStories() {

        // Calls the DAO's default-argument variant, so the query runs with the DAO's own default
        // for its optional parameter.
        Single pendingToDownload = StoryRepository.DefaultImpls.pendingToDownloadStories$default(
                storyDao, null, 1, null);
        ModelConverter mapper = this.storyMapper;
        pendingToDownload = pendingToDownload.map(
                (Function) (
                        new FunctionAdapter(
                                new PendingStoriesMapper(mapper)
                        )
                )
        );
        Intrinsics.checkExpressionValueIsNotNull(pendingToDownload, "storyDAO.pendingToDownlo\u2026(storyMapper::mapOutList)");
        return pendingToDownload;
    }

    /**
     * Deletion runs for each story as it is emitted, on subscription. ignoreElements drops the
     * stories and signals only completion or the first failure, after which the remaining stories
     * are not processed.
     */
    public final Completable deleteStoriesFiles(List<StoryModel> stories) {
        Completable completable = Observable.fromIterable(stories).doOnNext(DeleteStoryFileConsumer.INSTANCE).ignoreElements();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Observable.fromIterable(\u2026        .ignoreElements()");
        return completable;
    }

    /**
     * Keeps, in input order, the entities whose local path is non-null and returns them in a new
     * list. The input is not modified, and an empty input yields an empty list.
     */
    public final List<StoryEntity> hasLocalFile(List<StoryEntity> stories) {
        Iterable<StoryEntity> source = stories;
        Collection<StoryEntity> destination = new ArrayList<>();
        Iterator<StoryEntity> iterator = source.iterator();

        while (iterator.hasNext()) {
            StoryEntity element = iterator.next();
            boolean hasFile = element.getLocalPath() != null;

            if (hasFile) {
                destination.add(element);
            }
        }

        return (List<StoryEntity>) destination;
    }

    /**
     * Converts the DAO's full entity list into models through AllStoriesMapper.
     */
    public Single<List<StoryModel>> getAllStories(LevelPreference videoQuality) {
        Intrinsics.checkParameterIsNotNull(videoQuality, "videoQuality");

        Single all = this.storyDao.getAll();
        ModelConverter mapper = this.storyMapper;
        Function allMapped = new FunctionAdapter(new AllStoriesMapper(mapper));
        all = all.map(allMapped);
        Intrinsics.checkExpressionValueIsNotNull(all, "storyDAO.getAll()\n      \u2026(storyMapper::mapOutList)");
        return all;
    }

    /**
     * The rows come from storyDao.getAllStories(); this method only converts each emitted list to
     * models.
     */
    public final Single<List<StoryModel>> getExpiredStories() {
        Single expiredStories = this.storyDao.getAllStories();
        ModelConverter mapper = this.storyMapper;
        expiredStories = expiredStories.map(
                (Function) (
                        new FunctionAdapter(
                                new ExpiredStoriesMapper(mapper)
                        )
                )
        );
        Intrinsics.checkExpressionValueIsNotNull(expiredStories, "storyDAO.getExpiredStori\u2026(storyMapper::mapOutList)");
        return expiredStories;
    }

    /**
     * Fails lazily: the error reaches subscribers through onError, and the call itself throws only
     * for a null list.
     */
    @Override
    public Single<List<StoryStatusModel>> getProductsForItems(List<StoryModel> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");

        Single<List<StoryStatusModel>> error = Single.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(UnsupportedOperationException())");
        return error;
    }

    /**
     * Deletes the rows first. DeleteErrorLogger turns a failure there into completion after
     * logging it, so the files are deleted in either case, and file deletion begins only after the
     * database step ends. Errors from file deletion still reach the subscriber.
     */
    public Completable deleteStories(List<StoryModel> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");

        Completable delete = this.storyDao.deleteStories(this.storyMapper.toModels(stories)).onErrorResumeNext(DeleteErrorLogger.INSTANCE).andThen(this.deleteStoriesFiles(stories));
        Intrinsics.checkExpressionValueIsNotNull(delete, "storyDAO.delete(storyMap\u2026eteStoriesFiles(stories))");
        return delete;
    }

    /**
     * Sorts a copy, stably, by currentOrder ascending, then creation date descending, then
     * orderNum ascending. Example: A (currentOrder 1, date 100, orderNum 2), B (1, 200, 1) and C
     * (0, 50, 9) come out as C, B, A. C wins on currentOrder, and B beats A on its newer date.
     */
    public final List<StoryEntity> customOrderBy(List<StoryEntity> stories) {
        return CollectionsKt.sortedWith((Iterable) stories, ComparisonsKt.compareBy(PriorityKeySelector.INSTANCE, DescendingTimestampKeySelector.INSTANCE, OrderKeySelector.INSTANCE));
    }

    /**
     * Fetches the stories with the given ids and converts them; which rows match, and their order,
     * are decided by the DAO query.
     */
    @Override
    public Single<List<StoryModel>> getOrdersByIds(List<String> trainingIds) {
        Intrinsics.checkParameterIsNotNull(trainingIds, "trainingIds");

        Single storiesList = this.storyDao.getStoriesByIds(trainingIds);
        ModelConverter mapper = this.storyMapper;
        storiesList = storiesList.map(
                (Function) (
                        new FunctionAdapter(
                                new TrainingStoriesMapper(mapper)
                        )
                )
        );
        Intrinsics.checkExpressionValueIsNotNull(storiesList, "storyDAO.getTrainingStor\u2026(storyMapper::mapOutList)");
        return storiesList;
    }

    /**
     * Converts the models and writes them through the DAO's insertAll.
     */
    @Override
    public Completable deleteItems(List<StoryModel> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");

        return this.storyDao.insertAll(this.storyMapper.toModels(stories));
    }

    /**
     * As with getProductsForItems, the failure is deferred to subscribers; only null arguments
     * throw at call time.
     */
    @Override
    public Single<StoryResponseModel> placeOrder(LevelPreference videoQuality, List<String> trainingSessions) {
        Intrinsics.checkParameterIsNotNull(videoQuality, "videoQuality");
        Intrinsics.checkParameterIsNotNull(trainingSessions, "trainingSessions");

        Single<StoryResponseModel> error = Single.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(UnsupportedOperationException())");
        return error;
    }

    /**
     * Builds a copy of the model in which one argument, otherwise taken from the story, is
     * replaced with an empty string. It then converts the copy and writes it with insert.
     */
    public Completable markCacheDeleted(StoryModel story) {
        Intrinsics.checkParameterIsNotNull(story, "story");
        StoryRepository storyRepository = this.storyDao;

        StoryEntity entity = this.storyMapper.toModel(story.copy(story.getId(), story.getTrainingId(), story.getTitle(), story.getPictureUrl(), story.getVideoUrl(), story.getDuration(), story.getOrderNum(), story.getDateCreated(), story.isPassed(), story.getPassedPercentage(), story.getPassedColor(), "", story.isExistsFile(), story.isDownloading(), story.getCurrentOrder()));
        // Set after conversion, so it overrides whatever download status toModel derived for the
        // entity.
        entity.setDownloadStatus(DownloadState.CACHE_DELETED);

        Completable cacheDeletedProduct = storyRepository.insert(entity);
        return cacheDeletedProduct;
    }

    /**
     * Writes every column of the story's row, its download status following its local path.
     */
    public Completable updateStory(StoryModel story) {
        Intrinsics.checkParameterIsNotNull(story, "story");
        // A one-element list lets the single-story update reuse the DAO's batch updateAll.
        return this.storyDao.updateAll(CollectionsKt.listOf(this.storyMapper.toModel(story)));
    }

    public Completable markDownloaded(StoryModel story) {
        Intrinsics.checkParameterIsNotNull(story, "story");
        StoryRepository storyRepository = this.storyDao;

        StoryEntity entity = this.storyMapper.toModel(story);
        // The same override as in markCacheDeleted: the explicit status wins over the one the
        // converter derived.
        entity.setDownloadStatus(DownloadState.DONWLOADED);

        // The row is there already, so it is updated: an insert would leave it unchanged.
        Completable completable = storyRepository.updateAll(CollectionsKt.listOf(entity));
        return completable;
    }

    /**
     * Loads every row, keeps the downloaded ones re-marked as CACHE_DELETED, deletes those rows,
     * then converts them to models and deletes their files. Rows in any other download state are
     * untouched. A failed read or delete ends the chain with an error before any files are
     * removed.
     */
    @Override
    public Completable clearOrders() {

        Completable completable = this.storyDao.getAll()
                .map(DownloadedToDeletedMapper.INSTANCE)
                .flatMapCompletable(
                        new Function() {
                            // Runs for the list the DAO emits. The rows are deleted first, and the
                            // files only after that Completable completes.
                            public final Completable apply(List stories) {
                                Intrinsics.checkParameterIsNotNull(stories, "stories");

                                Completable all = StoryRepositoryImpl.getStoryDao(
                                        StoryRepositoryImpl.this
                                ).deleteStories(stories);

                                StoryRepositoryImpl repository = StoryRepositoryImpl.this;
                                // toEntities turns the entities back into models because
                                // deleteStoriesFiles reads each StoryModel's local path.
                                Completable result = all.andThen(
                                        StoryRepositoryImpl.deleteStoryFilesOf(
                                                repository,
                                                StoryRepositoryImpl.getStoryMapper(repository).toEntities(stories)
                                        )
                                );

                                return result;
                            }

                            @Override
                            public Object apply(Object value) {
                                return apply((List) value);
                            }
                        }
                );
        Intrinsics.checkExpressionValueIsNotNull(completable, "storyDAO.getAll()\n      \u2026(stories)))\n            }");
        return completable;
    }

    /**
     * Converts the one entity the DAO returns for storyId with StoryByIdMapper; errors from the
     * DAO pass through unchanged.
     */
    public Single<StoryModel> getStory(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");

        Single story = this.storyDao.getStory(storyId);
        ModelConverter mapper = this.storyMapper;
        story = story.map(
                (Function) (
                        new FunctionAdapter(
                                new StoryByIdMapper(mapper)
                        )
                )
        );
        Intrinsics.checkExpressionValueIsNotNull(story, "storyDAO.getStory(storyI\u2026.map(storyMapper::mapOut)");
        return story;
    }

    /**
     * These static accessors give the anonymous function in clearOrders and the nested function
     * objects a route to the repository's DAO, converter and helper methods, through an explicit
     * repository argument.
     */
    public static final StoryRepository getStoryDao(
            StoryRepositoryImpl repository
    ) {
        return repository.storyDao;
    }

    public static final ModelConverter getStoryMapper(
            StoryRepositoryImpl repository
    ) {
        return repository.storyMapper;
    }

    public static final Completable deleteStoryFilesOf(
            StoryRepositoryImpl repository,
            List stories
    ) {
        return repository.deleteStoriesFiles(stories);
    }

    /**
     * Bridges HasLocalFileMapper to hasLocalFile.
     */
    public static final List filterLocalFilesOf(
            StoryRepositoryImpl repository,
            List stories
    ) {
        return repository.hasLocalFile(stories);
    }

    /**
     * Bridges both custom-order mappers to customOrderBy.
     */
    public static final List sortStoriesOf(
            StoryRepositoryImpl repository,
            List stories
    ) {
        return repository.customOrderBy(stories);
    }

    /**
     * Function object bound to a repository and used as the first map stage of
     * observeLocalTrainingStories. invoke routes through filterLocalFilesOf, and the name, owner
     * and signature overrides only feed Kotlin reflection.
     */
    private final class HasLocalFileMapper
            extends FunctionReference
            implements Function1 {
        public final List invoke(List p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            StoryRepositoryImpl repository = (StoryRepositoryImpl) this.receiver;
            return StoryRepositoryImpl.filterLocalFilesOf(repository, p1);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }

        @Override
        public final String getName() {
            return "hasLocalFile";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(StoryRepositoryImpl.class);
        }

        @Override
        public final String getSignature() {
            return "hasLocalFile(Ljava/util/List;)Ljava/util/List;";
        }

        HasLocalFileMapper(StoryRepositoryImpl repository) {
            super(1, repository);
        }
    }

    /**
     * Bound sorting stage of observeLocalTrainingStories, which calls customOrderBy through
     * sortStoriesOf.
     */
    private final class CustomOrderMapper extends FunctionReference implements Function1 {
        public final List invoke(List p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            StoryRepositoryImpl repository = (StoryRepositoryImpl) this.receiver;
            return StoryRepositoryImpl.sortStoriesOf(repository, p1);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }

        @Override
        public final String getName() {
            return "customOrderBy";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(StoryRepositoryImpl.class);
        }

        @Override
        public final String getSignature() {
            return "customOrderBy(Ljava/util/List;)Ljava/util/List;";
        }

        CustomOrderMapper(StoryRepositoryImpl repository) {
            super(1, repository);
        }
    }

    /**
     * Behaves the same as CustomOrderMapper and serves as the sorting stage of
     * observeOrderedTrainingStories.
     */
    private final class CustomOrderMapperOrdered extends FunctionReference implements Function1 {
        public final List invoke(List p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            StoryRepositoryImpl repository = (StoryRepositoryImpl) this.receiver;
            return StoryRepositoryImpl.sortStoriesOf(repository, p1);
        }

        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }

        @Override
        public final String getName() {
            return "customOrderBy";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(StoryRepositoryImpl.class);
        }

        @Override
        public final String getSignature() {
            return "customOrderBy(Ljava/util/List;)Ljava/util/List;";
        }

        CustomOrderMapperOrdered(StoryRepositoryImpl repository) {
            super(1, repository);
        }
    }
}
