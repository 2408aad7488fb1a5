/*
 * Holds a shared timeout constant in milliseconds, set once when the class loads.
 */
package ua.com.wl.data.system;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    public static final Timeouts instance;
    public static final long timeoutMillis;

    static {
        instance = null;
        TimeUnit.SECONDS.toMillis(1L);
        long timeout = 2L;
        // Two seconds converted to milliseconds gives 2000.
        timeoutMillis = TimeUnit.SECONDS.toMillis(timeout);
    }
}
