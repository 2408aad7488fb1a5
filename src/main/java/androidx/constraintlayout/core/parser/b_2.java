package androidx.constraintlayout.core.parser;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.KeyPath;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers shared by the app's hashCode()/toString() methods and its Lottie colour
 * listeners. Not ConstraintLayout API: only the package name is borrowed.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * One step of a data-class hash: adds the hash of value (0 for null) to acc and multiplies by
     * factor.
     */
    public static int b(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** prefix + value + suffix, as in the toString() of the navigation *Args classes. */
    public static String c(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** Iterates the key paths that keyPath resolves to in view; message names the expression. */
    public static Iterator g(LottieAnimationView view, KeyPath keyPath, String message) {
        List<KeyPath> resolved = view.resolveKeyPath(keyPath);
        Intrinsics.checkNotNullExpressionValue(resolved, message);
        return resolved.iterator();
    }
}
