package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's entity adapter under the short member names the DAOs use: c() gives the INSERT or UPDATE
 * text, e(statement, item) binds one entity, g(item) inserts it and f(item) runs the statement as
 * an UPDATE or DELETE.
 */
public abstract class f_2 extends EntityInsertionAdapter<Object> {

    public f_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery(). */
    public abstract String c();

    /** bind(statement, item). */
    public abstract void e(e1.f_2 statement, Object item);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object item) {
        e(new e1.f_2(statement), item);
    }

    /** insert(item). */
    public void g(Object item) {
        insert(item);
    }

    /**
     * Binds item and runs the statement as an UPDATE or DELETE, as EntityDeletionOrUpdateAdapter's
     * handle(item) does; returns the number of rows changed.
     */
    public int f(Object item) {
        final SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, item);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
