/*
 * Declares a Room database with four DAO accessors and a static way to build it. getInstance
 * passes to the nested Companion, which runs the Room builder for this class against a fixed file
 * name and casts the result back. Each call builds and returns a new database object.
 */
package com.solsalor.app.data.repository.local.database.room;

import android.content.Context;

import app.story.played.StoryPlayedDao;
import app.story.dao.StoryRepository;
import app.subtitle.db.subtitle.SubtitleDao;
import app.subtitle.db.training.TrainingDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SolsalorDatabase extends RoomDatabase {
    public abstract StoryRepository storyDao();

    public abstract TrainingDao trainingDao();

    public abstract StoryPlayedDao storyPlayedDao();

    public abstract SubtitleDao subtitleDao();

    public static SolsalorDatabase getInstance(Context context) {
        return Companion.getDatabase(context);
    }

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
            Intrinsics.checkParameterIsNotNull(context, "context");
            //create database
            RoomDatabase dbRoom = Room.databaseBuilder(context, SolsalorDatabase.class, "solsalor-db.sqlite").build();
            Intrinsics.checkExpressionValueIsNotNull((Object) dbRoom, "Room.databaseBuilder(con\u2026te\")\n            .build()");
            // The cast holds because the builder was given this abstract class, and Room supplies
            // its concrete subclass that implements the DAO methods.
            return (SolsalorDatabase) dbRoom;
        }
        public Companion(){}

        public Companion(DefaultConstructorMarker p) {
            this();
        }
    }
}
