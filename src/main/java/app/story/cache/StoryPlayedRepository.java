/*
 * Serves the TagApi contract from the local played-story table. Reads pass the DAO's entity list
 * through the mapper's toEntities, writes go straight to StoryPlayedDao, and countStories exposes
 * the DAO's count stream. Each method except countStories builds a lazy Rx chain, so none of that
 * DAO work starts until the caller subscribes; only the non-null argument checks run at call time.
 */
package app.story.cache;

import app.converter.ModelConverter;
import app.remote.api.TagApi;
import app.story.played.StoryPlayedDao;
import app.story.played.StoryPlayedEntity;
import app.story.model.StoryPlayedModel;
import app.story.model.StoryStatusModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoryPlayedRepository implements TagApi {

    public final StoryPlayedDao storyPlayedDao;
    public final ModelConverter<StoryPlayedEntity, StoryPlayedModel> storyPlayedMapper;

    public StoryPlayedRepository(StoryPlayedDao storyPlayedDao, ModelConverter<StoryPlayedEntity, StoryPlayedModel> storyPlayedMapper) {
        // Fails fast at construction if either dependency is null, before any Rx chain can capture
        // it.
        Intrinsics.checkParameterIsNotNull(storyPlayedDao, "storyPlayedDao");
        Intrinsics.checkParameterIsNotNull(storyPlayedMapper, "storyPlayedMapper");
        this.storyPlayedDao = storyPlayedDao;
        this.storyPlayedMapper = storyPlayedMapper;
    }

    @Override
    public Completable saveTags(List<StoryPlayedModel> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");
        // Hands every stored entry back to the DAO; the given stories are not used.
        Completable completable = storyPlayedDao.getAll().flatMapCompletable(it -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // fromCallable defers deleteAll until this inner Completable is subscribed, so
            // deletion runs only after getAll emits; the returned Unit only satisfies the callable
            // and is discarded.
            return Completable.fromCallable(() -> {
                storyPlayedDao.deleteAll(it);
                return Unit.INSTANCE;
            });
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "storyPlayedDao.getAll().…          }\n            }");
        return completable;
    }

    @Override
    public Completable deleteTags(List<StoryPlayedModel> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");
        // The error is emitted to the subscriber rather than thrown, so callers see it in onError.
        Completable completable = Completable.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(UnsupportedOperationException())");
        return completable;
    }

    @Override
    public Single<List<StoryPlayedModel>> getTags() {
        Single<List<StoryPlayedModel>> single = storyPlayedDao.getAll().map(it -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return storyPlayedMapper.toEntities(it);
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "storyPlayedDao.getAll().….mapOutList(it)\n        }");
        return single;
    }

    @Override
    public Single<List<StoryStatusModel>> getProductsForTag(StoryPlayedModel story) {
        Intrinsics.checkParameterIsNotNull(story, "story");
        // The mapped entity is computed at call time, but the empty list is emitted only after the
        // insert completes; an insert error reaches the subscriber instead of the list.
        Single<List<StoryStatusModel>> single = storyPlayedDao.insert(storyPlayedMapper.toModel(story)).andThen(Single.just(CollectionsKt.emptyList()));
        Intrinsics.checkExpressionValueIsNotNull(single, "storyPlayedDao.insert(st…Single.just(emptyList()))");
        return single;
    }

    public final Observable<Integer> countStories() {
        return storyPlayedDao.observeCount();
    }
}
