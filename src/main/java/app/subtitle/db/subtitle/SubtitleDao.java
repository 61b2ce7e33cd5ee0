/*
 * Declares reactive subtitle storage: bulk insert, lookup by one story id, and deletion by a list
 * of story ids.
 */
package app.subtitle.db.subtitle;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface SubtitleDao {
    Completable insertAll(List<SubtitleEntity> subtitles);

    Single<List<SubtitleEntity>> getByStoryId(String storyId);

    Completable deleteByStoryIds(List<String> storyIds);
}
