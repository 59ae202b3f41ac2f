/*
 * Defines a Room database of TemplateEntity rows and hands out one shared instance of it. Callers
 * go through Companion.getDatabase, which builds the database with buildDatabase on first use and
 * stores it in the volatile INSTANCE field for later calls.
 */
package com.bramerel.edit.free.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.base.common.StringDecoder;
import app.template.store.data.local.dao.TemplateDao;
import app.template.store.data.local.entity.TemplateEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Database(entities = {TemplateEntity.class}, version = 1, exportSchema = false)
public abstract class TemplateDatabase extends RoomDatabase {
    public abstract TemplateDao templateDao();

    // Marked volatile so a thread reading it outside the lock in getDatabase sees a fully built
    // instance once it is assigned.
    public static volatile TemplateDatabase INSTANCE;

    public static final Companion Companion;

    static {
        // the decoded database name is not kept here
        StringDecoder.decode("EQFmIDIVNUwmCD4YXDYCEw4=");
        Companion = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TemplateDatabase buildDatabase(Context context) {
            // Building on the application context keeps the shared instance from holding an
            // Activity. With destructive fallback, a version change that has no migration drops
            // and recreates the tables, which loses the stored templates.
            return Room.databaseBuilder(context.getApplicationContext(), TemplateDatabase.class, StringDecoder.decode("EQFmIDIVNUwmCD4YXDYCEw4="))
                    .fallbackToDestructiveMigration()
                    .build();
        }

        // double-checked locking around the shared instance
        public final TemplateDatabase getDatabase(Context context) {
            TemplateDatabase database = getInstance();
            if (database == null) {
                synchronized (this) {
                    // The field is read again under the lock, so two threads that both saw null at
                    // the first check build only one database.
                    database = getInstance();
                    if (database == null) {
                        database = TemplateDatabase.Companion.buildDatabase(context);
                        setInstance(database);
                    }
                }
            }
            return database;
        }
    }

    // This writes the field that getDatabase reads, so an instance set here is returned without a
    // build.
    public static final void setInstance(TemplateDatabase database) {
        INSTANCE = database;
    }

    public static final TemplateDatabase getInstance() {
        return INSTANCE;
    }
}
