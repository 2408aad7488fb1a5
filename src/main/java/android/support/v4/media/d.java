package android.support.v4.media;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Small outlined steps shared by the app's toString() methods, its barcode encoder and its Room
 * DAOs. Not the support library's media API: only the package name is borrowed.
 */
public final class d {

    private d() {
    }

    /** a * b / c + d. */
    public static int b(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    /** Appends value and suffix to builder and returns the text. */
    public static String d(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A new StringBuilder starting with text. */
    public static StringBuilder e(String text) {
        return new StringBuilder(text);
    }

    /** Binds null to the three given 1-based parameter indexes of statement. */
    public static void h(SupportSQLiteStatement statement, int first, int second, int third) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
    }
}
