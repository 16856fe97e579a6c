/*
 * Converts the current row of an Android Cursor into a T.
 */
package measurement.internal;

import android.database.Cursor;

public interface CursorMapper<T> {
  T map(Cursor cursor);
}
