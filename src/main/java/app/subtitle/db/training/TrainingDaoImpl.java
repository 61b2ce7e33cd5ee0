/*
 * Implements training storage on a Room database; every method returns an RxJava Completable or
 * Single whose SQL runs only when subscribed. Inserts reuse one insertion adapter. Clearing the
 * table reuses one shared statement that is acquired and released around each run, and the
 * keep-list delete compiles a statement sized to its argument. Each write runs in its own
 * transaction, marked successful only after the statement returns and always ended in finally.
 */
package app.subtitle.db.training;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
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
public final class TrainingDaoImpl implements TrainingDao {
    public final RoomDatabase database;

    // Reused by every insertAll; it binds id and then date_created for each row.
    public final EntityInsertionAdapter<TrainingEntity> insertionAdapter;

    // A single reusable DELETE FROM training statement; each use must acquire it first and release
    // it afterwards so it can be shared.
    public final SharedSQLiteStatement deleteAllStatement;

    public TrainingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TrainingEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key overwrite the old one
                // instead of failing the batch.
                return "INSERT OR REPLACE INTO `training` (`id`,`date_created`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrainingEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // date is a primitive long, so date_created is always bound.
                stmt.bindLong(2, value.getDate());
            }
        };
        new EntityDeletionOrUpdateAdapter<TrainingEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `training` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrainingEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM training";
                return _query;
            }
        };
    }

    @Override
    public Completable insertAll(final List<TrainingEntity> trainings) {
        // Deferred until subscription; the whole list goes in one transaction, so if any insert
        // throws, the batch rolls back.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(trainings);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteExcept(final List<String> ids) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Keeps only the listed ids, with one placeholder per id. For example, ids a and b
                // give DELETE FROM training WHERE id NOT IN (?,?), which removes every other row.
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM training WHERE id NOT IN (");
                final int _inputSize = ids.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : ids) {
                    // A null entry is bound as NULL; under SQL rules, NOT IN against a list
                    // holding NULL is never true, so in that case no row is deleted.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Compiling and binding happen outside the transaction; only the delete runs
                // inside it.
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
    public Completable delete() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired before the transaction and released after endTransaction in the same
                // finally, so the shared statement is handed back even when the delete throws.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<TrainingEntity>> getAll() {
        // There is no ORDER BY, so rows arrive in whatever order SQLite returns them.
        final String _sql = "SELECT * FROM training";
        // A pooled query with zero arguments, taken at call time and reused on each subscription
        // of the Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<TrainingEntity>>() {
            @Override
            public List<TrainingEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up once; a missing column throws before any row
                    // is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    // An empty table yields an empty list.
                    final List<TrainingEntity> _result = new ArrayList<TrainingEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TrainingEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _item = new TrainingEntity(_tmpId, _tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so a mapping failure does not leave the cursor open.
                    _cursor.close();
                }
            }

            // The pooled query goes back to Room only when this callable is collected, because
            // every subscription reruns call with it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
