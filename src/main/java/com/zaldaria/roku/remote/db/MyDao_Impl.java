/*
 * Stores and reads MyDevice rows in a SQLite table through Room, with every one of the 34 columns
 * held as a nullable string. The constructor builds three statement adapters once; each pairs an
 * SQL string with a bind method that fills its placeholders from a MyDevice, in the exact column
 * order the SQL lists. The insert, delete and update methods each run one adapter call inside its
 * own transaction, committing only if that call returns normally. getAllDevices returns a Flow
 * that queries the whole table and maps each cursor row back to a MyDevice by column name,
 * re-running whenever Room sees the MyDevice table change, so writes made through this class show
 * up as new emissions.
 */
package com.zaldaria.roku.remote.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements MyDao for the RoomDatabase given to the constructor. Apart from that database and the
 * three adapters built from it, the class keeps no state.
 */
public final class MyDao_Impl implements MyDao {
  /**
   * The database every statement runs on; it also supplies the transactions in the write methods
   * and the table-change tracking that makes getAllDevices emit again.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole MyDevice as one row. Its SQL replaces a conflicting row instead of failing.
   */
  private final EntityInsertionAdapter<MyDevice> __insertionAdapterOfMyDevice;

  /**
   * Removes a row chosen by deviceId alone; only that one field of the entity is bound.
   */
  private final EntityDeletionOrUpdateAdapter<MyDevice> __deletionAdapterOfMyDevice;

