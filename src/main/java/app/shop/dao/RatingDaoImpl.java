package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import app.shop.model.Cart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import offer.Offer;
import ua.com.wl.dlp.data.db.UployalDatabase;

/**
 * Implements RatingDao over the `cart` table: one row (shop_id, offer_id, order_counter,
 * order_counter_weight) per offer put aside in a shop. insertEntry puts one more of an offer into
 * the shop's cart, updateEntry takes one out (the row goes when none is left), countByOwner empties
 * the shop's cart. Each change also copies the row's counter and weight to the offer's
 * pre_order_counter columns, so offer lists show how many are in the cart. The cart's offers are
 * read joined to `offers`, with the cart's counter and weight.
 */
public final class RatingDaoImpl implements RatingDao {

    /** The cart's offers of one shop, with the cart's counter and weight. */
    static final String CART_OFFERS_SQL = "SELECT offers.*, cart.order_counter AS cart_counter, cart.order_counter_weight AS cart_weight FROM offers INNER JOIN cart ON offers.id = cart.offer_id WHERE cart.shop_id = ? ORDER BY offers.name ASC";

    /** Copies the cart row's counter and weight (0 and NULL without a row) to the offer. */
    static final String SYNC_OFFER_SQL = "UPDATE offers SET pre_order_counter = COALESCE((SELECT order_counter FROM cart WHERE shop_id = ? AND offer_id = ?), 0), pre_order_counter_weight = (SELECT order_counter_weight FROM cart WHERE shop_id = ? AND offer_id = ?) WHERE id = ?";

    public final UployalDatabase database;

    public RatingDaoImpl(final UployalDatabase database) {
        this.database = database;
    }

