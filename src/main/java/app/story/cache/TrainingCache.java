/*
 * Implements ProductApi as the local cache of training sessions and subtitles, turning models into
 * entities with each mapper's toModels before writing to TrainingDao or SubtitleDao. Reads fetch
 * entity lists and map them back through TrainingListMapper or SubtitleListMapper, each wrapped in
 * FunctionAdapter2 to fit RxJava's map. Methods with no local counterpart return an
 * UnsupportedOperationException error instead of touching storage. Replace operations chain a
 * delete and an insertAll with andThen, so the insert starts only after the delete completes.
 */
package app.story.cache;

import app.converter.ModelConverter;
import app.remote.api.ProductApi;
import app.subtitle.db.subtitle.SubtitleDao;
import app.subtitle.db.subtitle.SubtitleEntity;
import app.subtitle.db.training.TrainingDao;
import app.subtitle.db.training.TrainingEntity;
import app.model.LevelPreference;
import app.story.model.StoryModel;
import app.story.model.StoryResponseModel;
import app.story.model.SubtitleModel;
import app.story.model.TrainingModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingCache implements ProductApi {

    public final TrainingDao trainingDao;
    public final SubtitleDao subtitleDao;
    public final ModelConverter<TrainingEntity, TrainingModel> trainingMapper;
    public final ModelConverter<SubtitleEntity, SubtitleModel> subtitleMapper;

    public TrainingCache(TrainingDao trainingDAO, SubtitleDao subtitleDAO, ModelConverter<TrainingEntity, TrainingModel> trainingMapper, ModelConverter<SubtitleEntity, SubtitleModel> subtitleMapper) {
        Intrinsics.checkParameterIsNotNull(trainingDAO, "trainingDAO");
        Intrinsics.checkParameterIsNotNull(subtitleDAO, "subtitleDAO");
        Intrinsics.checkParameterIsNotNull(trainingMapper, "trainingMapper");
        Intrinsics.checkParameterIsNotNull(subtitleMapper, "subtitleMapper");
        this.trainingDao = trainingDAO;
        this.subtitleDao = subtitleDAO;
        this.trainingMapper = trainingMapper;
        this.subtitleMapper = subtitleMapper;
    }


    @Override
    public Completable saveRecords(List<SubtitleModel> subtitles) {
        Intrinsics.checkParameterIsNotNull(subtitles, "subtitles");
        // Converts the models to entities at call time and returns the DAO's insert Completable
        // directly, so any write error comes from the DAO.
        return subtitleDao.insertAll(subtitleMapper.toModels(subtitles));
    }

    @Override
    public Completable deleteItemsForProducts(List<StoryModel> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");
        // The capacity hint is the list's size because a List is a Collection; for example, three
        // stories give capacity 3 and three ids.
        List<String> storyIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stories, 10));
        for (final StoryModel it : stories) {
            storyIds.add(it.getId());
        }
        // Subtitles for all listed stories are removed in one DAO call rather than one call per
        // story.
        return subtitleDao.deleteByStoryIds(storyIds);
    }

    @Override
    public Completable updateEntries(List<TrainingModel> trainings) {
        Intrinsics.checkParameterIsNotNull(trainings, "trainings");
        // Writes sessions without removing existing rows first, unlike deleteEntries and
        // removeEntries.
        return trainingDao.insertAll(trainingMapper.toModels(trainings));
    }

    @Override
    public Single<List<TrainingModel>> getEntries() {
        // The Kotlin list mapper needs the FunctionAdapter2 wrapper to satisfy RxJava's Function
        // type; the mapping runs on each emitted entity list.
        Single<List<TrainingModel>> single = trainingDao.getAll().map(new FunctionAdapter2<>(new TrainingListMapper(trainingMapper)));
        Intrinsics.checkExpressionValueIsNotNull(single, "trainingDAO.getAll().map…ainingMapper::mapOutList)");
        return single;
    }

    @Override
    public Single<List<String>> getNamesForCode(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        // Not served from the cache: the error reaches the subscriber's onError rather than being
        // thrown, while the null checks above still throw at call time. The other methods here
        // returning Completable.error or Single.error behave the same way.
        Single<List<String>> single = Single.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(UnsupportedOperationException())");
        return single;
    }

    @Override
    public Single<String> getCodeForName(String word) {
        Intrinsics.checkParameterIsNotNull(word, "word");
        Single<String> single = Single.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(UnsupportedOperationException())");
        return single;
    }

    @Override
    public Single<String> getProductPrice(String wordToken, String word) {
        Intrinsics.checkParameterIsNotNull(wordToken, "wordToken");
        Intrinsics.checkParameterIsNotNull(word, "word");
        Single<String> single = Single.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(UnsupportedOperationException())");
        return single;
    }

    @Override
    public Single<String> formatProduct(String storyId, int start, int end, String word) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        Intrinsics.checkParameterIsNotNull(word, "word");
        Single<String> single = Single.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(UnsupportedOperationException())");
        return single;
    }

    @Override
    public Single<StoryResponseModel> getOrderForFilter(LevelPreference videoQuality) {
        Intrinsics.checkParameterIsNotNull(videoQuality, "videoQuality");
        Single<StoryResponseModel> single = Single.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(UnsupportedOperationException())");
        return single;
    }

    @Override
    public Single<List<SubtitleModel>> getRecordsByName(String storyId) {
        Intrinsics.checkParameterIsNotNull(storyId, "storyId");
        // Reads subtitles for one story id and converts them with the subtitle mapper, using the
        // same adapter pattern as getEntries.
        Single<List<SubtitleModel>> single = subtitleDao.getByStoryId(storyId).map(new FunctionAdapter2<>(new SubtitleListMapper(subtitleMapper)));
        Intrinsics.checkExpressionValueIsNotNull(single, "subtitleDAO.getSubtitles…btitleMapper::mapOutList)");
        return single;
    }

    @Override
    public Single<List<SubtitleModel>> getRecordsByIds(List<String> trainingsIds) {
        Intrinsics.checkParameterIsNotNull(trainingsIds, "trainingsIds");
        Single<List<SubtitleModel>> single = Single.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.error(UnsupportedOperationException())");
        return single;
    }

    @Override
    public Completable deleteEntries(List<TrainingModel> trainingSessions) {
        Intrinsics.checkParameterIsNotNull(trainingSessions, "trainingSessions");
        // Local alias of the field; both names refer to the same DAO.
        final TrainingDao trainingDao1 = trainingDao;
        // One id per session, in input order, for deleteExcept; the same sessions are then written
        // back with insertAll.
        final List<String> trainingIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trainingSessions, 10));
        for (final TrainingModel it : trainingSessions) {
            trainingIds.add(it.getIdTrainingSession());
        }
        // toModels runs as soon as this method is called, but insertAll is subscribed only after
        // deleteExcept completes; if the delete fails, nothing is inserted and the error
        // propagates.
        return trainingDao1.deleteExcept(trainingIds).andThen(trainingDao.insertAll(trainingMapper.toModels(trainingSessions)));
    }

    @Override
    public Completable removeEntries(List<TrainingModel> trainingSessions) {
        Intrinsics.checkParameterIsNotNull(trainingSessions, "trainingSessions");
        // Same ordering as deleteEntries, except the first step is the argument-less delete(); a
        // failed delete skips the insert.
        return trainingDao.delete().andThen(trainingDao.insertAll(trainingMapper.toModels(trainingSessions)));
    }

    @Override
    public Completable deleteProduct(String state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Completable completable = Completable.error(new UnsupportedOperationException());
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(UnsupportedOperationException())");
        return completable;
    }
}
