package ua.com.wl.utils;

import kotlinx.coroutines.j1_2;
import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.y;
import kotlinx.coroutines.internal.m_2;

/**
 * These dispatcher references are read once, when the class is initialized.
 */
public final class CoroutineDispatchers {

    public static final y defaultDispatcher;

    public static final j1_2 mainDispatcher;

    static {
        defaultDispatcher = l0_2.c;
        mainDispatcher = m_2.a;
    }

}