    private static Cart readCart(final Cursor cursor) {
        final int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "order_counter_weight");
        return new Cart(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "shop_id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "offer_id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order_counter")),
                cursor.isNull(weightColumn) ? null : cursor.getFloat(weightColumn));
    }

    private static List<Offer> readCartOffers(final Cursor cursor) {
        final List<Offer> offers = new java.util.ArrayList<>(cursor.getCount());
        final int counterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cart_counter");
        final int weightColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cart_weight");
        while (cursor.moveToNext()) {
            final Offer offer = EventDaoImpl.readOffer(cursor);
            offer.count = cursor.getInt(counterColumn);
            offer.selectedWeight = cursor.isNull(weightColumn) ? 0f : cursor.getFloat(weightColumn);
            offers.add(offer);
        }
        return offers;
    }

    private static void bindWeight(final SupportSQLiteStatement statement, final int index, final Float value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }

    /** Runs SYNC_OFFER_SQL for one cart row; the caller holds the transaction. */
    private void syncOffer(final int shopId, final int offerId) {
        final SupportSQLiteStatement sync = database.compileStatement(SYNC_OFFER_SQL);
        sync.bindLong(1, shopId);
        sync.bindLong(2, offerId);
        sync.bindLong(3, shopId);
        sync.bindLong(4, offerId);
        sync.bindLong(5, offerId);
        sync.executeUpdateDelete();
        ConfigDaoImpl.closeStatement(sync);
    }

    /**
     * Puts one more of the offer into the shop's cart: the counter goes up by one and a given
     * weight is added to the row's weight; a new row starts at 1 and that weight. Resumes with the
     * row id.
     */
    @Override
    public Object insertEntry(final int observerId, final int offerId, final Float value, final Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final SupportSQLiteStatement update = database.compileStatement("UPDATE cart SET order_counter = order_counter + 1, order_counter_weight = CASE WHEN ? IS NULL THEN order_counter_weight ELSE COALESCE(order_counter_weight, 0) + ? END WHERE shop_id = ? AND offer_id = ?");
                    bindWeight(update, 1, value);
                    bindWeight(update, 2, value);
                    update.bindLong(3, observerId);
                    update.bindLong(4, offerId);
                    long rowId;
                    if (update.executeUpdateDelete() == 0) {
                        final SupportSQLiteStatement insert = database.compileStatement("INSERT INTO cart (shop_id, offer_id, order_counter, order_counter_weight) VALUES (?, ?, 1, ?)");
                        insert.bindLong(1, observerId);
                        insert.bindLong(2, offerId);
                        bindWeight(insert, 3, value);
                        rowId = insert.executeInsert();
                        ConfigDaoImpl.closeStatement(insert);
                    } else {
                        final SupportSQLiteStatement row = database.compileStatement("SELECT rowid FROM cart WHERE shop_id = ? AND offer_id = ?");
                        row.bindLong(1, observerId);
                        row.bindLong(2, offerId);
                        rowId = row.simpleQueryForLong();
                        ConfigDaoImpl.closeStatement(row);
                    }
                    ConfigDaoImpl.closeStatement(update);
                    syncOffer(observerId, offerId);
                    database.setTransactionSuccessful();
                    return rowId;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Takes one of the offer out of the shop's cart: the counter goes down by one and a given
     * weight comes off the row's weight; the row is deleted when its counter would reach 0.
     * Resumes with the number of rows changed (0 when the offer is not in the cart).
     */
    @Override
    public Object updateEntry(final int observerId, final int offerId, final Float value, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final SupportSQLiteStatement update = database.compileStatement("UPDATE cart SET order_counter = order_counter - 1, order_counter_weight = CASE WHEN ? IS NULL THEN order_counter_weight ELSE COALESCE(order_counter_weight, 0) - ? END WHERE shop_id = ? AND offer_id = ? AND order_counter > 1");
                    bindWeight(update, 1, value);
                    bindWeight(update, 2, value);
                    update.bindLong(3, observerId);
                    update.bindLong(4, offerId);
                    int changed = update.executeUpdateDelete();
                    ConfigDaoImpl.closeStatement(update);
                    if (changed == 0) {
                        final SupportSQLiteStatement delete = database.compileStatement("DELETE FROM cart WHERE shop_id = ? AND offer_id = ?");
                        delete.bindLong(1, observerId);
                        delete.bindLong(2, offerId);
                        changed = delete.executeUpdateDelete();
                        ConfigDaoImpl.closeStatement(delete);
                    }
                    syncOffer(observerId, offerId);
                    database.setTransactionSuccessful();
                    return changed;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /** The cart row of the offer in the shop, or null; runs on the calling thread. */
    @Override
    public Cart findOne(final int observerId, final int offerId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cart WHERE shop_id = ? AND offer_id = ? LIMIT 1", 2);
        statement.bindLong(1, observerId);
        statement.bindLong(2, offerId);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return cursor.moveToFirst() ? readCart(cursor) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The offers in the shop's cart, each with the cart's counter and weight. */
    @Override
    public Object listByOwner(final int observerId, final Continuation<? super List<Offer>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(CART_OFFERS_SQL, 1);
        statement.bindLong(1, observerId);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<List<Offer>>() {
            @Override
            public List<Offer> call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    return readCartOffers(cursor);
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /** Empties the shop's cart (the offers' counters go back to 0); resumes with the rows deleted. */
    @Override
    public Object countByOwner(final int observerId, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    final SupportSQLiteStatement reset = database.compileStatement("UPDATE offers SET pre_order_counter = 0, pre_order_counter_weight = NULL WHERE id IN (SELECT offer_id FROM cart WHERE shop_id = ?)");
                    reset.bindLong(1, observerId);
                    reset.executeUpdateDelete();
                    ConfigDaoImpl.closeStatement(reset);
                    final SupportSQLiteStatement delete = database.compileStatement("DELETE FROM cart WHERE shop_id = ?");
                    delete.bindLong(1, observerId);
                    final int deleted = delete.executeUpdateDelete();
                    ConfigDaoImpl.closeStatement(delete);
                    database.setTransactionSuccessful();
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /** The cart row of the offer in the shop, again on every change of the cart. */
    @Override
    public Flow<Cart> observeOne(final int observerId, final int offerId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM cart WHERE shop_id = ? AND offer_id = ? LIMIT 1", 2);
        statement.bindLong(1, observerId);
        statement.bindLong(2, offerId);
        return CoroutinesRoom.createFlow(database, false, new String[] {"cart"}, new Callable<Cart>() {
            @Override
            public Cart call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    return cursor.moveToFirst() ? readCart(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /** The offers in the shop's cart, again on every change of the cart or the offers. */
    @Override
    public Flow<List<Offer>> observeByOwner(final int observerId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(CART_OFFERS_SQL, 1);
        statement.bindLong(1, observerId);
        return CoroutinesRoom.createFlow(database, false, new String[] {"offers", "cart"}, new Callable<List<Offer>>() {
            @Override
            public List<Offer> call() {
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    return readCartOffers(cursor);
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }
}
