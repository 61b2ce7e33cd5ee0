package com.solsalor.app.data.repository.local.database.room;

import android.content.Context;

import app.story.played.StoryPlayedDao;
import app.story.dao.StoryRepository;
import app.subtitle.db.subtitle.SubtitleDao;
import app.subtitle.db.training.TrainingDao;

import e.v.i_2;
import e.v.j_2;

import i.s.d.p;
import i.s.d.s;

public abstract class SolsalorDatabase extends j_2 {
    public abstract StoryRepository storyDao();

    public abstract TrainingDao trainingDao();

    public abstract SubtitleDao storyPlayedDao();

    public abstract StoryPlayedDao subtitleDao();

    /*
     * Database factory
     * */
    public static final Companion Companion = new Companion(null);
    public static final class Companion{
        /**
         * Get database instance
         * @param context context
         * */
        public final SolsalorDatabase getDatabase(Context context) {
            s.b(context, "context");
            //create database
            j_2 dbRoom = i_2.a(context, SolsalorDatabase.class, "solsalor-db.sqlite").a();
            s.a((Object) dbRoom, "Room.databaseBuilder(con\u2026te\")\n            .build()");
            return (SolsalorDatabase) dbRoom;
        }
        public Companion(){}

        public Companion(p p) {
            this();
        }
    }
}
