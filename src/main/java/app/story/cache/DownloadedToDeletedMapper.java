/*
 * Selects the stories whose download status is DONWLOADED and returns copies of them with the
 * status CACHE_DELETED; clearOrders then passes these to the DAO's deleteStories. It works in two
 * passes. The first filters into a fresh list, and the second copies each kept entity into another
 * list. The input list and its entities are left unchanged.
 */
package app.story.cache;

import app.story.cache.db.DownloadState;
import app.story.cache.db.SyncState;
import app.story.dao.StoryEntity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadedToDeletedMapper
        implements Function {

    public final List<StoryEntity> apply(List<StoryEntity> stories) {
        Intrinsics.checkParameterIsNotNull(stories, "stories");
        Iterable source = (Iterable) stories;
        Collection downloaded = (Collection) (new ArrayList());
        Iterator iterator = source.iterator();

        // Input order is kept. An empty input, or one without downloaded stories, gives an empty
        // result.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            StoryEntity it = (StoryEntity) element;
            DownloadState status = it.getDownloadStatus();
            boolean isDownloaded;

            // Every other status is left out, including CACHE_DELETED and null.
            if (status == DownloadState.DONWLOADED) {
                isDownloaded = true;
            } else {
                isDownloaded = false;
            }

            if (isDownloaded) {
                downloaded.add(element);
            }
        }

        source = (Iterable) downloaded;
        // The capacity is taken from the filtered size, or 10 if the source were not a Collection.
        Collection cacheDeleted = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator downloadedIterator = source.iterator();

        while (downloadedIterator.hasNext()) {
            StoryEntity entity = (StoryEntity) downloadedIterator.next();
            // Each kept entity is replaced by a new copy that carries DownloadState.CACHE_DELETED,
            // so the entities in the DAO's list are not mutated.
            StoryEntity copy = StoryEntity.copy$default(
                    entity, (String) null, (String) null, (String) null, (String) null,
                    (String) null, (String) null,
                    0, 0L, false, (Float) null, (String) null, (String) null, (SyncState) null,
                    DownloadState.CACHE_DELETED, 0, 24575, (Object) null);
            cacheDeleted.add(copy);
        }

        return (List) cacheDeleted;
    }

    @Override
    public Object apply(Object value) {
        List stories = (List) value;
        return apply(stories);
    }

    public static final DownloadedToDeletedMapper INSTANCE;

    static {
        DownloadedToDeletedMapper instance = new DownloadedToDeletedMapper();
        INSTANCE = instance;
    }
}
