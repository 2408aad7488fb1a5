package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * CoroutinesRoom under the short names the DAOs call: c and b run a callable on Room's executor
 * (b with a cancellation signal), a observes tables as a Flow.
 */
public final class c_2 {

    private c_2() {
    }

    /** CoroutinesRoom.execute(database, inTransaction, callable, continuation). */
    public static <R> Object c(RoomDatabase database, boolean inTransaction, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, callable, continuation);
    }

    /** CoroutinesRoom.execute(database, inTransaction, signal, callable, continuation). */
    public static <R> Object b(RoomDatabase database, boolean inTransaction, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, signal, callable, continuation);
    }

    /** CoroutinesRoom.createFlow(database, inTransaction, tableNames, callable). */
    public static <R> Flow<R> a(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        return CoroutinesRoom.createFlow(database, inTransaction, tableNames, callable);
    }
}
