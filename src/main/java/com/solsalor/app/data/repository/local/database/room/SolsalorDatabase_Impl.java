package com.solsalor.app.data.repository.local.database.room;

import app.story.played.StoryPlayedDao;
import app.story.played.StoryPlayedDaoImpl;
import app.story.dao.StoryDaoImpl;
import app.story.dao.StoryRepository;
import app.subtitle.db.subtitle.SubtitleDao;
import app.subtitle.db.subtitle.SubtitleDaoImpl;
import app.subtitle.db.training.TrainingDao;
import app.subtitle.db.training.TrainingDaoImpl;

import e.v.g_2;
import e.v.j_2;
import e.v.l_2;
import e.v.t.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SolsalorDatabase_Impl extends SolsalorDatabase {
    public volatile StoryRepository storyDao;

    public volatile TrainingDao trainingDao;

    public volatile SubtitleDao storyPlayedDao;

    public volatile StoryPlayedDao subtitleDao;

    @Override
    public StoryRepository storyDao() {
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
    public StoryPlayedDao subtitleDao() {
        if (subtitleDao != null) {
            return subtitleDao;
        } else {
            synchronized(this) {
                if(subtitleDao == null) {
                    subtitleDao = new StoryPlayedDaoImpl(this);
                }
                return subtitleDao;
            }
        }
    }

    @Override
    public SubtitleDao storyPlayedDao() {
        if (storyPlayedDao != null) {
            return storyPlayedDao;
        } else {
            synchronized(this) {
                if(storyPlayedDao == null) {
                    storyPlayedDao = new SubtitleDaoImpl(this);
                }
                return storyPlayedDao;
            }
        }
    }

    @Override
    public TrainingDao trainingDao() {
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
    public e.y.a.c a(e.v.a configuration) {
        final l_2 _openCallback = new l_2(configuration, new l_2.a(1) {
            @Override
            public void a(e.y.a.b db) {
                db.a("CREATE TABLE IF NOT EXISTS `story` (`id` TEXT NOT NULL, `id_training_session` TEXT NOT NULL, `title` TEXT NOT NULL, `picture_url` TEXT NOT NULL, `video_url` TEXT NOT NULL, `duration` TEXT NOT NULL, `order_num` INTEGER NOT NULL, `date_created` INTEGER NOT NULL, `passed` INTEGER NOT NULL, `passed_percentage` REAL, `passed_color` TEXT NOT NULL, `local_path` TEXT, `sync_status` INTEGER NOT NULL, `download_status` INTEGER NOT NULL, `current_order` INTEGER NOT NULL, PRIMARY KEY(`id`, `id_training_session`))");
                db.a("CREATE TABLE IF NOT EXISTS `training` (`id` TEXT NOT NULL, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.a("CREATE TABLE IF NOT EXISTS `subtitle` (`id` INTEGER, `story_id` TEXT NOT NULL, `caption` TEXT NOT NULL, `time` REAL NOT NULL, `translation` TEXT NOT NULL, `paragraph_num` INTEGER NOT NULL, PRIMARY KEY(`story_id`, `paragraph_num`))");
                db.a("CREATE TABLE IF NOT EXISTS `story_played` (`id_story` TEXT NOT NULL, `id_training` TEXT NOT NULL, `section` TEXT NOT NULL, `video_time_spent` REAL NOT NULL, `video_percent_viewed` REAL NOT NULL, `comprehension` INTEGER, `date_created` INTEGER NOT NULL, PRIMARY KEY(`id_story`, `date_created`))");
                db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf8515dddab27bd8c167f903fd351e74')");
            }

            @Override
            public void b(e.y.a.b db) {
                db.a("DROP TABLE IF EXISTS `story`");
                db.a("DROP TABLE IF EXISTS `training`");
                db.a("DROP TABLE IF EXISTS `subtitle`");
                db.a("DROP TABLE IF EXISTS `story_played`");
                if (SolsalorDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = SolsalorDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((j_2.b) SolsalorDatabase_Impl.this.h.get(_i)).b(db);
                    }
                }
            }

            @Override
            public void c(e.y.a.b db) {
                if (SolsalorDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = SolsalorDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((j_2.b) SolsalorDatabase_Impl.this.h.get(_i)).a(db);
                    }
                }
            }

            @Override
            public void d(e.y.a.b db) {
                SolsalorDatabase_Impl.this.a_4 = db;
                SolsalorDatabase_Impl.this.a(db);
                if (SolsalorDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = SolsalorDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((j_2.b) SolsalorDatabase_Impl.this.h.get(_i)).c(db);
                    }
                }
            }

            @Override
            public void f(e.y.a.b db) {
                e.v.t.c.a(db);
            }

            @Override
            public l_2.b g(e.y.a.b db) {
                final HashMap<String, f_2.a> _columnsStory = new HashMap<String, f_2.a>(15);
                _columnsStory.put("", new f_2.a("", "TEXT", true, 1, null, 1));
                _columnsStory.put("id_training_session", new f_2.a("id_training_session", "TEXT", true, 2, null, 1));
                _columnsStory.put("title", new f_2.a("title", "TEXT", true, 0, null, 1));
                _columnsStory.put("picture_url", new f_2.a("picture_url", "TEXT", true, 0, null, 1));
                _columnsStory.put("video_url", new f_2.a("video_url", "TEXT", true, 0, null, 1));
                _columnsStory.put("duration", new f_2.a("duration", "TEXT", true, 0, null, 1));
                _columnsStory.put("order_num", new f_2.a("order_num", "INTEGER", true, 0, null, 1));
                _columnsStory.put("date_created", new f_2.a("date_created", "INTEGER", true, 0, null, 1));
                _columnsStory.put("passed", new f_2.a("passed", "INTEGER", true, 0, null, 1));
                _columnsStory.put("passed_percentage", new f_2.a("passed_percentage", "REAL", false, 0, null, 1));
                _columnsStory.put("passed_color", new f_2.a("passed_color", "TEXT", true, 0, null, 1));
                _columnsStory.put("local_path", new f_2.a("local_path", "TEXT", false, 0, null, 1));
                _columnsStory.put("sync_status", new f_2.a("sync_status", "INTEGER", true, 0, null, 1));
                _columnsStory.put("download_status", new f_2.a("download_status", "INTEGER", true, 0, null, 1));
                _columnsStory.put("current_order", new f_2.a("current_order", "INTEGER", true, 0, null, 1));
                final HashSet<f_2.b> _foreignKeysStory = new HashSet<f_2.b>(0);
                final HashSet<f_2.d_2> _indicesStory = new HashSet<f_2.d_2>(0);
                final f_2 _infoStory = new f_2("story", _columnsStory, _foreignKeysStory, _indicesStory);
                final f_2 _existingStory = f_2.a(db, "story");
                if (!_infoStory.equals(_existingStory)) {
                    return new l_2.b(false, "story(com.solsalor.app.data.repository.local.database.room.entity.story.StoryEntity).\n"
                            + " Expected:\n" + _infoStory + "\n"
                            + " Found:\n" + _existingStory);
                }
                final HashMap<String, f_2.a> _columnsTraining = new HashMap<String, f_2.a>(2);
                _columnsTraining.put("", new f_2.a("", "TEXT", true, 1, null, 1));
                _columnsTraining.put("date_created", new f_2.a("date_created", "INTEGER", true, 0, null, 1));
                final HashSet<f_2.b> _foreignKeysTraining = new HashSet<f_2.b>(0);
                final HashSet<f_2.d_2> _indicesTraining = new HashSet<f_2.d_2>(0);
                final f_2 _infoTraining = new f_2("training", _columnsTraining, _foreignKeysTraining, _indicesTraining);
                final f_2 _existingTraining = f_2.a(db, "training");
                if (!_infoTraining.equals(_existingTraining)) {
                    return new l_2.b(false, "training(com.solsalor.app.data.repository.local.database.room.entity.training.TrainingEntity).\n"
                            + " Expected:\n" + _infoTraining + "\n"
                            + " Found:\n" + _existingTraining);
                }
                final HashMap<String, f_2.a> _columnsSubtitle = new HashMap<String, f_2.a>(6);
                _columnsSubtitle.put("", new f_2.a("", "INTEGER", false, 0, null, 1));
                _columnsSubtitle.put("story_id", new f_2.a("story_id", "TEXT", true, 1, null, 1));
                _columnsSubtitle.put("caption", new f_2.a("caption", "TEXT", true, 0, null, 1));
                _columnsSubtitle.put("time", new f_2.a("time", "REAL", true, 0, null, 1));
                _columnsSubtitle.put("translation", new f_2.a("translation", "TEXT", true, 0, null, 1));
                _columnsSubtitle.put("paragraph_num", new f_2.a("paragraph_num", "INTEGER", true, 2, null, 1));
                final HashSet<f_2.b> _foreignKeysSubtitle = new HashSet<f_2.b>(0);
                final HashSet<f_2.d_2> _indicesSubtitle = new HashSet<f_2.d_2>(0);
                final f_2 _infoSubtitle = new f_2("subtitle", _columnsSubtitle, _foreignKeysSubtitle, _indicesSubtitle);
                final f_2 _existingSubtitle = f_2.a(db, "subtitle");
                if (!_infoSubtitle.equals(_existingSubtitle)) {
                    return new l_2.b(false, "subtitle(com.solsalor.app.data.repository.local.database.room.entity.subtitle.SubtitleEntity).\n"
                            + " Expected:\n" + _infoSubtitle + "\n"
                            + " Found:\n" + _existingSubtitle);
                }
                final HashMap<String, f_2.a> _columnsStoryPlayed = new HashMap<String, f_2.a>(7);
                _columnsStoryPlayed.put("id_story", new f_2.a("id_story", "TEXT", true, 1, null, 1));
                _columnsStoryPlayed.put("id_training", new f_2.a("id_training", "TEXT", true, 0, null, 1));
                _columnsStoryPlayed.put("section", new f_2.a("section", "TEXT", true, 0, null, 1));
                _columnsStoryPlayed.put("video_time_spent", new f_2.a("video_time_spent", "REAL", true, 0, null, 1));
                _columnsStoryPlayed.put("video_percent_viewed", new f_2.a("video_percent_viewed", "REAL", true, 0, null, 1));
                _columnsStoryPlayed.put("comprehension", new f_2.a("comprehension", "INTEGER", false, 0, null, 1));
                _columnsStoryPlayed.put("date_created", new f_2.a("date_created", "INTEGER", true, 2, null, 1));
                final HashSet<f_2.b> _foreignKeysStoryPlayed = new HashSet<f_2.b>(0);
                final HashSet<f_2.d_2> _indicesStoryPlayed = new HashSet<f_2.d_2>(0);
                final f_2 _infoStoryPlayed = new f_2("story_played", _columnsStoryPlayed, _foreignKeysStoryPlayed, _indicesStoryPlayed);
                final f_2 _existingStoryPlayed = f_2.a(db, "story_played");
                if (!_infoStoryPlayed.equals(_existingStoryPlayed)) {
                    return new l_2.b(false, "story_played(com.solsalor.app.data.repository.local.database.room.entity.story_played.StoryPlayedEntity).\n"
                            + " Expected:\n" + _infoStoryPlayed + "\n"
                            + " Found:\n" + _existingStoryPlayed);
                }
                return new l_2.b(true, null);
            }

            @Override
            public void e(e.y.a.b db) {
            }
        }, "", "");
        final e.y.a.c.b.a _sqliteConfigBuilder = e.y.a.c.b.a(configuration.b);
        _sqliteConfigBuilder.a(configuration.c);
        _sqliteConfigBuilder.a(_openCallback);
        final e.y.a.c.b _sqliteConfig = _sqliteConfigBuilder.a();
        final e.y.a.c _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public g_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new g_2(this, _shadowTablesMap, _viewTables, "story","training","subtitle","story_played");
    }
}
