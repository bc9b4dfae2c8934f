/*
 * Carries out AddressDao's queries against the Room database. Writes run through
 * CoroutinesRoom.execute inside a transaction, using statements created once in the constructor
 * and borrowed and returned on each call. Suspending reads bind a fresh query, run it with a
 * cancellation signal and release it when done, while getAll runs on the calling thread. Rows
 * become AddressDoorEntity objects through one mapper that finds columns by name. StateButton is
 * stored as its constant's name and read back with valueOf.
 */
package com.bridaria.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bridaria.data.local.entity.AddressDoorEntity;
import com.bridaria.domain.model.StateButton;

import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressDoorEntity> __insertionAdapterOfAddressDoorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateItemState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  public AddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The statements are only declared here; each SQL string is compiled when a statement is first
    // acquired, then reused by later calls while no other call holds it.
    this.__insertionAdapterOfAddressDoorEntity = new EntityInsertionAdapter<AddressDoorEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a new row, whose id is 0.
        return "INSERT OR ABORT INTO `address_door` (`id`,`name`,`address`,`deviceId`,`flatId`,`entranceId`,`deviceType`,`entranceType`,`state`,`appWidgetId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      // Indices 1 to 10 follow the column list in createQuery, so a new or reordered entity field
      // must change both together. An id of 0 passes through nullif and gets a fresh row id.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressDoorEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getAddress());
        statement.bindLong(4, entity.getDeviceId());
        statement.bindLong(5, entity.getFlatId());
        statement.bindLong(6, entity.getEntranceId());
        statement.bindString(7, entity.getDeviceType());
        statement.bindString(8, entity.getEntranceType());
        // The stored text is the constant's name, so renaming a StateButton constant changes what
        // later inserts write.
        statement.bindString(9, __StateButton_enumToString(entity.getState()));
        statement.bindLong(10, entity.getAppWidgetId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM address_door WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM address_door";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE address_door SET state = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM address_door WHERE deviceId = ? AND deviceType = ?";
        return _query;
      }
    };
  }

  // Runs in a transaction on Room's write path and returns the new row's id. Under OR ABORT a
  // constraint conflict throws out of the suspend call, and endTransaction rolls the insert back.
  @Override
  public Object insert(final AddressDoorEntity item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAddressDoorEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The arguments are bound before the transaction starts. The outer finally returns the
        // statement to its shared holder even when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Counts the rows removed, which is 0 when no row has that id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Returns how many rows were removed, which is 0 on an empty table.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns Unit, so a caller cannot tell whether any row had that id.
  @Override
  public Object updateItemState(final StateButton state, final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemState.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, __StateButton_enumToString(state));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateItemState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItem(final int deviceId, final String deviceType,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // Binding order follows the placeholders: deviceId is bound first and deviceType second.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, deviceId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, deviceType);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, $completion);
  }

  // Not suspending, so it blocks whichever thread calls it. assertNotSuspendingTransaction throws
  // if it is called from a coroutine that inherited a suspending Room transaction while running
  // off that transaction's thread.
  @Override
  public List<AddressDoorEntity> getAll() {
    final String _sql = "SELECT * FROM address_door";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the cursor's row count, and an empty table gives an empty list,
      // never null.
      final List<AddressDoorEntity> _result = new ArrayList<AddressDoorEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityOfAddressDoorEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object existItem(final int deviceId, final String deviceType, final int flatId,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM address_door WHERE deviceId = ? AND deviceType = ? AND flatId = ?)";
    // The query holds three arguments and is bound here, before execution. The callable's finally
    // releases it, so every call acquires its own query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindString(_argIndex, deviceType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, flatId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction. The cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // EXISTS yields 1 when a row matches and 0 otherwise; for example, a row with deviceId
            // 7 and deviceType "x" in flat 3 makes existItem(7, "x", 3) true.
            final int _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getItemByWidgetId(final int appWidgetId,
      final Continuation<? super AddressDoorEntity> $completion) {
    // appWidgetId has no unique constraint, so when several rows share one value, only one is
    // returned, and the query sets no order for which.
    final String _sql = "SELECT * FROM address_door WHERE appWidgetId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, appWidgetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AddressDoorEntity>() {
      @Override
      public AddressDoorEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No matching row gives null.
          return _cursor.moveToFirst() ? __entityOfAddressDoorEntity(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, because StateButton goes through the private helpers at the end
  // of this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns are looked up by name for each row. A missing column makes getColumnIndexOrThrow throw
  // IllegalArgumentException.
  private AddressDoorEntity __entityOfAddressDoorEntity(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
    final int _cursorIndexOfFlatId = CursorUtil.getColumnIndexOrThrow(_cursor, "flatId");
    final int _cursorIndexOfEntranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "entranceId");
    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
    final int _cursorIndexOfEntranceType = CursorUtil.getColumnIndexOrThrow(_cursor, "entranceType");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    final int _cursorIndexOfAppWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "appWidgetId");
    // The argument order must match AddressDoorEntity's constructor, and it differs from the
    // SELECT's column order only by name lookup.
    return new AddressDoorEntity(
        _cursor.getLong(_cursorIndexOfId),
        _cursor.getString(_cursorIndexOfName),
        _cursor.getString(_cursorIndexOfAddress),
        _cursor.getInt(_cursorIndexOfDeviceId),
        _cursor.getInt(_cursorIndexOfFlatId),
        _cursor.getInt(_cursorIndexOfEntranceId),
        _cursor.getString(_cursorIndexOfDeviceType),
        _cursor.getString(_cursorIndexOfEntranceType),
        __StateButton_stringToEnum(_cursor.getString(_cursorIndexOfState)),
        _cursor.getInt(_cursorIndexOfAppWidgetId));
  }

  private String __StateButton_enumToString(@NonNull final StateButton _value) {
    return _value.name();
  }

  // valueOf throws IllegalArgumentException for a name that is not a current constant, so rows
  // written before a constant was renamed fail to load.
  private StateButton __StateButton_stringToEnum(@NonNull final String _value) {
    return StateButton.valueOf(_value);
  }
}
