package androidx.appcompat.widget;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Outlined string concatenations of the app's toString() methods and a null-binding step of its
 * Room DAOs. Not AppCompat API: only the package name is borrowed.
 */
public final class n0_2 {

    private n0_2() {
    }

    /** a + b + c + d. */
    public static String b(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** a + b + c + d + e. */
    public static String d(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e).toString();
    }

    /** Binds null to the four given 1-based parameter indexes of statement. */
    public static void g(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }
}
