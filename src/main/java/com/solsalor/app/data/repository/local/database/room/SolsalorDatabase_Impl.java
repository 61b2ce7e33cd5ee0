/*
 * Implements the database declared by its abstract parent. It creates one DAO object of each kind
 * on first request, builds the SQLite open helper, and names the tables for change tracking. On
 * open, the RoomOpenHelper delegate either creates all four tables in a new file, or compares each
 * existing table column by column with the expected layout and fails with an expected-versus-found
 * message. Opening also stores the connection and starts the invalidation tracker before
 * registered callbacks run. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.solsalor.app.data.repository.local.database.room;

import app.story.played.StoryPlayedDao;
import app.story.played.StoryPlayedDaoImpl;
import app.story.dao.StoryDaoImpl;
import app.story.dao.StoryRepository;
import app.subtitle.db.subtitle.SubtitleDao;
import app.subtitle.db.subtitle.SubtitleDaoImpl;
import app.subtitle.db.training.TrainingDao;
import app.subtitle.db.training.TrainingDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SolsalorDatabase_Impl extends SolsalorDatabase {
    /**
     * The DAO fields are volatile so that the unlocked read in each accessor sees a fully built
     * object published by another thread.
     */
    public volatile StoryRepository storyDao;

    public volatile TrainingDao trainingDao;

    public volatile StoryPlayedDao storyPlayedDao;

    public volatile SubtitleDao subtitleDao;

    @Override
    public StoryRepository storyDao() {
        // Double-checked locking: once the DAO is set, the fast path skips the lock. Inside the
        // lock the null test is repeated, so two threads racing here still create only one
        // StoryDaoImpl.
        if (storyDao != null) {
            return storyDao;
        } else {
            synchronized(this) {
                if(storyDao == null) {
                    storyDao = new StoryDaoImpl(this);
                }
                return storyDao;
            }
        }
    }

    @Override
    public SubtitleDao subtitleDao() {
        // Uses the same double-checked pattern as storyDao, so each database holds at most one
        // SubtitleDaoImpl.
        if (subtitleDao != null) {
            return subtitleDao;
        } else {
            synchronized(this) {
                if(subtitleDao == null) {
                    subtitleDao = new SubtitleDaoImpl(this);
                }
                return subtitleDao;
            }
        }
    }

    @Override
    public StoryPlayedDao storyPlayedDao() {
        // Uses the same double-checked pattern, so each database holds at most one
        // StoryPlayedDaoImpl.
        if (storyPlayedDao != null) {
            return storyPlayedDao;
        } else {
            synchronized(this) {
                if(storyPlayedDao == null) {
                    storyPlayedDao = new StoryPlayedDaoImpl(this);
                }
                return storyPlayedDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together. setTransactionSuccessful is reached only if every
            // DELETE succeeds; otherwise endTransaction rolls all of them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `story`");
            _db.execSQL("DELETE FROM `training`");
            _db.execSQL("DELETE FROM `subtitle`");
            _db.execSQL("DELETE FROM `story_played`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // file. VACUUM, which SQLite cannot run inside a transaction, then rebuilds the file
            // to return freed space. The inTransaction check skips VACUUM while an outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TrainingDao trainingDao() {
        // Uses the same double-checked pattern, so each database holds at most one
        // TrainingDaoImpl.
        if (trainingDao != null) {
            return trainingDao;
        } else {
            synchronized(this) {
                if(trainingDao == null) {
                    trainingDao = new TrainingDaoImpl(this);
                }
                return trainingDao;
            }
        }
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) declares schema version 1. The two equal strings passed after the delegate
        // are the identity values that the helper compares with the one stored in
        // room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These CREATE statements must agree with onValidateSchema. For example, story's
                // PRIMARY KEY(id, id_training_session) appears there as primary-key positions 1
                // and 2, and any mismatch makes the next open fail validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `story` (`id` TEXT NOT NULL, `id_training_session` TEXT NOT NULL, `title` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `duration` TEXT NOT NULL, `order_num` INTEGER NOT NULL, `date_created` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `passed_percentage` REAL, `passed_color` TEXT NOT NULL, `local_path` TEXT, `sync_status` INTEGER NOT NULL, `download_status` INTEGER NOT NULL, `current_order` INTEGER NOT NULL, PRIMARY KEY(`id`, `id_training_session`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `training` (`id` TEXT NOT NULL, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `subtitle` (`id` INTEGER, `story_id` TEXT NOT NULL, `caption` TEXT NOT NULL, `time` REAL NOT NULL, `translation` TEXT NOT NULL, `paragraph_num` INTEGER NOT NULL, PRIMARY KEY(`story_id`, `paragraph_num`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `story_played` (`id_story` TEXT NOT NULL, `id_training` TEXT NOT NULL, `section` TEXT NOT NULL, `video_time_spent` REAL NOT NULL, `video_percent_viewed` REAL NOT NULL, `comprehension` INTEGER, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id_story`, `date_created`))");
                // room_master_table keeps the identity value that later opens read back to detect
                // a schema that no longer matches.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf8515dddab27bd8c167f903fd351e74')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops the four tables, then reports the destructive migration to each registered
                // callback. The null check covers a database built without callbacks.
                db.execSQL("DROP TABLE IF EXISTS `story`");
                db.execSQL("DROP TABLE IF EXISTS `training`");
                db.execSQL("DROP TABLE IF EXISTS `subtitle`");
                db.execSQL("DROP TABLE IF EXISTS `story_played`");
                if (SolsalorDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SolsalorDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) SolsalorDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Reports creation of a new file to each registered callback, in registration
                // order.
                if (SolsalorDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SolsalorDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) SolsalorDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before the invalidation tracker is set up and before
                // callbacks run, so both can use it.
                SolsalorDatabase_Impl.this.mDatabase = db;
                SolsalorDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (SolsalorDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SolsalorDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) SolsalorDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes any full-text-search sync triggers before migration steps change tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected story columns. Each Column takes the name, the type affinity, a
                // not-null flag and a primary-key position (0 means not in the key). The map is
                // sized for the 15 columns.
                final HashMap<String, TableInfo.Column> _columnsStory = new HashMap<String, TableInfo.Column>(15);
                _columnsStory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsStory.put("id_training_session", new TableInfo.Column("id_training_session", "TEXT", true, 2, null, 1));
                _columnsStory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsStory.put("picture_url", new TableInfo.Column("picture_url", "TEXT", true, 0, null, 1));
                _columnsStory.put("video_url", new TableInfo.Column("video_url", "TEXT", true, 0, null, 1));
                _columnsStory.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
                _columnsStory.put("order_num", new TableInfo.Column("order_num", "INTEGER", true, 0, null, 1));
                _columnsStory.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, 1));
                _columnsStory.put("passed", new TableInfo.Column("passed", "INTEGER", true, 0, null, 1));
                // passed_percentage and local_path are the only nullable story columns, matching
                // the two columns without NOT NULL in createAllTables.
                _columnsStory.put("passed_percentage", new TableInfo.Column("passed_percentage", "REAL", false, 0, null, 1));
                _columnsStory.put("passed_color", new TableInfo.Column("passed_color", "TEXT", true, 0, null, 1));
                _columnsStory.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, 1));
                _columnsStory.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1));
                _columnsStory.put("download_status", new TableInfo.Column("download_status", "INTEGER", true, 0, null, 1));
                _columnsStory.put("current_order", new TableInfo.Column("current_order", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStory = new TableInfo("story", _columnsStory, _foreignKeysStory, _indicesStory);
                // Reads the real table from SQLite. Any difference in columns, keys, foreign keys
                // or indices fails validation with the expected and found layouts.
                final TableInfo _existingStory = TableInfo.read(db, "story");
                if (!_infoStory.equals(_existingStory)) {
                    return new RoomOpenHelper.ValidationResult(false, "story(com.solsalor.app.data.repository.local.database.room.entity.story.StoryEntity).\n"
                            + " Expected:\n" + _infoStory + "\n"
                            + " Found:\n" + _existingStory);
                }
                final HashMap<String, TableInfo.Column> _columnsTraining = new HashMap<String, TableInfo.Column>(2);
                _columnsTraining.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTraining.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTraining = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTraining = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTraining = new TableInfo("training", _columnsTraining, _foreignKeysTraining, _indicesTraining);
                final TableInfo _existingTraining = TableInfo.read(db, "training");
                if (!_infoTraining.equals(_existingTraining)) {
                    return new RoomOpenHelper.ValidationResult(false, "training(com.solsalor.app.data.repository.local.database.room.entity.training.TrainingEntity).\n"
                            + " Expected:\n" + _infoTraining + "\n"
                            + " Found:\n" + _existingTraining);
                }
                final HashMap<String, TableInfo.Column> _columnsSubtitle = new HashMap<String, TableInfo.Column>(6);
                // subtitle.id is nullable and not in the key. The key is story_id then
                // paragraph_num, at positions 1 and 2.
                _columnsSubtitle.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
                _columnsSubtitle.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1, null, 1));
                _columnsSubtitle.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, 1));
                _columnsSubtitle.put("time", new TableInfo.Column("time", "REAL", true, 0, null, 1));
                _columnsSubtitle.put("translation", new TableInfo.Column("translation", "TEXT", true, 0, null, 1));
                _columnsSubtitle.put("paragraph_num", new TableInfo.Column("paragraph_num", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubtitle = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubtitle = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSubtitle = new TableInfo("subtitle", _columnsSubtitle, _foreignKeysSubtitle, _indicesSubtitle);
                final TableInfo _existingSubtitle = TableInfo.read(db, "subtitle");
                if (!_infoSubtitle.equals(_existingSubtitle)) {
                    return new RoomOpenHelper.ValidationResult(false, "subtitle(com.solsalor.app.data.repository.local.database.room.entity.subtitle.SubtitleEntity).\n"
                            + " Expected:\n" + _infoSubtitle + "\n"
                            + " Found:\n" + _existingSubtitle);
                }
                final HashMap<String, TableInfo.Column> _columnsStoryPlayed = new HashMap<String, TableInfo.Column>(7);
                _columnsStoryPlayed.put("id_story", new TableInfo.Column("id_story", "TEXT", true, 1, null, 1));
                _columnsStoryPlayed.put("id_training", new TableInfo.Column("id_training", "TEXT", true, 0, null, 1));
                _columnsStoryPlayed.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, 1));
                _columnsStoryPlayed.put("video_time_spent", new TableInfo.Column("video_time_spent", "REAL", true, 0, null, 1));
                _columnsStoryPlayed.put("video_percent_viewed", new TableInfo.Column("video_percent_viewed", "REAL", true, 0, null, 1));
                _columnsStoryPlayed.put("comprehension", new TableInfo.Column("comprehension", "INTEGER", false, 0, null, 1));
                // date_created is key position 2 after id_story, so one story can have several
                // story_played rows as long as their date_created values differ.
                _columnsStoryPlayed.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 2, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStoryPlayed = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStoryPlayed = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStoryPlayed = new TableInfo("story_played", _columnsStoryPlayed, _foreignKeysStoryPlayed, _indicesStoryPlayed);
                final TableInfo _existingStoryPlayed = TableInfo.read(db, "story_played");
                if (!_infoStoryPlayed.equals(_existingStoryPlayed)) {
                    return new RoomOpenHelper.ValidationResult(false, "story_played(com.solsalor.app.data.repository.local.database.room.entity.story_played.StoryPlayedEntity).\n"
                            + " Expected:\n" + _infoStoryPlayed + "\n"
                            + " Found:\n" + _existingStoryPlayed);
                }
                // Reached only when all four tables match their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "cf8515dddab27bd8c167f903fd351e74", "cf8515dddab27bd8c167f903fd351e74");
        // The SQLite helper gets the configuration's context and file name, with the
        // RoomOpenHelper as its callback. The factory from the configuration decides which helper
        // implementation is created.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty. The four names are the
        // tables whose changes the tracker reports to observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "story","training","subtitle","story_played");
    }
}
