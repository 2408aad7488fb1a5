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

}
