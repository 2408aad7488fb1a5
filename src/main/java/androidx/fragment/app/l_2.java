package androidx.fragment.app;

/**
 * Outlined string building of the app's toString() methods and one arithmetic step of its curved
 * bottom navigation. Not Fragment API: only the package name is borrowed.
 */
public final class l_2 {

    private l_2() {
    }

    /** (one - interpolation) * radius + offset. */
    public static float b(float one, float interpolation, float radius, float offset) {
        return (one - interpolation) * radius + offset;
    }

    /** a + b. */
    public static String f(String a, Object b) {
        return a + b;
    }

    /** A builder holding a + b + c + d + e, for the caller to continue. */
    public static StringBuilder g(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** A builder holding a + b + c + d + e, for the caller to continue. */
    public static StringBuilder h(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends a, b, c and d to builder. */
    public static void k(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
