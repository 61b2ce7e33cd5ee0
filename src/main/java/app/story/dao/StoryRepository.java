/*
 * Declares story storage operations as reactive calls. Writes return Completable, one-shot reads
 * return Single, and observeAll returns an Observable of the full list. DefaultImpls supplies the
 * default for the one optional argument.
 */
package app.story.dao;

import app.story.cache.db.DownloadState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface StoryRepository {

    Completable insert(StoryEntity storyEntity);
    Completable updateProgress(
            String storyId,
            boolean passed,
            String passedColor,
            float passedPercentage);

    Completable insertAll(List<StoryEntity> storyEntities);

    Single<List<StoryEntity>> getAllStories();

    Single<List<StoryEntity>> pendingToDownloadStories(DownloadState downloadStatus);

    Single<StoryEntity> getStory(String storyId);

    Completable shuffleOrder();

    Single<List<StoryEntity>> getStoriesByIds(List<String> trainingIds);

    Completable updateAll(List<StoryEntity> storyEntities);

    Completable updateStory(StoryEntity storyEntity);

    Observable<List<StoryEntity>> observeAll();

    Completable resetOrder();

    Completable deleteStories(List<StoryEntity> storyEntities);

    Single<List<StoryEntity>> getAll();

    final class DefaultImpls {
        // Kotlin default argument: bit 1 of mask means downloadStatus was omitted
        public static Single<List<StoryEntity>> pendingToDownloadStories$default(
                StoryRepository repository,
                DownloadState downloadStatus,
                int mask,
                Object marker) {
            // A non-null marker is refused with UnsupportedOperationException; only a null marker
            // reaches the delegation.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pendingToDownloadStories");
            }
            // Bit 1 set means the caller omitted downloadStatus, so DONWLOADED is used; otherwise
            // the passed state is forwarded unchanged.
            return repository.pendingToDownloadStories((mask & 1) != 0 ? DownloadState.DONWLOADED : downloadStatus);
        }
    }
}
