package ua.com.wl.utils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * These dispatcher references are read once, when the class is initialized.
 */
public final class CoroutineDispatchers {

    public static final CoroutineDispatcher defaultDispatcher;

    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        defaultDispatcher = Dispatchers.getIO();
        mainDispatcher = Dispatchers.getMain();
    }

    /** Requests and database work: the same IO pool as {@link #defaultDispatcher}. */
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    /** CPU-bound work off the main thread (paging transforms). */
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    /** The main thread; {@code main.getImmediate()} runs at once when already on it. */
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    /** The main thread, as {@link #main}. */
    public static MainCoroutineDispatcher main() {
        return main;
    }

}
