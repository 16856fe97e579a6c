/*
 * Implements MovieDao on a RoomDatabase, reading and writing the m3u_movies table, where each row
 * carries a bundle id. The four list queries share one pattern: acquire a pooled RoomSQLiteQuery,
 * bind arguments by position, run it through DBUtil, map each cursor row to a LocalM3uModel, then
 * close the cursor and release the query in finally. Writes use two helpers built once in the
 * constructor, an insertion adapter and a shared delete statement. Each write runs inside its own
 * transaction, so a failure rolls back. The paged queries order by id descending, so higher ids
 * come first.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.data.repository.database.model.LocalM3uModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The three fields are set once in the constructor and never reassigned; everything else lives
 * only for the length of one call.
 */
public final class MovieDaoImpl implements MovieDao {
  /**
   * Every query and transaction runs against this database, and both statement helpers are bound
   * to the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one LocalM3uModel; only insert uses it.
   */
  private final EntityInsertionAdapter<LocalM3uModel> __insertionAdapterOfLocalM3uModel;

  /**
   * Reusable DELETE statement: acquire hands out the compiled statement, and a release must follow
   * each acquire so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByBundle;

  public MovieDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalM3uModel = new EntityInsertionAdapter<LocalM3uModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL so that SQLite assigns a new row id
        return "INSERT OR ABORT INTO `m3u_movies` (`name`,`img`,`uri`,`group_title`,`duration`,`bundle_id`,`created_date`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Bind positions 1 to 8 follow the column list in createQuery, with id last so that nullif
      // applies to it; changing the order on one side only would write values into the wrong
      // columns. Nullable strings are bound as NULL explicitly, while duration, bundleId and id
      // are primitives bound directly. A nonzero id such as 42 is kept as given, so an id already
      // in the table collides.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocalM3uModel value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getImg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImg());
        }
        if (value.getUri() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUri());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup());
        }
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getBundleId());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedDate());
        }
        stmt.bindLong(8, value.getId());
      }
    };
    // Deletes every row of one bundle; it is built once and shared across calls of deleteByBundle.
    this.__preparedStmtOfDeleteByBundle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM m3u_movies WHERE bundle_id =?";
        return _query;
      }
    };
  }

  /**
   * Returns one page of a bundle's movies whose name or group_title matches search under SQL LIKE,
   * newest id first. The same string fills both LIKE slots and no wildcards are added here. A
   * substring match needs something like %abc%, while a plain abc matches only whole values,
   * ignoring case for ASCII letters.
   */
  @Override
  public List<LocalM3uModel> searchMovies(long bundleId, int offset, int limit, String search) {
    // limit ?, ? is SQLite's offset-then-count form: offset 20 with limit 10 skips 20 matching
    // rows and returns the next 10. Near the end it returns fewer, and past the end an empty list.
    final String _sql = "SELECT * FROM m3u_movies where (name like ? or group_title like ?) and bundle_id =? order by id DESC limit ?, ?";
    // The second argument is the number of placeholders; the query object comes from a pool and
    // goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, search);
    _argIndex = 2;
    _statement.bindString(_argIndex, search);
    _argIndex = 3;
    _statement.bindLong(_argIndex, bundleId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    // Room check that throws when this blocking call runs on a coroutine context inherited from a
    // suspending transaction that it is not part of.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal, so rows are read from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a renamed or missing column throws
      // here rather than yielding misplaced data.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from getCount so the list never grows; an empty result gives an empty list, never
      // null.
      final List<LocalM3uModel> _result = new ArrayList<LocalM3uModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_name = null;
        } else {
          _item_name = _cursor.getString(_cursorIndexOfName);
        }
        final String _item_img;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item_img = null;
        } else {
          _item_img = _cursor.getString(_cursorIndexOfImg);
        }
        final String _item_uri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item_uri = null;
        } else {
          _item_uri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _item_group;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item_group = null;
        } else {
          _item_group = _cursor.getString(_cursorIndexOfGroup);
        }
        // duration and bundle_id back primitive fields, so they are read with no null branch.
        final int _item_duration;
        _item_duration = _cursor.getInt(_cursorIndexOfDuration);
        final long _item_bundleId;
        _item_bundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _item_createdDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _item_createdDate = null;
        } else {
          _item_createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final LocalM3uModel _item;
        // The constructor takes only the seven data fields, so the row id is set afterwards with
        // setId.
        _item = new LocalM3uModel(_item_name,_item_img,_item_uri,_item_group,_item_duration,_item_bundleId,_item_createdDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both releases sit in finally, so a mapping error still closes the cursor and returns the
      // query to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per distinct non-empty group_title of a bundle, sorted by title, with no
   * paging. The condition group_title !='' also drops NULL titles, because a comparison with NULL
   * yields NULL, which WHERE treats as false.
   */
  @Override
  public List<LocalM3uModel> getGroupTitles(long bundleId) {
    // Only group_title is fixed per result row. With SELECT * and GROUP BY, SQLite takes the other
    // columns from one row of each group, so name, uri and id all describe a single member of that
    // group.
    final String _sql = "SELECT * FROM m3u_movies where bundle_id =? and group_title !='' GROUP BY group_title order by group_title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bundleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<LocalM3uModel> _result = new ArrayList<LocalM3uModel>(_cursor.getCount());
      // Row mapping matches searchMovies column for column.
      while(_cursor.moveToNext()) {
        final String _item_name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_name = null;
        } else {
          _item_name = _cursor.getString(_cursorIndexOfName);
        }
        final String _item_img;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item_img = null;
        } else {
          _item_img = _cursor.getString(_cursorIndexOfImg);
        }
        final String _item_uri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item_uri = null;
        } else {
          _item_uri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _item_group;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item_group = null;
        } else {
          _item_group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _item_duration;
        _item_duration = _cursor.getInt(_cursorIndexOfDuration);
        final long _item_bundleId;
        _item_bundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _item_createdDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _item_createdDate = null;
        } else {
          _item_createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final LocalM3uModel _item;
        _item = new LocalM3uModel(_item_name,_item_img,_item_uri,_item_group,_item_duration,_item_bundleId,_item_createdDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of a bundle's movies whose group_title equals the argument exactly, newest id
   * first. Under SQLite's default collation the equality is case-sensitive.
   */
  @Override
  public List<LocalM3uModel> getMoviesByGroup(long bundleId, int offset, int limit,
      String group_title) {
    // Placeholders are filled as group_title, bundle_id, offset, limit; offset 0 with limit 50
    // returns the 50 highest-id rows of that group.
    final String _sql = "SELECT * FROM m3u_movies where group_title =? and bundle_id =? order by id DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, group_title);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bundleId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<LocalM3uModel> _result = new ArrayList<LocalM3uModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_name = null;
        } else {
          _item_name = _cursor.getString(_cursorIndexOfName);
        }
        final String _item_img;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item_img = null;
        } else {
          _item_img = _cursor.getString(_cursorIndexOfImg);
        }
        final String _item_uri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item_uri = null;
        } else {
          _item_uri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _item_group;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item_group = null;
        } else {
          _item_group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _item_duration;
        _item_duration = _cursor.getInt(_cursorIndexOfDuration);
        final long _item_bundleId;
        _item_bundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _item_createdDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _item_createdDate = null;
        } else {
          _item_createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final LocalM3uModel _item;
        _item = new LocalM3uModel(_item_name,_item_img,_item_uri,_item_group,_item_duration,_item_bundleId,_item_createdDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through every movie of one bundle, highest id first. Stepping offset by limit, for
   * example 0, 30, 60 with limit 30, walks the whole bundle, and a page shorter than limit is the
   * last one.
   */
  @Override
  public List<LocalM3uModel> getPagedMovies(long bundleId, int offset, int limit) {
    final String _sql = "SELECT * FROM m3u_movies where bundle_id =? order by id DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bundleId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group_title");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfBundleId = CursorUtil.getColumnIndexOrThrow(_cursor, "bundle_id");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<LocalM3uModel> _result = new ArrayList<LocalM3uModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_name;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_name = null;
        } else {
          _item_name = _cursor.getString(_cursorIndexOfName);
        }
        final String _item_img;
        if (_cursor.isNull(_cursorIndexOfImg)) {
          _item_img = null;
        } else {
          _item_img = _cursor.getString(_cursorIndexOfImg);
        }
        final String _item_uri;
        if (_cursor.isNull(_cursorIndexOfUri)) {
          _item_uri = null;
        } else {
          _item_uri = _cursor.getString(_cursorIndexOfUri);
        }
        final String _item_group;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _item_group = null;
        } else {
          _item_group = _cursor.getString(_cursorIndexOfGroup);
        }
        final int _item_duration;
        _item_duration = _cursor.getInt(_cursorIndexOfDuration);
        final long _item_bundleId;
        _item_bundleId = _cursor.getLong(_cursorIndexOfBundleId);
        final String _item_createdDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _item_createdDate = null;
        } else {
          _item_createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final LocalM3uModel _item;
        _item = new LocalM3uModel(_item_name,_item_img,_item_uri,_item_group,_item_duration,_item_bundleId,_item_createdDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one row and returns its row id, which for an id of 0 is the id SQLite assigned. INSERT
   * OR ABORT makes a clash, such as an id already present, throw before setTransactionSuccessful,
   * so endTransaction rolls back and nothing is written.
   */
  @Override
  public long insert(LocalM3uModel localM3uModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLocalM3uModel.insertAndReturnId(localM3uModel);
      // Reached only when the insert did not throw; endTransaction then commits.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every movie of one bundle and returns how many rows were removed, which is 0 when the
   * bundle has none.
   */
  @Override
  public int deleteByBundle(long bundleId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts, and the outer finally hands it
    // back even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBundle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bundleId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows this statement changed.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByBundle.release(_stmt);
    }
  }

  /**
   * Counts a bundle's rows without loading them; a page offset at or beyond this count returns an
   * empty list from the paged queries.
   */
  @Override
  public int countByBundle(long bundleId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM m3u_movies WHERE bundle_id = ?", 1);
    _statement.bindLong(1, bundleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) yields one row even for an unknown bundle, giving 0; the fallback to 0 covers
      // only a cursor with no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converters, since every column maps to a String, int or long that SQLite stores
   * natively.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
