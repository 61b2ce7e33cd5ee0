/*
 * Implements the played-story access on a Room database over the story_played table. Two adapters,
 * built once in the constructor, hold the INSERT and DELETE statements and bind entity fields to
 * their placeholders. getAll and observeCount build their own queries and map cursor rows. getAll,
 * insert and observeCount return RxJava types whose work runs only on subscription, while
 * deleteAll runs at once on the calling thread. Each write is wrapped in a database transaction.
 */
package app.story.played;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StoryPlayedDaoImpl implements StoryPlayedDao {
    public final RoomDatabase database;

    /**
     * Statement text and binding for single-row inserts, reused by insert.
     */
    public final EntityInsertionAdapter<StoryPlayedEntity> insertionAdapter;

    /**
     * Deletes rows by the pair id_story and date_created, which serves as the removal key.
     */
    public final EntityDeletionOrUpdateAdapter<StoryPlayedEntity> deletionAdapter;

    public StoryPlayedDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoryPlayedEntity>(database

        ) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint violation fail this statement and surface as
                // an error, instead of replacing or skipping the existing row.
                return "INSERT OR ABORT INTO `story_played` (`id_story`,`id_training`,`section`,`video_time_spent`,`video_percent_viewed`,`comprehension`,`date_created`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StoryPlayedEntity value) {
                // Placeholders 1 to 7 follow the column order of the INSERT text; null strings are
                // bound as SQL NULL.
                if (value.getIdStory() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdStory());
                }
                if (value.getIdTraining() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdTraining());
                }
                if (value.getSection() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getSection());
                }
                // The float fields are widened to double for binding.
                stmt.bindDouble(4,value.getVideoTimeSpent());
                stmt.bindDouble(5,value.getVideoPercentViewed());
                // comprehension is nullable, so a missing score is stored as NULL rather than 0.
                if (value.getComprehension() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getComprehension());
                }
                stmt.bindLong(7, value.getDateCreated());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<StoryPlayedEntity>(database
        ) {
            @Override
            public String createQuery() {
                // Every row matching both values is removed, so two records with the same story id
                // and creation time are deleted together.
                return "DELETE FROM `story_played` WHERE `id_story` = ? AND `date_created` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StoryPlayedEntity value) {
                if (value.getIdStory() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdStory());
                }
                stmt.bindLong(2, value.getDateCreated());
            }
        };
    }

    @Override
    public Single<List<StoryPlayedEntity>> getAll() {
        // Rows come back ordered by date_created ascending, oldest first.
        final String _sql = "SELECT * FROM story_played order by date_created";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<StoryPlayedEntity>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<StoryPlayedEntity> call() {
                // Runs on each subscription; the cursor is closed in finally even when a column
                // lookup throws.
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are resolved by name, so the column order of SELECT * does
                    // not matter; a missing column throws.
                    final int _cursorIndexOfIdStory = CursorUtil.getColumnIndexOrThrow(_cursor, "id_story");
                    final int _cursorIndexOfIdTraining = CursorUtil.getColumnIndexOrThrow(_cursor, "id_training");
                    final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
                    final int _cursorIndexOfVideoTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "video_time_spent");
                    final int _cursorIndexOfVideoPercentViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "video_percent_viewed");
                    final int _cursorIndexOfComprehension = CursorUtil.getColumnIndexOrThrow(_cursor, "comprehension");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    // An empty table gives an empty list, not null.
                    final List<StoryPlayedEntity> _result = new ArrayList<StoryPlayedEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpIdStory;
                        _tmpIdStory = _cursor.getString(_cursorIndexOfIdStory);
                        final String _tmpIdTraining;
                        _tmpIdTraining = _cursor.getString(_cursorIndexOfIdTraining);
                        final String _tmpSection;
                        _tmpSection = _cursor.getString(_cursorIndexOfSection);
                        final float _tmpVideoTimeSpent;
                        _tmpVideoTimeSpent = _cursor.getFloat(_cursorIndexOfVideoTimeSpent);
                        final float _tmpVideoPercentViewed;
                        _tmpVideoPercentViewed = _cursor.getFloat(_cursorIndexOfVideoPercentViewed);
                        final Integer _tmpComprehension;
                        // Checked explicitly because a plain getInt cannot represent NULL, which
                        // would blur no score with a score of 0.
                        if (_cursor.isNull(_cursorIndexOfComprehension)) {
                            _tmpComprehension = null;
                        } else {
                            _tmpComprehension = _cursor.getInt(_cursorIndexOfComprehension);
                        }
                        final long _tmpDateCreated;
                        _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
                        final StoryPlayedEntity _item;
                        _item = new StoryPlayedEntity(_tmpIdStory,_tmpIdTraining,_tmpSection,_tmpVideoTimeSpent,_tmpVideoPercentViewed,_tmpComprehension,_tmpDateCreated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(StoryPlayedEntity storyPlayedEntity) {
        // fromCallable defers the insert until subscription.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(storyPlayedEntity);
                    // Marking success before endTransaction commits the insert. If insert throws,
                    // endTransaction runs without the mark and rolls back.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Observable<Integer> observeCount() {
        final String _sql = "SELECT COUNT(*) FROM story_played";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Subscribers get a fresh count each time a write through this database invalidates
        // story_played.
        return RxRoom.createObservable(database, false, new String[] {"story_played"}, new Callable<Integer>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public Integer call() {
                final android.database.Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public void deleteAll(List<StoryPlayedEntity> storyPlayedList) {
        // Fails fast when called inside a suspending transaction, because this method blocks the
        // calling thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes each entity with the shared statement; an empty list deletes nothing but
            // still commits. Because all deletions share one transaction, an exception rolls them
            // all back.
            deletionAdapter.handleMultiple(storyPlayedList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
