package androidx.appcompat.widget;

/**
 * Outlined start of the app's toString() methods. Not AppCompat API: only the package name is
 * borrowed. The app's Dagger graph also uses the type as a constructor marker (always null).
 */
public final class o0_2 {

    private o0_2() {
    }

    /** A builder holding a + b + c + d + e, for the caller to continue. */
    public static StringBuilder e(String a, Object b, String c, Object d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
