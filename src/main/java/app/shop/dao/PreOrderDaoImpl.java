/*
 * Checks whether a shop has any row in the cart table, running the query on Room's executor with
 * CoroutinesRoom and resuming the caller with the answer.
 */
package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import dao.PreOrderDao;
import kotlin.coroutines.Continuation;
import ua.com.wl.dlp.data.db.UployalDatabase;

/**
 * Implements PreOrderDao over the `cart` table.
 */
public final class PreOrderDaoImpl implements PreOrderDao {

    public final UployalDatabase database;

    public PreOrderDaoImpl(final UployalDatabase database) {
        this.database = database;
    }

    /** Whether the shop's cart holds any offer. */
    @Override
    public Object hasPreOrders(final int shopId, final Continuation<? super Boolean> continuation) {
        // EXISTS always yields one row of 0 or 1, so the answer is a single integer read.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM cart WHERE shop_id = ?)", 1);
        statement.bindLong(1, shopId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // 1 gives true; 0, or no row at all, gives false.
                    return cursor.moveToFirst() && cursor.getInt(0) != 0;
                } finally {
                    cursor.close();
                    // The pooled query is released after its single run.
                    statement.release();
                }
            }
        }, continuation);
    }
}
