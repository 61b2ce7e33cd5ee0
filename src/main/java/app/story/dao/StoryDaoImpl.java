/*
 * Stores and reads story rows in a local SQLite table through Room, turning each StoryEntity into
 * fifteen columns and back, and hands the work out as RxJava types. Each write returns a
 * Completable that does nothing until subscribed, then runs one statement or adapter inside a
 * transaction that commits only if the work finishes without throwing. Each read binds its query
 * when the method is called, then maps the cursor row by row by column name, passing the sync and
 * download states through the shared Converters instance. observeAll emits again whenever the
 * story or training table changes, and it sorts first on current_order, which shuffleOrder
 * randomizes and resetOrder sets to zero.
 */
package app.story.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import app.story.cache.db.Converters;
import app.story.cache.db.DownloadState;
import app.story.cache.db.SyncState;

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
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StoryRepository with one adapter or shared statement per kind of write, built once in
 * the constructor, and a freshly acquired query per read call, all against the one database passed
 * in.
 */
public final class StoryDaoImpl implements StoryRepository {
   /**
    * Every adapter, shared statement and read query below runs against this database, and each
    * write method opens and ends its transaction on it.
    */
   public final RoomDatabase database;

   /**
    * Inserts whole entities with INSERT OR IGNORE, so an entity whose key already exists leaves
    * the stored row as it was and raises no error.
    */
   public final EntityInsertionAdapter<StoryEntity> insertionAdapter;

   /**
    * Deletes by the pair id and id_training_session; no other entity field is bound or takes part
    * in the match.
    */
   public final EntityDeletionOrUpdateAdapter<StoryEntity> deletionAdapter;

   /**
    * Rewrites all fifteen columns of the row found by the entity's own id and id_training_session.
    */
   public final EntityDeletionOrUpdateAdapter<StoryEntity> updateAdapter;

   /**
    * Sets only the three progress columns, leaving title, urls, states and both order columns
    * untouched.
    */
   public final SharedSQLiteStatement updateProgressStatement;

   /**
    * Maps SyncState and DownloadState to nullable Integers for storage and back again when
    * reading; used by both write adapters, by pendingToDownloadStories and by every row mapping.
    */
   public final Converters converters;

   /**
    * Writes a new random current_order into every row; observeAll sorts on that column first.
    */
   public final SharedSQLiteStatement shuffleOrderStatement;

   /**
    * Sets current_order to 0 in every row of the table.
    */
   public final SharedSQLiteStatement resetOrderStatement;

   /**
    * Builds every adapter and shared statement once for this dao; the SQL each one runs comes from
    * its own createQuery().
    */
   public StoryDaoImpl(RoomDatabase database) {
      super();
      this.converters = new Converters();
      this.database = database;
      // Room runs createQuery() to get the statement text and calls bind() once per entity before
      // each execution.
      this.insertionAdapter = new EntityInsertionAdapter<StoryEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, StoryEntity entity) {
            // The position numbers follow the column list in createQuery() below: 1 is id and 15 is
            // current_order. Adding or moving a column means renumbering both places together.
            if (entity.getId() == null) {
               // A null id is bound as SQL NULL rather than skipped, so every later position stays
               // aligned with its column.
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            if (entity.getTrainingId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTrainingId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }

            if (entity.getPictureUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getPictureUrl());
            }

            if (entity.getVideoUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getVideoUrl());
            }

