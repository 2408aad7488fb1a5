/*
 * Implements the sqlite.Program bind calls in one of two modes chosen by the constructor. In mode
 * 0, a() records each bound value in a list at its zero-based slot. In mode 1, each call goes to
 * the matching bind method of a wrapped SQLiteProgram. Only mode 1 does anything on close().
 */
package androidx.room;

import android.database.sqlite.SQLiteProgram;

import java.util.ArrayList;
import java.util.List;

public class v_2 implements sqlite.Program {

    // 0: collects bound values in a list, 1: binds straight to an SQLiteProgram
    public final int s;
    public final Object t;

    public v_2() {
        this.s = 0;
        t = new ArrayList();
    }

    public void a(int index, Object value) {
        // bind indices are 1-based
        final int position = index - 1;
        final int size = ((List) t).size();
        // Pads the list with nulls so the slot exists before set(). For example, index 3 on an
        // empty list gives position 2 and nullsToAdd 3, and set() then replaces the last null.
        // Binding the same index again overwrites the earlier value, and an index below 1 makes
        // set() throw.
        if (position >= size) {
            final int nullsToAdd = position - size + 1;
            for (int i = 0; i < nullsToAdd; i++) {
                ((List) t).add(null);
            }
        }
        ((List) t).set(position, value);
    }

    @Override
    public void L(int index) {
        switch (this.s) {
            case 0:
                // Stores an explicit null, which grows the list just like any other value.
                a(index, null);
                break;
            default:
                ((SQLiteProgram) t).bindNull(index);
        }
    }

    /**
     * Keeps the program itself, so each bind call passes its 1-based index through unchanged.
     */
    public v_2(SQLiteProgram program) {
        this.s = 1;
        this.t = program;
    }

    @Override
    public void h0(int index, long value) {
        switch (this.s) {
            case 0:
                a(index, value);
                break;
            default:
                ((SQLiteProgram) t).bindLong(index, value);
        }
    }

    @Override
    public void O(int index, double value) {
        switch (this.s) {
            case 0:
                a(index, value);
                break;
            default:
                ((SQLiteProgram) t).bindDouble(index, value);
        }
    }

    @Override
    public void q0(int index, byte[] value) {
        switch (this.s) {
            case 0:
                a(index, value);
                break;
            default:
                ((SQLiteProgram) t).bindBlob(index, value);
        }
    }

    @Override
    public void C(int index, String value) {
        switch (this.s) {
            case 0:
                a(index, value);
                break;
            default:
                ((SQLiteProgram) t).bindString(index, value);
        }
    }

    @Override
    public void close() {
        switch (this.s) {
            case 1:
                ((SQLiteProgram) t).close();
                break;
            default:
                // no-ops
        }
    }
}