  /**
   * Rewrites every column of the row whose deviceId equals the entity's. It binds 35 parameters:
   * the 34 column values, then the key again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<MyDevice> __updateAdapterOfMyDevice;

  public MyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter i here must name the same column as the i-th entry in the column list of
    // createQuery below. All values are strings, so a mismatch would not fail; it would silently
    // store a value in the wrong column.
    this.__insertionAdapterOfMyDevice = new EntityInsertionAdapter<MyDevice>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MyDevice entity) {
        // Each field uses the same pattern: bindString is only called with a non-null value, and a
        // null field goes through bindNull so the column stores SQL NULL. Reading it back in
        // getAllDevices gives null again.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          // Position 1 is deviceId, the column that the delete and update statements match on.
          statement.bindString(1, entity.getDeviceId());
        }
        if (entity.getCustomName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomName());
        }
        if (entity.getHost() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHost());
        }
        if (entity.getUdn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUdn());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSerialNumber());
        }
        if (entity.getVendorName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVendorName());
        }
        if (entity.getModelNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModelNumber());
        }
        if (entity.getModelName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getModelName());
        }
        if (entity.getWifiMac() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWifiMac());
        }
        if (entity.getEthernetMac() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEthernetMac());
        }
        if (entity.getNetworkType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNetworkType());
        }
        if (entity.getUserDeviceName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUserDeviceName());
        }
        if (entity.getSoftwareVersion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSoftwareVersion());
        }
        if (entity.getSoftwareBuild() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSoftwareBuild());
        }
        if (entity.getSecureDevice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSecureDevice());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLanguage());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCountry());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLocale());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTimeZone());
        }
        if (entity.getTimeZoneOffset() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTimeZoneOffset());
        }
        if (entity.getPowerMode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPowerMode());
        }
        if (entity.getSupportsSuspend() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSupportsSuspend());
        }
        if (entity.getSupportsFindRemote() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSupportsFindRemote());
        }
        if (entity.getSupportsAudioGuide() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSupportsAudioGuide());
        }
        if (entity.getDeveloperEnabled() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getDeveloperEnabled());
        }
        if (entity.getKeyedDeveloperId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getKeyedDeveloperId());
        }
        if (entity.getSearchEnabled() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getSearchEnabled());
        }
        if (entity.getVoiceSearchEnabled() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getVoiceSearchEnabled());
        }
        if (entity.getNotificationsEnabled() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getNotificationsEnabled());
        }
        if (entity.getNotificationsFirstUse() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getNotificationsFirstUse());
        }
        if (entity.getSupportsPrivateListening() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSupportsPrivateListening());
        }
        if (entity.getHeadphonesConnected() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getHeadphonesConnected());
        }
        if (entity.getDeviceIsTv() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getDeviceIsTv());
        }
        if (entity.getDeviceIsStick() == null) {
          statement.bindNull(34);
        } else {
          // Position 34 is the last placeholder, so all 34 values in the VALUES list are filled
          // before the statement runs.
          statement.bindString(34, entity.getDeviceIsStick());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means that when this row breaks a UNIQUE or PRIMARY KEY constraint, SQLite
        // deletes the conflicting row and inserts this one. Inserting a device that is already
        // stored therefore overwrites all 34 columns, including any it leaves null, and does not
        // throw.
        return "INSERT OR REPLACE INTO `MyDevice` (`deviceId`,`customName`,`host`,`udn`,`serialNumber`,`vendorName`,`modelNumber`,`modelName`,`wifiMac`,`ethernetMac`,`networkType`,`userDeviceName`,`softwareVersion`,`softwareBuild`,`secureDevice`,`language`,`country`,`locale`,`timeZone`,`timeZoneOffset`,`powerMode`,`supportsSuspend`,`supportsFindRemote`,`supportsAudioGuide`,`developerEnabled`,`keyedDeveloperId`,`searchEnabled`,`voiceSearchEnabled`,`notificationsEnabled`,`notificationsFirstUse`,`supportsPrivateListening`,`headphonesConnected`,`deviceIsTv`,`deviceIsStick`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfMyDevice = new EntityDeletionOrUpdateAdapter<MyDevice>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MyDevice entity) {
        // With a null deviceId the statement becomes WHERE deviceId = NULL, which SQL never treats
        // as true, so nothing is deleted and no error is raised.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceId());
        }
      }

      @Override
      protected String createQuery() {
        // The match is on deviceId only. Other fields of the MyDevice passed to delete have no
        // effect on which row goes.
        return "DELETE FROM `MyDevice` WHERE `deviceId` = ?";
      }
    };
    this.__updateAdapterOfMyDevice = new EntityDeletionOrUpdateAdapter<MyDevice>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, MyDevice entity) {
        // Positions 1 to 34 are bound exactly as in the insert adapter, and the SET list in
        // createQuery uses the same order. Position 1 writes deviceId back to the value the WHERE
        // clause matches, so an update never changes a row's key.
        if (entity.getDeviceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceId());
        }
        if (entity.getCustomName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomName());
        }
        if (entity.getHost() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getHost());
        }
        if (entity.getUdn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUdn());
        }
        if (entity.getSerialNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSerialNumber());
        }
        if (entity.getVendorName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVendorName());
        }
        if (entity.getModelNumber() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getModelNumber());
        }
        if (entity.getModelName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getModelName());
        }
        if (entity.getWifiMac() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWifiMac());
        }
        if (entity.getEthernetMac() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEthernetMac());
        }
        if (entity.getNetworkType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNetworkType());
        }
        if (entity.getUserDeviceName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getUserDeviceName());
        }
        if (entity.getSoftwareVersion() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSoftwareVersion());
        }
        if (entity.getSoftwareBuild() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSoftwareBuild());
        }
        if (entity.getSecureDevice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSecureDevice());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLanguage());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCountry());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getLocale());
        }
        if (entity.getTimeZone() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getTimeZone());
        }
        if (entity.getTimeZoneOffset() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTimeZoneOffset());
        }
        if (entity.getPowerMode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPowerMode());
        }
        if (entity.getSupportsSuspend() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSupportsSuspend());
        }
        if (entity.getSupportsFindRemote() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getSupportsFindRemote());
        }
        if (entity.getSupportsAudioGuide() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getSupportsAudioGuide());
        }
        if (entity.getDeveloperEnabled() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getDeveloperEnabled());
        }
        if (entity.getKeyedDeveloperId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getKeyedDeveloperId());
        }
        if (entity.getSearchEnabled() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getSearchEnabled());
        }
        if (entity.getVoiceSearchEnabled() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getVoiceSearchEnabled());
        }
        if (entity.getNotificationsEnabled() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getNotificationsEnabled());
        }
        if (entity.getNotificationsFirstUse() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getNotificationsFirstUse());
        }
        if (entity.getSupportsPrivateListening() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getSupportsPrivateListening());
        }
        if (entity.getHeadphonesConnected() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getHeadphonesConnected());
        }
        if (entity.getDeviceIsTv() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getDeviceIsTv());
        }
        if (entity.getDeviceIsStick() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getDeviceIsStick());
        }
        // Position 35 fills the WHERE placeholder from the same getter as position 1. For a device
        // with id "a", the statement sets deviceId to "a" and every other column from the entity,
        // WHERE deviceId = "a". An entity whose id is not stored, or is null, updates zero rows.
        if (entity.getDeviceId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getDeviceId());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT means a constraint violation stops this statement, undoes its changes and
        // surfaces as an exception. That exception leaves update() before
        // setTransactionSuccessful, so the surrounding transaction is not committed.
        return "UPDATE OR ABORT `MyDevice` SET `deviceId` = ?,`customName` = ?,`host` = ?,`udn` = ?,`serialNumber` = ?,`vendorName` = ?,`modelNumber` = ?,`modelName` = ?,`wifiMac` = ?,`ethernetMac` = ?,`networkType` = ?,`userDeviceName` = ?,`softwareVersion` = ?,`softwareBuild` = ?,`secureDevice` = ?,`language` = ?,`country` = ?,`locale` = ?,`timeZone` = ?,`timeZoneOffset` = ?,`powerMode` = ?,`supportsSuspend` = ?,`supportsFindRemote` = ?,`supportsAudioGuide` = ?,`developerEnabled` = ?,`keyedDeveloperId` = ?,`searchEnabled` = ?,`voiceSearchEnabled` = ?,`notificationsEnabled` = ?,`notificationsFirstUse` = ?,`supportsPrivateListening` = ?,`headphonesConnected` = ?,`deviceIsTv` = ?,`deviceIsStick` = ? WHERE `deviceId` = ?";
      }
    };
  }

  /**
   * Inserts or replaces one device row in a transaction of its own. Only one statement runs, so
   * the transaction decides whether it is committed as a unit, including when the caller has an
   * outer transaction open.
   */
  @Override
  public void insert(final MyDevice myDevice) {
    // Room checks that this blocking call is not being made inside a suspending (coroutine)
    // transaction before it starts a transaction of its own.
    __db.assertNotSuspendingTransaction();
    // If the caller is already inside a transaction, this one nests in it. Ending a nested
    // transaction without marking it successful makes the outer one fail as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyDevice.insert(myDevice);
      // Reached only if the insert did not throw. A failure skips this line, so the finally block
      // ends the transaction without committing.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed and the connection released even when the insert
      // throws.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose deviceId equals the argument's. The affected-row count from handle is
   * not returned, so a missing row and a deleted row look the same to the caller.
   */
  @Override
  public void delete(final MyDevice myDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through the deletion adapter and runs the DELETE once.
      __deletionAdapterOfMyDevice.handle(myDevice);
      // Commits only after the DELETE returned. An exception skips this line and the finally block
      // discards the change.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row with the same deviceId. As with delete, the caller cannot tell
   * whether any row matched, because the count is discarded.
   */
  @Override
  public void update(final MyDevice myDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the 35-parameter UPDATE once for this entity. An abort raised by OR ABORT propagates
      // from here.
      __updateAdapterOfMyDevice.handle(myDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Flow that emits the full list of stored devices, in no order the query specifies. It
   * emits again after any change Room records on the MyDevice table, including changes made by
   * insert, delete and update above. Nothing is read until the Flow is collected.
   */
  @Override
  public Flow<List<MyDevice>> getAllDevices() {
    // SELECT * reads every column, and the mapping below looks columns up by name, so the column
    // order in the table does not matter here.
    final String _sql = "SELECT * FROM MyDevice";
    // A query with zero bind arguments, taken from Room's statement pool. It is returned to the
    // pool in finalize below, not after each run, because the Callable reuses it on every
    // re-query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs the query outside a transaction. The array names the only table
    // whose invalidation makes the Flow run the Callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"MyDevice"}, new Callable<List<MyDevice>>() {
      @Override
      public List<MyDevice> call() throws Exception {
        // Opens a cursor over the whole table, with no copying of the result and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once per query rather than once per row. If any named
          // column is absent, getColumnIndexOrThrow throws and the query fails instead of reading
          // a wrong column.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
          final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
          final int _cursorIndexOfUdn = CursorUtil.getColumnIndexOrThrow(_cursor, "udn");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfVendorName = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorName");
          final int _cursorIndexOfModelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modelNumber");
          final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelName");
          final int _cursorIndexOfWifiMac = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiMac");
          final int _cursorIndexOfEthernetMac = CursorUtil.getColumnIndexOrThrow(_cursor, "ethernetMac");
          final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "networkType");
          final int _cursorIndexOfUserDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "userDeviceName");
          final int _cursorIndexOfSoftwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareVersion");
          final int _cursorIndexOfSoftwareBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "softwareBuild");
          final int _cursorIndexOfSecureDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "secureDevice");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTimeZoneOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneOffset");
          final int _cursorIndexOfPowerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "powerMode");
          final int _cursorIndexOfSupportsSuspend = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsSuspend");
          final int _cursorIndexOfSupportsFindRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsFindRemote");
          final int _cursorIndexOfSupportsAudioGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsAudioGuide");
          final int _cursorIndexOfDeveloperEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "developerEnabled");
          final int _cursorIndexOfKeyedDeveloperId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyedDeveloperId");
          final int _cursorIndexOfSearchEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "searchEnabled");
          final int _cursorIndexOfVoiceSearchEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceSearchEnabled");
          final int _cursorIndexOfNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsEnabled");
          final int _cursorIndexOfNotificationsFirstUse = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationsFirstUse");
          final int _cursorIndexOfSupportsPrivateListening = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsPrivateListening");
          final int _cursorIndexOfHeadphonesConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "headphonesConnected");
          final int _cursorIndexOfDeviceIsTv = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIsTv");
          final int _cursorIndexOfDeviceIsStick = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIsStick");
          // The list is sized to the row count up front. An empty table yields an empty list,
          // never null.
          final List<MyDevice> _result = new ArrayList<MyDevice>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and ends the loop
          // after the last row.
          while(_cursor.moveToNext()) {
            final MyDevice _item;
            final String _tmpDeviceId;
            // Every column is read with this pattern: an SQL NULL becomes Java null, and any other
            // value is read with getString. A row stored with a null customName therefore comes
            // back as a MyDevice whose customName is null.
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpCustomName;
            if (_cursor.isNull(_cursorIndexOfCustomName)) {
              _tmpCustomName = null;
            } else {
              _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
            }
            final String _tmpHost;
            if (_cursor.isNull(_cursorIndexOfHost)) {
              _tmpHost = null;
            } else {
              _tmpHost = _cursor.getString(_cursorIndexOfHost);
            }
            final String _tmpUdn;
            if (_cursor.isNull(_cursorIndexOfUdn)) {
              _tmpUdn = null;
            } else {
              _tmpUdn = _cursor.getString(_cursorIndexOfUdn);
            }
            final String _tmpSerialNumber;
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null;
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            }
            final String _tmpVendorName;
            if (_cursor.isNull(_cursorIndexOfVendorName)) {
              _tmpVendorName = null;
            } else {
              _tmpVendorName = _cursor.getString(_cursorIndexOfVendorName);
            }
            final String _tmpModelNumber;
            if (_cursor.isNull(_cursorIndexOfModelNumber)) {
              _tmpModelNumber = null;
            } else {
              _tmpModelNumber = _cursor.getString(_cursorIndexOfModelNumber);
            }
            final String _tmpModelName;
            if (_cursor.isNull(_cursorIndexOfModelName)) {
              _tmpModelName = null;
            } else {
              _tmpModelName = _cursor.getString(_cursorIndexOfModelName);
            }
            final String _tmpWifiMac;
            if (_cursor.isNull(_cursorIndexOfWifiMac)) {
              _tmpWifiMac = null;
            } else {
              _tmpWifiMac = _cursor.getString(_cursorIndexOfWifiMac);
            }
            final String _tmpEthernetMac;
            if (_cursor.isNull(_cursorIndexOfEthernetMac)) {
              _tmpEthernetMac = null;
            } else {
              _tmpEthernetMac = _cursor.getString(_cursorIndexOfEthernetMac);
            }
            final String _tmpNetworkType;
            if (_cursor.isNull(_cursorIndexOfNetworkType)) {
              _tmpNetworkType = null;
            } else {
              _tmpNetworkType = _cursor.getString(_cursorIndexOfNetworkType);
            }
            final String _tmpUserDeviceName;
            if (_cursor.isNull(_cursorIndexOfUserDeviceName)) {
              _tmpUserDeviceName = null;
            } else {
              _tmpUserDeviceName = _cursor.getString(_cursorIndexOfUserDeviceName);
            }
            final String _tmpSoftwareVersion;
            if (_cursor.isNull(_cursorIndexOfSoftwareVersion)) {
              _tmpSoftwareVersion = null;
            } else {
              _tmpSoftwareVersion = _cursor.getString(_cursorIndexOfSoftwareVersion);
            }
            final String _tmpSoftwareBuild;
            if (_cursor.isNull(_cursorIndexOfSoftwareBuild)) {
              _tmpSoftwareBuild = null;
            } else {
              _tmpSoftwareBuild = _cursor.getString(_cursorIndexOfSoftwareBuild);
            }
            final String _tmpSecureDevice;
            if (_cursor.isNull(_cursorIndexOfSecureDevice)) {
              _tmpSecureDevice = null;
            } else {
              _tmpSecureDevice = _cursor.getString(_cursorIndexOfSecureDevice);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpTimeZone;
            if (_cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTimeZoneOffset;
            if (_cursor.isNull(_cursorIndexOfTimeZoneOffset)) {
              _tmpTimeZoneOffset = null;
            } else {
              _tmpTimeZoneOffset = _cursor.getString(_cursorIndexOfTimeZoneOffset);
            }
            final String _tmpPowerMode;
            if (_cursor.isNull(_cursorIndexOfPowerMode)) {
              _tmpPowerMode = null;
            } else {
              _tmpPowerMode = _cursor.getString(_cursorIndexOfPowerMode);
            }
            final String _tmpSupportsSuspend;
            if (_cursor.isNull(_cursorIndexOfSupportsSuspend)) {
              _tmpSupportsSuspend = null;
            } else {
              _tmpSupportsSuspend = _cursor.getString(_cursorIndexOfSupportsSuspend);
            }
            final String _tmpSupportsFindRemote;
            if (_cursor.isNull(_cursorIndexOfSupportsFindRemote)) {
              _tmpSupportsFindRemote = null;
            } else {
              _tmpSupportsFindRemote = _cursor.getString(_cursorIndexOfSupportsFindRemote);
            }
            final String _tmpSupportsAudioGuide;
            if (_cursor.isNull(_cursorIndexOfSupportsAudioGuide)) {
              _tmpSupportsAudioGuide = null;
            } else {
              _tmpSupportsAudioGuide = _cursor.getString(_cursorIndexOfSupportsAudioGuide);
            }
            final String _tmpDeveloperEnabled;
            if (_cursor.isNull(_cursorIndexOfDeveloperEnabled)) {
              _tmpDeveloperEnabled = null;
            } else {
              _tmpDeveloperEnabled = _cursor.getString(_cursorIndexOfDeveloperEnabled);
            }
            final String _tmpKeyedDeveloperId;
            if (_cursor.isNull(_cursorIndexOfKeyedDeveloperId)) {
              _tmpKeyedDeveloperId = null;
            } else {
              _tmpKeyedDeveloperId = _cursor.getString(_cursorIndexOfKeyedDeveloperId);
            }
            final String _tmpSearchEnabled;
            if (_cursor.isNull(_cursorIndexOfSearchEnabled)) {
              _tmpSearchEnabled = null;
            } else {
              _tmpSearchEnabled = _cursor.getString(_cursorIndexOfSearchEnabled);
            }
            final String _tmpVoiceSearchEnabled;
            if (_cursor.isNull(_cursorIndexOfVoiceSearchEnabled)) {
              _tmpVoiceSearchEnabled = null;
            } else {
              _tmpVoiceSearchEnabled = _cursor.getString(_cursorIndexOfVoiceSearchEnabled);
            }
            final String _tmpNotificationsEnabled;
            if (_cursor.isNull(_cursorIndexOfNotificationsEnabled)) {
              _tmpNotificationsEnabled = null;
            } else {
              _tmpNotificationsEnabled = _cursor.getString(_cursorIndexOfNotificationsEnabled);
            }
            final String _tmpNotificationsFirstUse;
            if (_cursor.isNull(_cursorIndexOfNotificationsFirstUse)) {
              _tmpNotificationsFirstUse = null;
            } else {
              _tmpNotificationsFirstUse = _cursor.getString(_cursorIndexOfNotificationsFirstUse);
            }
            final String _tmpSupportsPrivateListening;
            if (_cursor.isNull(_cursorIndexOfSupportsPrivateListening)) {
              _tmpSupportsPrivateListening = null;
            } else {
              _tmpSupportsPrivateListening = _cursor.getString(_cursorIndexOfSupportsPrivateListening);
            }
            final String _tmpHeadphonesConnected;
            if (_cursor.isNull(_cursorIndexOfHeadphonesConnected)) {
              _tmpHeadphonesConnected = null;
            } else {
              _tmpHeadphonesConnected = _cursor.getString(_cursorIndexOfHeadphonesConnected);
            }
            final String _tmpDeviceIsTv;
            if (_cursor.isNull(_cursorIndexOfDeviceIsTv)) {
              _tmpDeviceIsTv = null;
            } else {
              _tmpDeviceIsTv = _cursor.getString(_cursorIndexOfDeviceIsTv);
            }
            final String _tmpDeviceIsStick;
            if (_cursor.isNull(_cursorIndexOfDeviceIsStick)) {
              _tmpDeviceIsStick = null;
            } else {
              _tmpDeviceIsStick = _cursor.getString(_cursorIndexOfDeviceIsStick);
            }
            // Arguments are positional and all of type String, so this order must match the
            // parameter order of the MyDevice constructor. If two were swapped, this would still
            // compile and would quietly swap the two fields on every device read.
            _item = new MyDevice(_tmpDeviceId,_tmpCustomName,_tmpHost,_tmpUdn,_tmpSerialNumber,_tmpVendorName,_tmpModelNumber,_tmpModelName,_tmpWifiMac,_tmpEthernetMac,_tmpNetworkType,_tmpUserDeviceName,_tmpSoftwareVersion,_tmpSoftwareBuild,_tmpSecureDevice,_tmpLanguage,_tmpCountry,_tmpLocale,_tmpTimeZone,_tmpTimeZoneOffset,_tmpPowerMode,_tmpSupportsSuspend,_tmpSupportsFindRemote,_tmpSupportsAudioGuide,_tmpDeveloperEnabled,_tmpKeyedDeveloperId,_tmpSearchEnabled,_tmpVoiceSearchEnabled,_tmpNotificationsEnabled,_tmpNotificationsFirstUse,_tmpSupportsPrivateListening,_tmpHeadphonesConnected,_tmpDeviceIsTv,_tmpDeviceIsStick);
            _result.add(_item);
          }
          // The list is built fresh on each run of the Callable, so each emission carries a
          // separate list.
          return _result;
        } finally {
          // Closes the cursor whether mapping finished or threw, so a failing row does not leak
          // it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query back to Room only when this Callable is garbage-collected,
        // because the Flow may run the query any number of times before that.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because this DAO needs no type converters: every column is read and
   * written directly as a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
