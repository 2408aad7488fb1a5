package e1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled SQLite statement under the short member names the DAOs call: L binds NULL, C a
 * string, h0 a long and G runs an UPDATE or DELETE. Every call goes to the statement it wraps.
 */
public final class f_2 implements SupportSQLiteStatement {

    /** The statement the calls go to. */
    public final SupportSQLiteStatement a;

    public f_2(SupportSQLiteStatement statement) {
        this.a = statement;
    }

    /** bindNull(index). */
    public void L(int index) {
        a.bindNull(index);
    }

    /** bindString(index, value). */
    public void C(int index, String value) {
        a.bindString(index, value);
    }

    /** bindLong(index, value). */
    public void h0(int index, long value) {
        a.bindLong(index, value);
    }

    /** executeUpdateDelete(): the number of rows changed. */
    public int G() {
        return a.executeUpdateDelete();
    }

    @Override
    public void execute() {
        a.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return a.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return a.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return a.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return a.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        a.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        a.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        a.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        a.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        a.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        a.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        a.close();
    }
}
