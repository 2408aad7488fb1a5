package dbutil;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/**
 * Room's cursor column lookup under the names the shop DAO's queries call. Every member finds the
 * column by name and throws when the cursor has no such column, as
 * CursorUtil.getColumnIndexOrThrow does.
 */
public final class CursorColumns {

    private CursorColumns() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int getIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name): throws, unlike CursorUtil.getColumnIndex. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