            if (entity.getDuration() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getDuration());
            }

            // orderNum is a primitive int, so it needs no null check; it is widened to long
            // because SQLite binds integers as 64-bit values.
            statement.bindLong(7, (long)entity.getOrderNum());
            statement.bindLong(8, entity.getDateCreated());
            // Booleans are stored as 1 or 0; the read methods treat any nonzero value as true.
            statement.bindLong(9, (long)(entity.getPassed() ? 1 : 0));
            if (entity.getPassedPercentage() == null) {
               statement.bindNull(10);
            } else {
               // The Float is widened to double for binding, and the read methods bring it back
               // with getFloat.
               statement.bindDouble(10, (double)entity.getPassedPercentage());
            }

            if (entity.getPassedColor() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getPassedColor());
            }

            if (entity.getLocalPath() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getLocalPath());
            }

            // The converter returns a nullable Integer; a null result is bound as SQL NULL so that
            // column 13 keeps its position.
            Integer syncStatus = converters.syncStateToInt(entity.getSyncStatus());
            if (syncStatus == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, (long)syncStatus);
            }

            Integer downloadStatus = converters.downloadStateToInt(entity.getDownloadStatus());
            if (downloadStatus == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, (long)downloadStatus);
            }

            statement.bindLong(15, (long)entity.getCurrentOrder());
         }

         @Override
         public String createQuery() {
            // OR IGNORE turns a key conflict into a skipped row, so insert and insertAll complete
            // normally even when nothing was written.
            return "INSERT OR IGNORE INTO `story` (`id`,`id_training_session`,`title`,`picture_url`,`video_url`,`duration`,`order_num`,`date_created`,`passed`,`passed_percentage`,`passed_color`,`local_path`,`sync_status`,`download_status`,`current_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      // Binds only the two key columns; if either is null, the WHERE clause matches nothing,
      // because an equality test against NULL is never true.
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<StoryEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, StoryEntity entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            if (entity.getTrainingId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTrainingId());
            }

         }

         @Override
         public String createQuery() {
            // Both parts must match, so the same story id stored under another training session is
            // left in place.
            return "DELETE FROM `story` WHERE `id` = ? AND `id_training_session` = ?";
         }
      };
      // Binds the fifteen SET values and then the two WHERE values, seventeen in all.
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<StoryEntity>(database) {
         @Override
         public void bind(SupportSQLiteStatement statement, StoryEntity entity) {
            // SET rewrites id and id_training_session with the same values the WHERE clause
            // matches on, so this update never moves a row to a different key.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.getId());
            }

            if (entity.getTrainingId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getTrainingId());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }

            if (entity.getPictureUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getPictureUrl());
            }

            if (entity.getVideoUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getVideoUrl());
            }

            if (entity.getDuration() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getDuration());
            }

            statement.bindLong(7, (long)entity.getOrderNum());
            statement.bindLong(8, entity.getDateCreated());
            statement.bindLong(9, (long)(entity.getPassed() ? 1 : 0));
            if (entity.getPassedPercentage() == null) {
               statement.bindNull(10);
            } else {
               statement.bindDouble(10, (double)entity.getPassedPercentage());
            }

            if (entity.getPassedColor() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getPassedColor());
            }

            if (entity.getLocalPath() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getLocalPath());
            }

            Integer syncStatus = converters.syncStateToInt(entity.getSyncStatus());
            if (syncStatus == null) {
               statement.bindNull(13);
            } else {
               statement.bindLong(13, (long)syncStatus);
            }

            Integer downloadStatus = converters.downloadStateToInt(entity.getDownloadStatus());
            if (downloadStatus == null) {
               statement.bindNull(14);
            } else {
               statement.bindLong(14, (long)downloadStatus);
            }

            // Position 15 ends the SET list; the two bindings after it fill the WHERE clause.
            statement.bindLong(15, (long)entity.getCurrentOrder());
            // Primary key for the WHERE clause
            if (entity.getId() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.getId());
            }

            if (entity.getTrainingId() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, entity.getTrainingId());
            }

         }

         @Override
         public String createQuery() {
            // OR ABORT makes a constraint violation throw; the calling method's transaction then
            // ends without being marked successful, so earlier updates in the same batch roll back
            // with it.
            return "UPDATE OR ABORT `story` SET `id` = ?,`id_training_session` = ?,`title` = ?,`picture_url` = ?,`video_url` = ?,`duration` = ?,`order_num` = ?,`date_created` = ?,`passed` = ?,`passed_percentage` = ?,`passed_color` = ?,`local_path` = ?,`sync_status` = ?,`download_status` = ?,`current_order` = ? WHERE `id` = ? AND `id_training_session` = ?";
         }
      };
      // updateProgress binds these four placeholders in the order passed, passed_color,
      // passed_percentage, id.
      this.updateProgressStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Matches on id alone, so every row that carries this id is updated, whatever its
            // id_training_session.
            return "UPDATE story SET passed = ?, passed_color = ?, passed_percentage = ? WHERE id = ?";
         }
      };
      // Gives every story a random display order
      this.shuffleOrderStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // SQLite's RANDOM() gives a signed 64-bit integer; halving it before ABS keeps ABS
            // from overflowing on the most negative value, so the result is always zero or
            // positive.
            return "UPDATE story SET current_order = ABS(RANDOM() / 2)";
         }
      };
      this.resetOrderStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // After this, every story ties on current_order, and the ordering of
            // observeAll falls to its later keys.
            return "UPDATE story SET current_order = 0";
         }
      };
   }

   /**
    * Each static accessor returns the object held in the matching field of the given dao, so
    * callers get the same shared instances that the methods below acquire and release.
    */
   public static Converters getConverters(StoryDaoImpl dao) {
      return dao.converters;
   }

   public static RoomDatabase getDatabase(StoryDaoImpl dao) {
      return dao.database;
   }

   public static EntityInsertionAdapter getInsertionAdapter(StoryDaoImpl dao) {
      return dao.insertionAdapter;
   }

   public static EntityDeletionOrUpdateAdapter getDeletionAdapter(StoryDaoImpl dao) {
      return dao.deletionAdapter;
   }

   public static EntityDeletionOrUpdateAdapter getUpdateAdapter(StoryDaoImpl dao) {
      return dao.updateAdapter;
   }

   public static SharedSQLiteStatement getUpdateProgressStatement(StoryDaoImpl dao) {
      return dao.updateProgressStatement;
   }

   public static SharedSQLiteStatement getShuffleOrderStatement(StoryDaoImpl dao) {
      return dao.shuffleOrderStatement;
   }

   public static SharedSQLiteStatement getResetOrderStatement(StoryDaoImpl dao) {
      return dao.resetOrderStatement;
   }

   @Override
   public Single<List<StoryEntity>> getAll() {
      // Returns every story, with or without a matching training, sorted by order_num ascending
      // and then newer date_created first; e.g. (order 1, date 50), (1, 90), (0, 10) come back as
      // (0, 10), (1, 90), (1, 50).
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM story ORDER BY order_num ASC, date_created DESC", 0);
      // createSingle runs call() on each subscription and emits the list; an exception from the
      // query or the mapping reaches the subscriber as an error.
      return RxRoom.createSingle(new Callable<List<StoryEntity>>() {
         @Override
         public void finalize() {
            // The pooled query goes back to Room only when this callable is garbage-collected, so
            // every subscription reruns the same bound SQL.
            query.release();
         }

         @Override
         public List<StoryEntity> call() {
            // The cursor is read directly, without a copy or a cancellation signal, and the
            // finally block closes it whether the mapping succeeds or throws.
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList stories;
            try {
               // Indexes are looked up by name once per call, so SELECT * keeps working if the
               // table's column order changes; a missing column throws instead of reading the
               // wrong field.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int idTrainingSessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_training_session");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
               int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
               int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
               int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
               int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
               int passedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
               int passedPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_percentage");
               int passedColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_color");
               int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
               int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
               int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
               int currentOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_order");
               // The list is sized from the row count so it never has to grow; an empty table
               // gives an empty list, not an error.
               stories = new ArrayList(cursor.getCount());

               while(true) {
                  // moveToNext returns false after the last row, which ends the loop.
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  // Text columns that hold NULL come back from getString as null and pass into the
                  // entity unchanged.
                  String id = cursor.getString(idIndex);
                  String idTrainingSession = cursor.getString(idTrainingSessionIndex);
                  String title = cursor.getString(titleIndex);
                  String pictureUrl = cursor.getString(pictureUrlIndex);
                  String videoUrl = cursor.getString(videoUrlIndex);
                  String duration = cursor.getString(durationIndex);
                  int orderNum = cursor.getInt(orderNumIndex);
                  // Read as a long, matching the bindLong used on write.
                  long dateCreated = cursor.getLong(dateCreatedIndex);
                  boolean passed;
                  // Any nonzero integer counts as passed, so 1 and 2 both read as true and only 0
                  // reads as false.
                  if (cursor.getInt(passedIndex) != 0) {
                     passed = true;
                  } else {
                     passed = false;
                  }

                  Float passedPercentage;
                  // isNull is checked first so that a NULL score stays null rather than going
                  // through getFloat.
                  if (cursor.isNull(passedPercentageIndex)) {
                     passedPercentage = null;
                  } else {
                     passedPercentage = cursor.getFloat(passedPercentageIndex);
                  }

                  String passedColor = cursor.getString(passedColorIndex);
                  String localPath = cursor.getString(localPathIndex);
                  Integer syncStatusValue;
                  // A NULL column is handed to the converter as null, so the converter decides
                  // what a missing sync state becomes.
                  if (cursor.isNull(syncStatusIndex)) {
                     syncStatusValue = null;
                  } else {
                     syncStatusValue = cursor.getInt(syncStatusIndex);
                  }

                  SyncState syncStatus = converters.intToSyncState(syncStatusValue);
                  Integer downloadStatusValue;
                  if (cursor.isNull(downloadStatusIndex)) {
                     downloadStatusValue = null;
                  } else {
                     downloadStatusValue = cursor.getInt(downloadStatusIndex);
                  }

                  DownloadState downloadStatus = converters.intToDownloadState(downloadStatusValue);
                  int currentOrder = cursor.getInt(currentOrderIndex);
                  // Constructor arguments follow the same fifteen-column order that the insert
                  // binding uses.
                  stories.add(new StoryEntity(id, idTrainingSession, title, pictureUrl, videoUrl, duration, orderNum, dateCreated, passed, passedPercentage, passedColor, localPath, syncStatus, downloadStatus, currentOrder));
               }
            } finally {
               cursor.close();
            }

            return stories;

         }
      });
   }

   @Override
   public Completable insert(final StoryEntity story) {
      // Nothing runs until the Completable is subscribed; call() returns null because Void has no
      // instance.
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            // The insert runs in its own transaction; endTransaction in the finally block commits
            // only if setTransactionSuccessful was reached and otherwise rolls back.
            database.beginTransaction();

            try {
               insertionAdapter.insert(story);
               // Reached only after the insert returns, so an exception skips this line and the
               // finally block rolls the work back.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         }
      });
   }

   @Override
   public Completable insertAll(final List<StoryEntity> stories) {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            database.beginTransaction();

            try {
               // Every entity goes through one transaction, so a thrown error rolls back rows
               // already inserted from this list, while key conflicts are skipped by OR IGNORE; an
               // empty list commits a transaction that writes nothing.
               insertionAdapter.insert(stories);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         }
      });
   }

   @Override
   public Completable shuffleOrder() {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            // Acquired before the transaction and released in the finally block after it ends, so
            // the shared compiled statement is handed back for the next caller even when the
            // update throws.
            SupportSQLiteStatement statement = shuffleOrderStatement.acquire();
            database.beginTransaction();

            try {
               // Touches every row in the table; the returned row count is not used.
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
               shuffleOrderStatement.release(statement);
            }

            return null;
         }
      });
   }

   @Override
   public Completable deleteStories(final List<StoryEntity> stories) {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            database.beginTransaction();

            try {
               // handleMultiple binds and runs the delete once per entity inside this one
               // transaction; its count of deleted rows is discarded, so entities with no stored
               // row pass without notice.
               deletionAdapter.handleMultiple(stories);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         }
      });
   }

   @Override
   public Completable updateAll(final List<StoryEntity> stories) {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            database.beginTransaction();

            try {
               // Each entity is updated by its own key; one OR ABORT failure throws out of
               // handleMultiple, and the whole list rolls back.
               updateAdapter.handleMultiple(stories);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         }
      });
   }

   @Override
   public Completable updateStory(final StoryEntity story) {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            database.beginTransaction();

            try {
               // An entity with no stored row matches nothing and still completes without error,
               // since the affected-row count is not checked.
               updateAdapter.handle(story);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         }
      });
   }

   @Override
   public Single<List<StoryEntity>> getStoriesByIds(List<String> trainingSessionIds) {
      StringBuilder builder = StringUtil.newStringBuilder();
      builder.append("SELECT ");
      builder.append("*");
      builder.append(" FROM story WHERE id_training_session IN (");
      // The number of placeholders comes from the list size and must equal the number of bindings
      // below; e.g. three ids give IN (?,?,?) bound at positions 1, 2 and 3.
      int size = trainingSessionIds.size();
      // Appends one placeholder per id
      StringUtil.appendPlaceholders(builder, size);
      builder.append(") ORDER BY order_num ASC, date_created DESC");
      // The argument count is the list size with no fixed parameters added; the query is acquired
      // and bound now, at call time, not at subscription.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
      int index = 1;
      // Binding happens here, before the Single exists, so later changes to the caller's list do
      // not change this query.
      Iterator iterator = trainingSessionIds.iterator();

      while(iterator.hasNext()) {
         String trainingSessionId = (String)iterator.next();
         if (trainingSessionId == null) {
            // A null entry binds NULL, which never equals any value, so it matches no story.
            query.bindNull(index);
         } else {
            query.bindString(index, trainingSessionId);
         }

         ++index;
      }

      // Rows are read and mapped the same way as in getAll; only the filter differs.
      return RxRoom.createSingle(new Callable<List<StoryEntity>>() {
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public List<StoryEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList stories;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int idTrainingSessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_training_session");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
               int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
               int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
               int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
               int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
               int passedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
               int passedPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_percentage");
               int passedColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_color");
               int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
               int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
               int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
               int currentOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_order");
               stories = new ArrayList(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  String id = cursor.getString(idIndex);
                  String idTrainingSession = cursor.getString(idTrainingSessionIndex);
                  String title = cursor.getString(titleIndex);
                  String pictureUrl = cursor.getString(pictureUrlIndex);
                  String videoUrl = cursor.getString(videoUrlIndex);
                  String duration = cursor.getString(durationIndex);
                  int orderNum = cursor.getInt(orderNumIndex);
                  long dateCreated = cursor.getLong(dateCreatedIndex);
                  boolean passed;
                  if (cursor.getInt(passedIndex) != 0) {
                     passed = true;
                  } else {
                     passed = false;
                  }

                  Float passedPercentage;
                  if (cursor.isNull(passedPercentageIndex)) {
                     passedPercentage = null;
                  } else {
                     passedPercentage = cursor.getFloat(passedPercentageIndex);
                  }

                  String passedColor = cursor.getString(passedColorIndex);
                  String localPath = cursor.getString(localPathIndex);
                  Integer syncStatusValue;
                  if (cursor.isNull(syncStatusIndex)) {
                     syncStatusValue = null;
                  } else {
                     syncStatusValue = cursor.getInt(syncStatusIndex);
                  }

                  SyncState syncStatus = converters.intToSyncState(syncStatusValue);
                  Integer downloadStatusValue;
                  if (cursor.isNull(downloadStatusIndex)) {
                     downloadStatusValue = null;
                  } else {
                     downloadStatusValue = cursor.getInt(downloadStatusIndex);
                  }

                  DownloadState downloadStatus = converters.intToDownloadState(downloadStatusValue);
                  int currentOrder = cursor.getInt(currentOrderIndex);
                  stories.add(new StoryEntity(id, idTrainingSession, title, pictureUrl, videoUrl, duration, orderNum, dateCreated, passed, passedPercentage, passedColor, localPath, syncStatus, downloadStatus, currentOrder));
               }
            } finally {
               cursor.close();
            }

            return stories;

         }
      });

   }

   @Override
   public Observable<List<StoryEntity>> observeAll() {
      // Keeps only stories whose id_training_session is currently a training id, sorted by
      // current_order, then newer date_created, then order_num; e.g. current_order 5 and 2 come
      // out as 2 then 5 whatever their dates, and for equal current_order a date of 200 comes
      // before 100.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM story WHERE id_training_session IN (SELECT id FROM training) ORDER BY current_order ASC, date_created DESC, order_num ASC", 0);
      // Room reruns call() and emits a fresh list whenever story or training is written, so adding
      // or removing a training changes the result too; false means the query does not run inside a
      // transaction.
      return RxRoom.createObservable(this.database, false, new String[]{"story", "training"}, new Callable<List<StoryEntity>>() {
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public List<StoryEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList stories;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int idTrainingSessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_training_session");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
               int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
               int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
               int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
               int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
               int passedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
               int passedPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_percentage");
               int passedColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_color");
               int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
               int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
               int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
               int currentOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_order");
               // An empty table, or no matching training, gives an empty list, and the Observable
               // still emits it.
               stories = new ArrayList(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  String id = cursor.getString(idIndex);
                  String idTrainingSession = cursor.getString(idTrainingSessionIndex);
                  String title = cursor.getString(titleIndex);
                  String pictureUrl = cursor.getString(pictureUrlIndex);
                  String videoUrl = cursor.getString(videoUrlIndex);
                  String duration = cursor.getString(durationIndex);
                  int orderNum = cursor.getInt(orderNumIndex);
                  long dateCreated = cursor.getLong(dateCreatedIndex);
                  boolean passed;
                  if (cursor.getInt(passedIndex) != 0) {
                     passed = true;
                  } else {
                     passed = false;
                  }

                  Float passedPercentage;
                  if (cursor.isNull(passedPercentageIndex)) {
                     passedPercentage = null;
                  } else {
                     passedPercentage = cursor.getFloat(passedPercentageIndex);
                  }

                  String passedColor = cursor.getString(passedColorIndex);
                  String localPath = cursor.getString(localPathIndex);
                  Integer syncStatusValue;
                  if (cursor.isNull(syncStatusIndex)) {
                     syncStatusValue = null;
                  } else {
                     syncStatusValue = cursor.getInt(syncStatusIndex);
                  }

                  SyncState syncStatus = converters.intToSyncState(syncStatusValue);
                  Integer downloadStatusValue;
                  if (cursor.isNull(downloadStatusIndex)) {
                     downloadStatusValue = null;
                  } else {
                     downloadStatusValue = cursor.getInt(downloadStatusIndex);
                  }

                  DownloadState downloadStatus = converters.intToDownloadState(downloadStatusValue);
                  int currentOrder = cursor.getInt(currentOrderIndex);
                  stories.add(new StoryEntity(id, idTrainingSession, title, pictureUrl, videoUrl, duration, orderNum, dateCreated, passed, passedPercentage, passedColor, localPath, syncStatus, downloadStatus, currentOrder));
               }
            } finally {
               cursor.close();
            }

            return stories;

         }
      });
   }

   @Override
   public Completable resetOrder() {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            // Follows the same order as shuffleOrder: acquire, run inside a transaction, then
            // release in the finally block.
            SupportSQLiteStatement statement = resetOrderStatement.acquire();
            database.beginTransaction();

            try {
               // Every existing row gets 0; rows inserted later keep whatever current_order their
               // entity carried.
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
               resetOrderStatement.release(statement);
            }

            return null;
         }
      });
   }

   @Override
   public Completable updateProgress(final String storyId, final boolean passed, final String passedColor, final float passedPercentage) {
      return Completable.fromCallable(new Callable<Void>() {
         @Override
         public Void call() {
            SupportSQLiteStatement statement = updateProgressStatement.acquire();
            // passed is bound as 1 or 0, and the float percentage is widened to double at position
            // 3.
            statement.bindLong(1, (long)(passed ? 1 : 0));
            String color = passedColor;
            // A null color writes NULL into passed_color; it does not keep the old value.
            if (color == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, color);
            }

            statement.bindDouble(3, (double)passedPercentage);
            String id = storyId;
            // A null storyId binds NULL, and id = NULL is never true, so nothing is updated and
            // the Completable still completes.
            if (id == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, id);
            }

            database.beginTransaction();

            try {
               // Changes every row with this id; finding no row is not an error.
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
               updateProgressStatement.release(statement);
            }

            return null;
         }
      });
   }

   @Override
   public Single<List<StoryEntity>> getAllStories() {
      // The reverse of the observeAll filter: only stories whose id_training_session is not a
      // current training id. Rows with a NULL id_training_session are left out as well, because
      // NOT IN with a NULL left side is never true, and with no ORDER BY the row order is not
      // fixed.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM story WHERE id_training_session NOT IN (SELECT id FROM training)", 0);
      return RxRoom.createSingle(new Callable<List<StoryEntity>>() {
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public List<StoryEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList stories;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int idTrainingSessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_training_session");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
               int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
               int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
               int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
               int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
               int passedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
               int passedPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_percentage");
               int passedColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_color");
               int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
               int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
               int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
               int currentOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_order");
               // Finding no such story gives an empty list, not an error.
               stories = new ArrayList(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  String id = cursor.getString(idIndex);
                  String idTrainingSession = cursor.getString(idTrainingSessionIndex);
                  String title = cursor.getString(titleIndex);
                  String pictureUrl = cursor.getString(pictureUrlIndex);
                  String videoUrl = cursor.getString(videoUrlIndex);
                  String duration = cursor.getString(durationIndex);
                  int orderNum = cursor.getInt(orderNumIndex);
                  long dateCreated = cursor.getLong(dateCreatedIndex);
                  boolean passed;
                  if (cursor.getInt(passedIndex) != 0) {
                     passed = true;
                  } else {
                     passed = false;
                  }

                  Float passedPercentage;
                  if (cursor.isNull(passedPercentageIndex)) {
                     passedPercentage = null;
                  } else {
                     passedPercentage = cursor.getFloat(passedPercentageIndex);
                  }

                  String passedColor = cursor.getString(passedColorIndex);
                  String localPath = cursor.getString(localPathIndex);
                  Integer syncStatusValue;
                  if (cursor.isNull(syncStatusIndex)) {
                     syncStatusValue = null;
                  } else {
                     syncStatusValue = cursor.getInt(syncStatusIndex);
                  }

                  SyncState syncStatus = converters.intToSyncState(syncStatusValue);
                  Integer downloadStatusValue;
                  if (cursor.isNull(downloadStatusIndex)) {
                     downloadStatusValue = null;
                  } else {
                     downloadStatusValue = cursor.getInt(downloadStatusIndex);
                  }

                  DownloadState downloadStatus = converters.intToDownloadState(downloadStatusValue);
                  int currentOrder = cursor.getInt(currentOrderIndex);
                  stories.add(new StoryEntity(id, idTrainingSession, title, pictureUrl, videoUrl, duration, orderNum, dateCreated, passed, passedPercentage, passedColor, localPath, syncStatus, downloadStatus, currentOrder));
               }
            } finally {
               cursor.close();
            }

            return stories;

         }
      });
   }

   @Override
   public Single<List<StoryEntity>> pendingToDownloadStories(DownloadState status) {
      // Returns stories of current trainings whose download_status differs from the given state;
      // e.g. if the state converts to 2, rows holding 0 or 1 come back and rows holding 2 do not.
      // Rows with a NULL download_status never match, because NULL != ? is never true.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM story WHERE id_training_session IN (SELECT id FROM training) AND download_status != ?", 1);
      // Converted at call time; if the converter yields null, NULL is bound, the != test is never
      // true and the result is empty.
      Integer statusValue = this.converters.downloadStateToInt(status);
      if (statusValue == null) {
         query.bindNull(1);
      } else {
         query.bindLong(1, (long)statusValue);
      }

      return RxRoom.createSingle(new Callable<List<StoryEntity>>() {
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public List<StoryEntity> call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            ArrayList stories;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int idTrainingSessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_training_session");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
               int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
               int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
               int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
               int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
               int passedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
               int passedPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_percentage");
               int passedColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_color");
               int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
               int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
               int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
               int currentOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_order");
               // Finding no pending story gives an empty list, not an error.
               stories = new ArrayList(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     break;
                  }

                  String id = cursor.getString(idIndex);
                  String idTrainingSession = cursor.getString(idTrainingSessionIndex);
                  String title = cursor.getString(titleIndex);
                  String pictureUrl = cursor.getString(pictureUrlIndex);
                  String videoUrl = cursor.getString(videoUrlIndex);
                  String duration = cursor.getString(durationIndex);
                  int orderNum = cursor.getInt(orderNumIndex);
                  long dateCreated = cursor.getLong(dateCreatedIndex);
                  boolean passed;
                  if (cursor.getInt(passedIndex) != 0) {
                     passed = true;
                  } else {
                     passed = false;
                  }

                  Float passedPercentage;
                  if (cursor.isNull(passedPercentageIndex)) {
                     passedPercentage = null;
                  } else {
                     passedPercentage = cursor.getFloat(passedPercentageIndex);
                  }

                  String passedColor = cursor.getString(passedColorIndex);
                  String localPath = cursor.getString(localPathIndex);
                  Integer syncStatusValue;
                  if (cursor.isNull(syncStatusIndex)) {
                     syncStatusValue = null;
                  } else {
                     syncStatusValue = cursor.getInt(syncStatusIndex);
                  }

                  SyncState syncStatus = converters.intToSyncState(syncStatusValue);
                  Integer downloadStatusValue;
                  if (cursor.isNull(downloadStatusIndex)) {
                     downloadStatusValue = null;
                  } else {
                     downloadStatusValue = cursor.getInt(downloadStatusIndex);
                  }

                  DownloadState downloadStatus = converters.intToDownloadState(downloadStatusValue);
                  int currentOrder = cursor.getInt(currentOrderIndex);
                  stories.add(new StoryEntity(id, idTrainingSession, title, pictureUrl, videoUrl, duration, orderNum, dateCreated, passed, passedPercentage, passedColor, localPath, syncStatus, downloadStatus, currentOrder));
               }
            } finally {
               cursor.close();
            }

            return stories;

         }
      });

   }

   @Override
   public Single<StoryEntity> getStory(String storyId) {
      // Matches on id alone; if several rows share this id under different training sessions, only
      // the first row the cursor returns is used, and with no ORDER BY which row comes first is
      // not fixed.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM story WHERE id = ?", 1);
      if (storyId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, storyId);
      }

      return RxRoom.createSingle(new Callable<StoryEntity>() {
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public StoryEntity call() {
            Cursor cursor = DBUtil.query(database, query, false, null);
            StoryEntity story;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int idTrainingSessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_training_session");
               int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
               int pictureUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture_url");
               int videoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
               int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
               int orderNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_num");
               int dateCreatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date_created");
               int passedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed");
               int passedPercentageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_percentage");
               int passedColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "passed_color");
               int localPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_path");
               int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
               int downloadStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_status");
               int currentOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_order");
               // moveToFirst returns false on an empty result, which leaves story null and leads
               // to the exception below.
               if (cursor.moveToFirst()) {
                  String id = cursor.getString(idIndex);
                  String idTrainingSession = cursor.getString(idTrainingSessionIndex);
                  String title = cursor.getString(titleIndex);
                  String pictureUrl = cursor.getString(pictureUrlIndex);
                  String videoUrl = cursor.getString(videoUrlIndex);
                  String duration = cursor.getString(durationIndex);
                  int orderNum = cursor.getInt(orderNumIndex);
                  long dateCreated = cursor.getLong(dateCreatedIndex);
                  // Uses the same rule as the list readers: any nonzero value means passed.
                  boolean passed = false;
                  if (cursor.getInt(passedIndex) != 0) {
                     passed = true;
                  }

                  Float passedPercentage;
                  if (cursor.isNull(passedPercentageIndex)) {
                     passedPercentage = null;
                  } else {
                     passedPercentage = cursor.getFloat(passedPercentageIndex);
                  }

                  String passedColor = cursor.getString(passedColorIndex);
                  String localPath = cursor.getString(localPathIndex);
                  Integer syncStatusValue;
                  if (cursor.isNull(syncStatusIndex)) {
                     syncStatusValue = null;
                  } else {
                     syncStatusValue = cursor.getInt(syncStatusIndex);
                  }

                  SyncState syncStatus = converters.intToSyncState(syncStatusValue);
                  Integer downloadStatusValue;
                  if (cursor.isNull(downloadStatusIndex)) {
                     downloadStatusValue = null;
                  } else {
                     downloadStatusValue = cursor.getInt(downloadStatusIndex);
                  }

                  DownloadState downloadStatus = converters.intToDownloadState(downloadStatusValue);
                  int currentOrder = cursor.getInt(currentOrderIndex);
                  story = new StoryEntity(id, idTrainingSession, title, pictureUrl, videoUrl, duration, orderNum, dateCreated, passed, passedPercentage, passedColor, localPath, syncStatus, downloadStatus, currentOrder);
               } else {
                  story = null;
               }

               // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
               // carrying the SQL text, which reaches the subscriber as an error.
               if (story == null) {
                  StringBuilder message = new StringBuilder();
                  message.append("Query returned empty result set: ");
                  message.append(query.getSql());
                  throw new EmptyResultSetException(message.toString());
               }
            } finally {
               // The throw happens inside the try, so the cursor is still closed before the
               // exception leaves call().
               cursor.close();
            }

            return story;

         }
      });

   }
}
