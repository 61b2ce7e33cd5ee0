/*
 * Declares access to played-story records: an asynchronous read of all rows, an insert, a live row
 * count and a synchronous bulk delete.
 */
package app.story.played;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface StoryPlayedDao {

    Single<List<StoryPlayedEntity>> getAll();

    Completable insert(StoryPlayedEntity storyPlayedEntity);
    Observable<Integer> observeCount();
    void deleteAll(List<StoryPlayedEntity> storyPlayedList);
}
