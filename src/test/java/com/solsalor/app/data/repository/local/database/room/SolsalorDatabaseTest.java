/*
 * Exercises the Room database through two successive instances: the first inserts one training and
 * three stories and is closed, then a second instance opens and reads them back through the story
 * DAO queries. Each DAO call returns an Rx Completable or Single that is subscribed on the io
 * scheduler and blocked on, so the query runs off the calling thread and the assertion sees the
 * finished result. A second test checks how a single-row lookup for an unknown id ends.
 */
package com.solsalor.app.data.repository.local.database.room;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.EmptyResultSetException;

import app.story.cache.db.DownloadState;
import app.story.cache.db.SyncState;
import app.story.dao.StoryEntity;
import app.subtitle.db.training.TrainingEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SolsalorDatabaseTest {

    /**
     * Builds stories that differ only in id, training id and download state; every other column is
     * fixed, with sync state synchronized.
     */
    private static StoryEntity story(String id, String training, DownloadState state) {
        return new StoryEntity(id, training, "title " + id, "pic", "video", "01:00", 1, 1000L, false, null, "", null, SyncState.SYNCHRONIZED, state, 0);
    }

    /**
     * Joins ids with single spaces in the order the DAO returned them, so assertions on the result
     * also check its ordering.
     */
    private static String ids(List<StoryEntity> stories) {
        StringBuilder out = new StringBuilder();
        for (StoryEntity s : stories) out.append(s.getId()).append(' ');
        return out.toString().trim();
    }

    @Test
    public void storiesWrittenByOneInstanceAreReadByTheNextThroughTheirSession() {
        SolsalorDatabase first = SolsalorDatabase.getInstance(RuntimeEnvironment.getApplication());
        first.trainingDao().insertAll(Collections.singletonList(new TrainingEntity("t1", 5L))).subscribeOn(Schedulers.io()).blockingAwait();
        first.storyDao().insertAll(Arrays.asList(story("s1", "t1", DownloadState.PENDING_DOWNLOAD), story("s2", "t1", DownloadState.DONWLOADED), story("s3", "t0", DownloadState.DONWLOADED))).subscribeOn(Schedulers.io()).blockingAwait();
        // Closes the first instance so the reads below go through a newly obtained one.
        first.close();

        // opening an existing file checks its identity hash and schema against the ones the tables were made with
        SolsalorDatabase second = SolsalorDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Of the three stories only s1 was stored as pending download, and it is the single id
        // expected here.
        assertEquals("s1", ids(second.storyDao().pendingToDownloadStories(DownloadState.DONWLOADED).subscribeOn(Schedulers.io()).blockingGet()));
        // Only s3, the story stored under training t0, is expected from this query, though s2 was
        // stored as downloaded too.
        assertEquals("s3", ids(second.storyDao().getAllStories().subscribeOn(Schedulers.io()).blockingGet()));
        // The list holds training ids, not story ids: t1 matches s1 and s2, expected in that
        // order.
        assertEquals("s1 s2", ids(second.storyDao().getStoriesByIds(Collections.singletonList("t1")).subscribeOn(Schedulers.io()).blockingGet()));
        // s2 was written with training t1, so reading that field back shows the row survived the
        // reopening.
        assertEquals("t1", second.storyDao().getStory("s2").subscribeOn(Schedulers.io()).blockingGet().getTrainingId());
        second.close();
    }

    @Test(expected = EmptyResultSetException.class)
    public void anUnknownStoryFailsTheSingleInsteadOfEmittingNull() {
        SolsalorDatabase db = SolsalorDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Room's Single queries signal a missing row with EmptyResultSetException, which
        // blockingGet rethrows for the expected annotation.
        db.storyDao().getStory("nope").subscribeOn(Schedulers.io()).blockingGet();
    }
}
