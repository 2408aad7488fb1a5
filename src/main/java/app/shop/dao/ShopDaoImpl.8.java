package app.shop.dao;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import dbutil.CursorHelper;
import delivery.DeliveryTypeConverter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import converter.ItemListConverter;
import converter.ValueListConverter;
import app.shop.model.Chain;
import app.shop.model.Shop;
import app.shop.model.ShopChain;
import payments.PaymentMethodConverter;
import reservations.ReservationScheduleConverter;
import services.ServiceListConverter;
import sqlite.DbStatement;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import app.util.AppHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for chains and shops. Each suspending write runs its statement inside a
 * transaction on Room's executor, and the paging sources map rows into Chain objects.
 */
public final class ShopDaoImpl implements ShopRepository {
    /**
     * Turns the thumb_photo_urls text column into a list of strings when chain rows are read.
     */
    public final AppHelpers photoUrlsConverter = new AppHelpers();
    public final ServiceListConverter servicesConverter = new ServiceListConverter();
    public final ItemListConverter possiblePricesConverter = new ItemListConverter();
    public final ValueListConverter workScheduleConverter = new ValueListConverter();
    public final ReservationScheduleConverter reservationScheduleConverter = new ReservationScheduleConverter();
    public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();
    public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();
    public final RoomDatabase database;
    public final androidx.room.f_2 insertionAdapter;
    public final androidx.room.f_2 cityChainInserter;
    public final androidx.room.f_2 deletionAdapter;
    public final androidx.room.f_2 updateAdapter;
    public final SharedSQLiteStatement chainCountQuery;
    public final SharedSQLiteStatement cityCountQuery;
    public final SharedSQLiteStatement updateStatement;
    public final SharedSQLiteStatement clearStatement2;
    @Override
    public Object insertShopChain(final ShopChain shopChain,
            final Continuation<? super Unit> continuation) {
        // The true flag runs the callable as a transaction. CoroutinesRoom suspends the caller
        // until it finishes instead of blocking the calling thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.a();
                database.j();
                // The finally block runs k() even when the write throws. o() is reached only when
                // g() returns normally, so a failed write never gets past it.
                try {
                    cityChainInserter.g(shopChain);
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateShop(final Shop shop, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.a();
                database.j();
                try {
                    deletionAdapter.g(shop);
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Chain> chainsPagingSource() {
        // Limit/offset paging needs a fixed row order. Without ORDER BY, rows could repeat or be
        // skipped between pages.
        final String _sql = "SELECT * FROM chains ORDER BY index_in_response ASC";
        // The query has no placeholders, so it takes zero bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Passing "chains" makes the source invalidate itself when that table changes, so the
        // paged list reloads.
        return new LimitOffsetPagingSource<Chain>(_statement, database, "chains") {
            @Override
            public List<Chain> convertRows(final Cursor cursor) {
                // Column positions are looked up once per page, not once per row.
                final int _cursorIndexOfId = CursorHelper.getColumnIndex(cursor, "id");
                final int _cursorIndexOfName = CursorHelper.getColumnIndex(cursor, "name");
                final int _cursorIndexOfAbout = CursorHelper.getColumnIndex(cursor, "about");
                final int _cursorIndexOfThumbImageUrl = CursorHelper.getColumnIndex(cursor,
                        "thumb_image_url");
                final int _cursorIndexOfThumbPhotoUrl = CursorHelper.getColumnIndex(cursor, "thumb_photo_url");
                final int _cursorIndexOfThumbPhotoUrls = CursorHelper.getColumnIndex(cursor, "thumb_photo_urls");
                final int _cursorIndexOfIsCurrent = CursorHelper.getColumnIndex(cursor, "is_current");
                final int _cursorIndexOfIndexInResponse = CursorHelper.getColumnIndex(cursor,
                        "index_in_response");
                final int _cursorIndexOfPhone = CursorHelper.getColumnIndex(cursor, "contact_phone");
                final int _cursorIndexOfHomePageUrl = CursorHelper.getColumnIndex(cursor, "contact_home_page_url");
                final int _cursorIndexOfFacebookPageUrl = CursorHelper.getColumnIndex(cursor, "contact_facebook_page_url");
                final int _cursorIndexOfInstagramPageUrl = CursorHelper.getColumnIndex(cursor, "contact_instagram_page_url");
                // The list is presized to the page's row count. An empty cursor yields an empty
                // list.
                final List<Chain> _result = new ArrayList<Chain>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final int _tmpId;
                    _tmpId = cursor.getInt(_cursorIndexOfId);
                    final String _tmpName;
                    if (cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpAbout;
                    if (cursor.isNull(_cursorIndexOfAbout)) {
                        _tmpAbout = null;
                    } else {
                        _tmpAbout = cursor.getString(_cursorIndexOfAbout);
                    }
                    final String _tmpThumbImageUrl;
                    if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                        _tmpThumbImageUrl = null;
                    } else {
                        _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl);
                    }
                    final String _tmpThumbPhotoUrl;
                    if (cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                        _tmpThumbPhotoUrl = null;
                    } else {
                        _tmpThumbPhotoUrl = cursor.getString(_cursorIndexOfThumbPhotoUrl);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfThumbPhotoUrls);
                    }
                    final List<String> _tmpThumbPhotoUrls;
                    // Receives null when the column is NULL. The result is passed to Chain as is.
                    _tmpThumbPhotoUrls = photoUrlsConverter.toStringList(_tmp);
                    final Contacts _tmpContacts;
                    // Contacts stays null only when all four contact columns are NULL. If any one
                    // is set, the others become null fields. For example, a phone with no URLs
                    // gives Contacts(phone, null, null, null).
                    if (cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfHomePageUrl) && cursor.isNull(_cursorIndexOfFacebookPageUrl) && cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                        _tmpContacts = null;
                    } else {
                        final String _tmpPhone;
                        if (cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpHomePageUrl;
                        if (cursor.isNull(_cursorIndexOfHomePageUrl)) {
                            _tmpHomePageUrl = null;
                        } else {
                            _tmpHomePageUrl = cursor.getString(_cursorIndexOfHomePageUrl);
                        }
                        final String _tmpFacebookPageUrl;
                        if (cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                            _tmpFacebookPageUrl = null;
                        } else {
                            _tmpFacebookPageUrl = cursor.getString(_cursorIndexOfFacebookPageUrl);
                        }
                        final String _tmpInstagramPageUrl;
                        if (cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                            _tmpInstagramPageUrl = null;
                        } else {
                            _tmpInstagramPageUrl = cursor.getString(_cursorIndexOfInstagramPageUrl);
                        }
                        _tmpContacts = new Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
                    }
                    // isCurrent and indexInResponse are not constructor arguments, so they are
                    // assigned after the Chain is built.
                    final Chain _item = new Chain(_tmpId, _tmpName, _tmpAbout, _tmpContacts, _tmpThumbImageUrl, _tmpThumbPhotoUrl, _tmpThumbPhotoUrls);
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsCurrent);
                    // The flag is stored as an integer. Any nonzero value reads as true, so 1
                    // becomes true and 0 becomes false.
                    _item.isCurrent = _tmp_1 != 0;
                    _item.indexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public Object updateChain(final Chain chain, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.a();
                database.j();
                try {
                    insertionAdapter.g(chain);
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, continuation);
    }

    @Override
    public Object getCityById(final int _id, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final DbStatement _stmt = chainCountQuery.a();
                // SQLite bind indices start at 1, so the id fills the statement's only
                // placeholder.
                _stmt.bindLong(1, _id);
                database.a();
                database.j();
                try {
                    // executeUpdateDelete returns the number of rows the statement changed, and
                    // that count is what the caller receives.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.o();
                    return _result;
                } finally {
                    database.k();
                    // free the shared statement for the next caller
                    if (_stmt == chainCountQuery.c) {
                        chainCountQuery.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteShop(final int _id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id goes into the first placeholder. The row count from executeUpdateDelete
                // is discarded, and the caller gets Unit.
                final DbStatement _stmt = clearStatement2.a();
                _stmt.bindLong(1, _id);
                database.a();
                database.j();
                try {
                    _stmt.executeUpdateDelete();
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                    if (_stmt == clearStatement2.c) {
                        clearStatement2.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public PagingSource<Integer, Chain> citiesPagingSource() {
        // The LEFT JOIN keeps chains with no row in cities_chains_shops. COALESCE turns their
        // missing is_current_chain into 0, so is_current is never NULL. GROUP BY name returns one
        // row per distinct name, even when a chain matches several link rows. The computed
        // is_current and chain.* both supply a column with that name.
        final String _sql = "\n"
                + "        SELECT DISTINCT COALESCE(shopChain.is_current_chain, 0) AS is_current, chain.* FROM chains AS chain\n"
                + "        LEFT JOIN cities_chains_shops AS shopChain\n"
                + "        ON chain.id = shopChain.chain_id\n"
                + "        GROUP BY name\n"
                + "        ORDER BY index_in_response ASC\n"
                + "        ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are listed, so a change to either one invalidates the paging source.
        return new LimitOffsetPagingSource<Chain>(_statement, database, "chains","cities_chains_shops") {
            @Override
            public List<Chain> convertRows(final Cursor cursor) {
                // This lookup and the one for _cursorIndexOfIsCurrent use the same column name.
                final int _cursorIndexOfIsCurrentShop = CursorHelper.getColumnIndex(cursor, "is_current");
                final int _cursorIndexOfId = CursorHelper.getColumnIndex(cursor, "id");
                final int _cursorIndexOfName = CursorHelper.getColumnIndex(cursor, "name");
                final int _cursorIndexOfAbout = CursorHelper.getColumnIndex(cursor, "about");
                final int _cursorIndexOfThumbImageUrl = CursorHelper.getColumnIndex(cursor,
                        "thumb_image_url");
                final int _cursorIndexOfThumbPhotoUrl = CursorHelper.getColumnIndex(cursor, "thumb_photo_url");
                final int _cursorIndexOfThumbPhotoUrls = CursorHelper.getColumnIndex(cursor, "thumb_photo_urls");
                final int _cursorIndexOfIsCurrent = CursorHelper.getColumnIndex(cursor, "is_current");
                final int _cursorIndexOfIndexInResponse = CursorHelper.getColumnIndex(cursor,
                        "index_in_response");
                final int _cursorIndexOfPhone = CursorHelper.getColumnIndex(cursor, "contact_phone");
                final int _cursorIndexOfHomePageUrl = CursorHelper.getColumnIndex(cursor, "contact_home_page_url");
                final int _cursorIndexOfFacebookPageUrl = CursorHelper.getColumnIndex(cursor, "contact_facebook_page_url");
                final int _cursorIndexOfInstagramPageUrl = CursorHelper.getColumnIndex(cursor, "contact_instagram_page_url");
                final List<Chain> _result = new ArrayList<Chain>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final int _tmpId;
                    _tmpId = cursor.getInt(_cursorIndexOfId);
                    final String _tmpName;
                    if (cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpAbout;
                    if (cursor.isNull(_cursorIndexOfAbout)) {
                        _tmpAbout = null;
                    } else {
                        _tmpAbout = cursor.getString(_cursorIndexOfAbout);
                    }
                    final String _tmpThumbImageUrl;
                    if (cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                        _tmpThumbImageUrl = null;
                    } else {
                        _tmpThumbImageUrl = cursor.getString(_cursorIndexOfThumbImageUrl);
                    }
                    final String _tmpThumbPhotoUrl;
                    if (cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                        _tmpThumbPhotoUrl = null;
                    } else {
                        _tmpThumbPhotoUrl = cursor.getString(_cursorIndexOfThumbPhotoUrl);
                    }
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfThumbPhotoUrls);
                    }
                    final List<String> _tmpThumbPhotoUrls;
                    _tmpThumbPhotoUrls = photoUrlsConverter.toStringList(_tmp);
                    final Contacts _tmpContacts;
                    if (cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfHomePageUrl) && cursor.isNull(_cursorIndexOfFacebookPageUrl) && cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                        _tmpContacts = null;
                    } else {
                        final String _tmpPhone;
                        if (cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpHomePageUrl;
                        if (cursor.isNull(_cursorIndexOfHomePageUrl)) {
                            _tmpHomePageUrl = null;
                        } else {
                            _tmpHomePageUrl = cursor.getString(_cursorIndexOfHomePageUrl);
                        }
                        final String _tmpFacebookPageUrl;
                        if (cursor.isNull(_cursorIndexOfFacebookPageUrl)) {
                            _tmpFacebookPageUrl = null;
                        } else {
                            _tmpFacebookPageUrl = cursor.getString(_cursorIndexOfFacebookPageUrl);
                        }
                        final String _tmpInstagramPageUrl;
                        if (cursor.isNull(_cursorIndexOfInstagramPageUrl)) {
                            _tmpInstagramPageUrl = null;
                        } else {
                            _tmpInstagramPageUrl = cursor.getString(_cursorIndexOfInstagramPageUrl);
                        }
                        _tmpContacts = new Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
                    }
                    final Chain _item = new Chain(_tmpId, _tmpName, _tmpAbout, _tmpContacts, _tmpThumbImageUrl, _tmpThumbPhotoUrl, _tmpThumbPhotoUrls);
                    // both indices point at the "is_current" column, so the second read decides
                    final int _tmp_1;
                    _tmp_1 = cursor.getInt(_cursorIndexOfIsCurrentShop);
                    _item.isCurrent = _tmp_1 != 0;
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsCurrent);
                    _item.isCurrent = _tmp_2 != 0;
                    _item.indexInResponse = cursor.getInt(_cursorIndexOfIndexInResponse);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public Object searchCities(final int _id, final boolean _isCurrentShop,
            final boolean _isCurrentChain, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement takes four placeholders in this order: id, isCurrentShop,
                // isCurrentChain, isCurrentChain. Changing the SQL's placeholder order means
                // changing these binds to match.
                final DbStatement _stmt = updateStatement.a();
                _stmt.bindLong(1, _id);
                int _argIndex = 2;
                final int _tmp;
                // Booleans are bound as 1 or 0. For example, (7, true, false) binds 7, 1, 0, 0.
                _tmp = _isCurrentShop ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 3;
                final int _tmp_1;
                _tmp_1 = _isCurrentChain ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_1);
                _argIndex = 4;
                final int _tmp_2;
                // The chain flag is bound a second time because the statement has a separate
                // fourth placeholder for it.
                _tmp_2 = _isCurrentChain ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_2);
                database.a();
                database.j();
                try {
                    // The returned Integer is the count of rows the statement changed.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.o();
                    return _result;
                } finally {
                    database.k();
                    if (_stmt == updateStatement.c) {
                        updateStatement.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object countCities(final boolean _isCurrentShop,
            final boolean _isCurrentChain, final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // There are six placeholders, bound as two groups of shop, chain, chain. For
                // example, (true, false) binds 1, 0, 0, 1, 0, 0. The binding order must follow the
                // placeholder order in the SQL.
                final DbStatement _stmt = cityCountQuery.a();
                int _argIndex = 1;
                final int _tmp;
                _tmp = _isCurrentShop ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                final int _tmp_1;
                _tmp_1 = _isCurrentChain ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_1);
                _argIndex = 3;
                final int _tmp_2;
                _tmp_2 = _isCurrentChain ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_2);
                _argIndex = 4;
                final int _tmp_3;
                // The second group starts here and repeats the shop flag, then the chain flag
                // twice.
                _tmp_3 = _isCurrentShop ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_3);
                _argIndex = 5;
                final int _tmp_4;
                _tmp_4 = _isCurrentChain ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_4);
                _argIndex = 6;
                final int _tmp_5;
                _tmp_5 = _isCurrentChain ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_5);
                database.a();
                database.j();
                try {
                    // The count of changed rows is returned to the caller as the result.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.o();
                    return _result;
                } finally {
                    database.k();
                    if (_stmt == cityCountQuery.c) {
                        cityCountQuery.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }
}
