package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A pooled Room query under the short member names the DAOs use: c(sql, argCount) acquires it,
 * h0 binds a long and e() releases it back to the pool.
 */
public final class a0_2 implements SupportSQLiteQuery {

    /** The pooled query the calls go to. */
    public final RoomSQLiteQuery a;

    private a0_2(RoomSQLiteQuery query) {
        this.a = query;
    }

    /** RoomSQLiteQuery.acquire(sql, argCount). */
    public static a0_2 c(String sql, int argCount) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** bindLong(index, value). */
    public void h0(int index, long value) {
        a.bindLong(index, value);
    }

    /** release(). */
    public void e() {
        a.release();
    }

    @Override
    public String getSql() {
        return a.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        a.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return a.getArgCount();
    }
}
