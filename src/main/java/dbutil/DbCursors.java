package dbutil;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's query runner under the name the shop DAO's suspending reads call: runs the query on the
 * database and returns its cursor, which the caller closes.
 */
public final class DbCursors {

    private DbCursors() {
    }

    /** DBUtil.query(database, query, maybeCopy, signal). */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
            CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
