package h8;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app-wide FirebaseAnalytics instance and the lock it is created under (the cache behind the
 * analytics extension). FirebaseEcommerceTracker fills a on first use with double-checked locking
 * on b.
 */
public final class a_2 {

    /** The shared instance; null until the first tracker is built. */
    public static volatile FirebaseAnalytics a;

    /** Guards the creation of a. */
    public static final Object b = new Object();

    private a_2() {
    }
}
