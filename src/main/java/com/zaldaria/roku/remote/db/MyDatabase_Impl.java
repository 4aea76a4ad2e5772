/*
 * Opens the SQLite file behind MyDatabase through Room and defines its single table.
 * createOpenHelper builds an open helper whose delegate creates or drops that table and passes
 * lifecycle events on to the registered callbacks. onOpen starts the invalidation tracker, which
 * watches MyDevice only. clearAllTables empties the table inside a transaction, and getDao builds
 * its DAO lazily and reuses it.
 */
package com.zaldaria.roku.remote.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

/**
 * Room's implementation of MyDatabase, which Room.databaseBuilder finds by name. It creates the
 * MyDevice table with the 34 columns that MyDao_Impl binds and reads, deviceId being the key, and
 * hands out one MyDao_Impl as dao.
 */
public final class MyDatabase_Impl extends MyDatabase {
  /**
   * volatile so that the unlocked read in getDao sees a fully built DAO that another thread has
   * published.
   */
  private volatile MyDao _myDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Room compares the 3 here with the version stored in the file to choose between onCreate, a
    // migration, or dropping and recreating the table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // deviceId is the only NOT NULL column and the primary key, so no two rows can share a
        // deviceId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MyDevice` (`deviceId` TEXT NOT NULL, `customName` TEXT, `host` TEXT, `udn` TEXT, `serialNumber` TEXT, `vendorName` TEXT, `modelNumber` TEXT, `modelName` TEXT, `wifiMac` TEXT, `ethernetMac` TEXT, `networkType` TEXT, `userDeviceName` TEXT, `softwareVersion` TEXT, `softwareBuild` TEXT, `secureDevice` TEXT, `language` TEXT, `country` TEXT, `locale` TEXT, `timeZone` TEXT, `timeZoneOffset` TEXT, `powerMode` TEXT, `supportsSuspend` TEXT, `supportsFindRemote` TEXT, `supportsAudioGuide` TEXT, `developerEnabled` TEXT, `keyedDeveloperId` TEXT, `searchEnabled` TEXT, `voiceSearchEnabled` TEXT, `notificationsEnabled` TEXT, `notificationsFirstUse` TEXT, `supportsPrivateListening` TEXT, `headphonesConnected` TEXT, `deviceIsTv` TEXT, `deviceIsStick` TEXT, PRIMARY KEY(`deviceId`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS makes the drop harmless when the table is absent; callbacks hear
        // onDestructiveMigration only after the rows are gone.
        db.execSQL("DROP TABLE IF EXISTS `MyDevice`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // This runs only when the file is first created, after createAllTables, so callbacks
        // already find the table here.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // Lets the Flow of getAllDevices hear about writes to the table.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "c0a5b1e5d2f34b6f8e0c5a7d9b2e4f61", "c0a5b1e5d2f34b6f8e0c5a7d9b2e4f61");
    // A null config.name gives an in-memory database; the factory in config chooses the SQLite
    // implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "MyDevice");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is inside a Room transaction, so observers hear of it once, at commit. If
      // execSQL throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyDevice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public MyDao getDao() {
    // The fast path skips the lock once the DAO exists. The second null check inside the lock
    // stops two threads that both passed the first check from building two DAOs.
    if (_myDao != null) {
      return _myDao;
    } else {
      synchronized(this) {
        if(_myDao == null) {
          _myDao = new MyDao_Impl(this);
        }
        return _myDao;
      }
    }
  }
}
