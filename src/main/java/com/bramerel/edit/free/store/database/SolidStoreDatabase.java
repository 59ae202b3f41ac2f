package com.bramerel.edit.free.store.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.base.common.StringDecoder;
import app.cache.common.data.room.dao.BasePanel;
import app.cache.dao.PageDao;
import app.cache.common.data.room.dao.ReminderEntry;
import app.cache.dao.SolidMaterial;

@Database(entities = {ReminderEntry.class, SolidMaterial.class}, version =1, exportSchema = false)
public abstract class SolidStoreDatabase extends RoomDatabase {

    public static volatile SolidStoreDatabase instance;
    public static final Companion companion;

    public static final void setInstance(SolidStoreDatabase database) {
        instance = database;
    }

    public static final SolidStoreDatabase getInstance() {
        return instance;
    }

    public abstract PageDao pageDao();

    public abstract BasePanel basePanel();

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final SolidStoreDatabase buildDatabase(Context context) {
            Context appContext = context.getApplicationContext();

            SolidStoreDatabase database = Room.databaseBuilder(appContext, SolidStoreDatabase.class, StringDecoder.decode("")).allowMainThreadQueries().build();

            return database;
        }

        public final SolidStoreDatabase getDatabase(Context context) {
            // Double-checked locking around the shared instance
            SolidStoreDatabase database = getInstance();
            if (database == null) {
                synchronized (this) {
                    database = getInstance();
                    if (database == null) {
                        database = companion.buildDatabase(context);
                        setInstance(database);
                    }
                }
            }
            return database;
        }
    }

    static {
        StringDecoder.decode("");
        companion = new Companion(null);
    }
}
