package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room's shared statement under the short member names the DAOs use: c() gives the SQL, a()
 * acquires the statement and d(statement) releases it. One statement, c, is kept for reuse; a_5 is
 * set while it is handed out, and a second caller meanwhile gets a fresh one.
 */
public abstract class d0_2 extends SharedSQLiteStatement {

    /** Set while c is handed out. */
    public final AtomicBoolean a_5 = new AtomicBoolean(false);

    /** The statement kept for reuse, compiled on the first a(). */
    public e1.f_2 c;

    public d0_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery(). */
    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }

    /** acquire(): the kept statement when it is free, else a new one. */
    public e1.f_2 a() {
        if (a_5.compareAndSet(false, true)) {
            if (c == null) {
                c = new e1.f_2(acquire());
            }
            return c;
        }
        return new e1.f_2(acquire());
    }

    /** release(statement): the kept statement becomes free again. */
    public void d(e1.f_2 statement) {
        if (statement == c) {
            a_5.set(false);
        }
    }
}
