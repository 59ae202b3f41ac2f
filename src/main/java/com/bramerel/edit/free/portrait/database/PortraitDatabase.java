package com.bramerel.edit.free.portrait.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.core.db.room.core.Portrait;
import app.data.core.db.room.core.PortraitDao;
import app.base.common.StringDecoder;

@Database(entities = Portrait.class, version = 1, exportSchema = false)
public abstract class PortraitDatabase extends RoomDatabase {

  private static final String DB_NAME = StringDecoder.decode("");

  public static volatile PortraitDatabase instance;

  public abstract PortraitDao dao();

  public static final Provider factory = new Provider(null);

  public static final class Provider {

    public Provider() {}

    public final PortraitDatabase buildDatabase(Context context) {
      return Room.databaseBuilder(
              context.getApplicationContext(),
              PortraitDatabase.class,
              DB_NAME)
        .build();
    }

    public final PortraitDatabase getInstance(Context context) {
      PortraitDatabase obj = PortraitDatabase.getInstance();
      if (obj == null) {
        synchronized (this) {
          obj = PortraitDatabase.getInstance();
          if (obj == null) {
            obj = factory.buildDatabase(context);
            PortraitDatabase.setInstance(obj);
          }
        }
      }
      return obj;
    }

    public Provider(DefaultConstructorMarker constructorMarker) {
        this();
    }
  }

  public static final PortraitDatabase getInstance() {
    return instance;
  }

  public static final void setInstance(
    PortraitDatabase portraitDatabase) {
    instance = portraitDatabase;
  }
}
