package dbutil;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

/**
 * Room's cursor column lookup under the name the shop DAO's chain paging sources call: the column
 * is found by name, and a missing column throws.
 */
public final class CursorHelper {

    private CursorHelper() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name): throws, unlike CursorUtil.getColumnIndex. */
    public static int getColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
