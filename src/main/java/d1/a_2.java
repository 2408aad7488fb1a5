package d1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's cursor helper under the short name the DAOs call.
 */
public final class a_2 {

    private a_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow(cursor, name). */
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
