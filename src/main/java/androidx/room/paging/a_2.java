package androidx.room.paging;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * Room's limit/offset paging source under the short name the DAOs use: f(cursor) maps the rows of
 * one page (convertRows).
 */
public abstract class a_2<Value> extends LimitOffsetPagingSource<Value> {

    public a_2(SupportSQLiteQuery query, RoomDatabase database, String... tables) {
        super(query, database, tables);
    }

    /** convertRows(cursor). */
    public abstract List<Value> f(Cursor cursor);

    @Override
    protected List<Value> convertRows(Cursor cursor) {
        return f(cursor);
    }
}
