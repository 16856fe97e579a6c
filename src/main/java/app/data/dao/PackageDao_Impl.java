/*
 * Room data access for the packages table. Inserts and deletes run in their own write
 * transactions, while the lookups share one query helper that turns cursor rows into package
 * models, plus one count helper. Every statement is released and every cursor closed in a finally
 * block, so a failing query still returns its pooled resources. No type converters are needed, as
 * all columns are read as strings or integers.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.data.repository.database.model.LocalPackageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackageDao_Impl implements PackageDao {
  private final RoomDatabase __db;

  /**
   * Built once; its seven placeholders follow the column order in its query.
   */
  private final EntityInsertionAdapter<LocalPackageModel> __insertionAdapterOfLocalPackageModel;

  /**
   * One delete statement, reused across calls between acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public PackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalPackageModel = new EntityInsertionAdapter<LocalPackageModel>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL rather than 0; OR ABORT makes a constraint violation
        // fail the insert.
        return "INSERT OR ABORT INTO `packages` (`name`,`uri`,`api_key`,`sha1`,`is_m3u8`,`version_code`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalPackageModel value) {
        bindNullable(stmt, 1, value.getName());
        bindNullable(stmt, 2, value.getUri());
        bindNullable(stmt, 3, value.getApiKey());
        bindNullable(stmt, 4, value.getSha1());
        stmt.bindLong(5, value.isM3u());
        stmt.bindLong(6, value.getVersionCode());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM packages WHERE id = ?";
      }
    };
  }

  private static void bindNullable(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public long insert(LocalPackageModel localPackageModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If the insert throws, the transaction ends without being marked
      // successful and is rolled back.
      long _result = __insertionAdapterOfLocalPackageModel.insertAndReturnId(localPackageModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalPackageModel> getAll() {
    // Sorted by ascending id; an empty table gives an empty list, not null.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM packages ORDER BY id ASC", 0));
  }

  @Override
  public int deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Number of rows deleted, which is 0 when no package has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is free for the next
      // delete even when execution throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LocalPackageModel getByName(String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM packages WHERE name = ? LIMIT 1", 1);
    // A null name binds SQL NULL, and "name = NULL" matches no row, so the method then returns
    // null.
    bindNullable(_statement, 1, name);
    final List<LocalPackageModel> _result = query(_statement);
    // LIMIT 1 leaves at most one row; when there is none, null is returned.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public LocalPackageModel getByUri(String uri) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM packages WHERE uri = ? LIMIT 1", 1);
    bindNullable(_statement, 1, uri);
    final List<LocalPackageModel> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public int getCount() {
    return count(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM packages", 0));
  }

  private int count(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row; the 0 fallback covers a cursor that has none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      // Hands the acquired query back to Room's statement pool; it must not be used afterwards.
      _statement.release();
    }
  }

  private List<LocalPackageModel> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final int _cursorIndexOfIsM3u = CursorUtil.getColumnIndexOrThrow(_cursor, "is_m3u8");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while it fills.
      final List<LocalPackageModel> _result = new ArrayList<LocalPackageModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalPackageModel _item = new LocalPackageModel(
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfUri) ? null : _cursor.getString(_cursorIndexOfUri),
            _cursor.isNull(_cursorIndexOfApiKey) ? null : _cursor.getString(_cursorIndexOfApiKey),
            _cursor.isNull(_cursorIndexOfSha1) ? null : _cursor.getString(_cursorIndexOfSha1),
            _cursor.getInt(_cursorIndexOfIsM3u),
            _cursor.getInt(_cursorIndexOfVersionCode));
        // The id is not a constructor argument, so it is set after construction.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
