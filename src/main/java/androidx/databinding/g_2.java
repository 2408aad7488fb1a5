package androidx.databinding;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined string concatenations of the app's toString() methods and binder mappers, and the key
 * check of its navigation *Args.fromBundle methods. Not data binding API: only the package name
 * is borrowed.
 */
public final class g_2 {

    private g_2() {
    }

    /** a + b. */
    public static String b(String a, Object b) {
        return a + b;
    }

    /** a + b + c. */
    public static String c(String a, Object b, Object c) {
        return a + b + c;
    }

    /** Appends a, b, c and d to builder and returns the whole text. */
    public static String e(StringBuilder builder, Object a, String b, Object c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }

    /**
     * Checks bundle (named paramName) is not null, lets it load the classes of argsClass's class
     * loader and tells whether it holds key.
     */
    public static boolean g(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
