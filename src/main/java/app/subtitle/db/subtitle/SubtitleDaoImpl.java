/*
 * Implements subtitle storage on a Room database, with each operation wrapped in an RxJava type so
 * its SQL runs only when the returned Completable or Single is subscribed. Inserts go through one
 * shared insertion adapter, and deletes use a statement compiled on each call. Each write runs in
 * its own transaction that is ended in a finally block, so a thrown error leaves it unmarked and
 * rolled back. The read binds the story id when the method is called, builds entities row by row
 * from a cursor, and returns the pooled query when the callable is finalized.
 */
package app.subtitle.db.subtitle;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked"})
public final class SubtitleDaoImpl implements SubtitleDao {
    // Shared by all operations; its beginTransaction and endTransaction calls bracket both writes.
    public final RoomDatabase database;

    // Built once in the constructor and reused by every insertAll; it binds one SubtitleEntity to
    // each execution of the insert statement.
    public final EntityInsertionAdapter<SubtitleEntity> insertionAdapter;

    public SubtitleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SubtitleEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key overwrite the old row
                // instead of failing the batch.
                return "INSERT OR REPLACE INTO `subtitle` (`id`,`story_id`,`caption`,`time`,`translation`,`paragraph_num`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubtitleEntity value) {
                // Placeholders are bound by position in the column order above: id, story_id,
                // caption, time, translation, paragraph_num. A null id or text field is written as
                // SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId().longValue());
                }
                if (value.getStoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStoryId());
                }
                if (value.getCaption() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCaption());
                }
                // time is a float, widened to double for binding; getByStoryId reads it back with
                // getFloat.
                stmt.bindDouble(4, value.getTime());
                if (value.getTranslation() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTranslation());
                }
                // paragraph_num is a primitive int, so it is always bound and never NULL.
                stmt.bindLong(6, value.getParagraphNum());
            }
        };
    }

    @Override
    public Completable insertAll(final List<SubtitleEntity> subtitles) {
        // Nothing touches the database until subscription. The whole list is inserted in one
        // transaction, so if any row throws, the entire batch rolls back.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(subtitles);
                    // Marked successful only after every row is inserted; if insert throws,
                    // endTransaction runs without this mark and the transaction rolls back.
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteByStoryIds(final List<String> storyIds) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The IN list gets one placeholder per id, so the SQL text depends on the list
                // size and is compiled fresh on each subscription. For example, three ids give
                // DELETE FROM subtitle WHERE story_id IN (?,?,?).
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM subtitle WHERE story_id IN (");
                final int _inputSize = storyIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : storyIds) {
                    // A null entry is bound as NULL, which under SQL comparison rules matches no
                    // story_id.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The statement is compiled and bound before the transaction starts; only the
                // delete itself runs inside the transaction.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<SubtitleEntity>> getByStoryId(final String storyId) {
        // Rows are sorted by paragraph_num so the list follows paragraph order.
        final String _sql = "SELECT * FROM subtitle WHERE story_id = ? ORDER BY paragraph_num ASC";
        // The query is taken from Room's pool and bound now, at call time rather than at
        // subscription. The same bound query is reused if the Single is subscribed again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (storyId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, storyId);
        }
        return RxRoom.createSingle(new Callable<List<SubtitleEntity>>() {
            @Override
            public List<SubtitleEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved once per query, before the loop; a missing
                    // column throws instead of reading the wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
                    final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "translation");
                    final int _cursorIndexOfParagraphNum = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraph_num");
                    // Sized from the row count; an empty result yields an empty list, not an
                    // error.
                    final List<SubtitleEntity> _result = new ArrayList<SubtitleEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SubtitleEntity _item;
                        final Long _tmpId;
                        // The id column is checked for NULL so that a missing key becomes a null
                        // Long instead of 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpStoryId;
                        _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
                        final String _tmpCaption;
                        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                        final float _tmpTime;
                        _tmpTime = _cursor.getFloat(_cursorIndexOfTime);
                        final String _tmpTranslation;
                        _tmpTranslation = _cursor.getString(_cursorIndexOfTranslation);
                        final int _tmpParagraphNum;
                        _tmpParagraphNum = _cursor.getInt(_cursorIndexOfParagraphNum);
                        _item = new SubtitleEntity(_tmpId, _tmpStoryId, _tmpCaption, _tmpTime, _tmpTranslation, _tmpParagraphNum);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            // The pooled query goes back to Room only when this callable is garbage-collected,
            // because every subscription of the Single reruns call with it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
