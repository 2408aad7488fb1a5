package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.f_2;
import conversion.FieldConverter;
import converter.ValueListConverter;
import db.CursorColumns;
import db.DbCursors;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import mapping.EntityMapper;
import app.shop.model.Chain;
import app.shop.model.ShopChain;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;

/**
 * Room-backed queries over cities_chains_shops, chains, shops and cities. Every query runs off the
 * caller's thread through CoroutinesRoom and suspends the caller until it completes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopDaoImpl implements ShopRepository {

    // Converter instances are held per DAO and are used from the query callables.
    public final ValueListConverter __photoUrlsConverter = new ValueListConverter();

    public final FieldConverter fieldConverter = new FieldConverter();

    public final EntityMapper entityMapper = new EntityMapper();

    // Every statement in this class is run against this database.
    public final RoomDatabase database;

    public final f_2 insertionAdapter;

    public final f_2 deletionAdapter;

    public final f_2 updateAdapter;

    // Reads at most one cities_chains_shops row for shopId. It does not modify the table, and it
    // resolves to null when no row has that shop_id.
    @Override
    public Object deleteShopChain(int shopId, Continuation<? super ShopChain> _continuation) {
        
        // The second argument to acquire is the number of bound arguments. It must equal the count
        // of ? placeholders (1 here).
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cities_chains_shops WHERE shop_id = ? LIMIT 1", 1);
        _statement.bindLong(1, shopId);
        // Passing this signal lets cancelling the coroutine also abort the running SQLite query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        // false means the read is not wrapped in a transaction. The callable runs on Room's query
        // executor, not the caller's thread.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ShopChain>() {

            @Override
            public ShopChain call() {
                // The trailing null means no cancellation signal is given to the cursor itself;
                // only the outer CoroutinesRoom call holds one.
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    // Each lookup throws if the column is missing. Renaming a column in the table
                    // therefore fails here at read time rather than returning defaults.
                    final int _cursorIndexOfShopId = CursorColumns.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = CursorColumns.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = CursorColumns.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = CursorColumns.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = CursorColumns.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = CursorColumns.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // A false moveToFirst means the cursor is empty, and the result is null rather
                    // than an exception.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        // chain_id may be NULL, so it is checked before getInt. Otherwise a NULL
                        // would come back as 0.
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        // is_pending_shop is stored as an integer. Any nonzero value reads as
                        // true.
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        // is_current_chain is nullable, so the row's three states (true, false,
                        // NULL) are kept as a Boolean. The SQL filters instead fold NULL into 0.
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_2 != 0;
                        }
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even if reading throws.
                    // After release, the statement goes back to Room's pool and must not be
                    // touched.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Despite the name, this returns whether a chains row with id = chainId exists. It resolves to
    // true or false.
    @Override
    public Object countChainShops(int chainId, Continuation<? super Boolean> _continuation) {
        
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM chains WHERE id = ?)", 1);
        _statement.bindLong(1, chainId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Boolean>() {

            @Override
            public Boolean call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    // EXISTS always yields exactly one row holding 0 or 1. The null results
                    // therefore only cover an empty cursor or a NULL column.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Checks only the shops table by id. It does not check whether the shop is linked in
    // cities_chains_shops.
    @Override
    public Object hasShopChain(int shopId, Continuation<? super Boolean> _continuation) {
        
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM shops WHERE id = ?)", 1);
        _statement.bindLong(1, shopId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Boolean>() {

            @Override
            public Boolean call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Resolves to true if at least one shop-chain row in a native city matches the current-chain
    // flag and the pending filter, and is itself marked as the current shop.
    @Override
    public Object countShops(boolean isCurrentChain, boolean anal, Continuation<? super Boolean> _continuation) {
        
        // With anal true the bracket is always true and pending and non-pending rows both match;
        // with anal false only rows with is_pending_shop = 0 match. For example, anal=false and
        // is_pending_shop=1 gives (0 OR 1 = 0), which is false.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT EXISTS(\n"
                + "            SELECT * FROM cities_chains_shops AS shopChain\n"
                + "            INNER JOIN cities AS city\n"
                + "            ON shopChain.city_id = city.id\n"
                + "            WHERE city.is_native = 1\n"
                + "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "            AND (? OR shopChain.is_pending_shop = ?)\n"
                + "            AND shopChain.is_current_shop = 1\n"
                + "        )\n"
                + "    ", 3);
        // Bind positions follow the placeholders in the SQL. Position 1 is compared against
        // COALESCE(is_current_chain, 0), so a NULL is_current_chain row matches only when
        // isCurrentChain is false.
        _statement.bindLong(1, ((long) ((isCurrentChain) ? 1 : 0)));
        // Positions 2 and 3 both take anal. Position 2 switches the pending filter off, and
        // position 3 is the value is_pending_shop must equal when it stays on. Reordering these
        // binds changes which rows match.
        _statement.bindLong(2, ((long) ((anal) ? 1 : 0)));
        _statement.bindLong(3, ((long) ((anal) ? 1 : 0)));
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Boolean>() {

            @Override
            public Boolean call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Same filters as countShops, but it requires a joined shops row and ignores is_current_shop.
    @Override
    public Object countChains(boolean isCurrentChain, boolean anal, Continuation<? super Boolean> _continuation) {
        
        // The join on shops means a cities_chains_shops row only counts when a shops row with id =
        // shop_id exists. Unlike countShops, is_current_shop is not checked.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT EXISTS(\n"
                + "            SELECT shop.* FROM shops AS shop\n"
                + "            INNER JOIN cities_chains_shops AS shopChain\n"
                + "            ON shop.id = shopChain.shop_id\n"
                + "            INNER JOIN cities AS city\n"
                + "            ON shopChain.city_id = city.id\n"
                + "            WHERE city.is_native = 1\n"
                + "            AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "            AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        )\n"
                + "    ", 3);
        _statement.bindLong(1, ((long) ((isCurrentChain) ? 1 : 0)));
        _statement.bindLong(2, ((long) ((anal) ? 1 : 0)));
        _statement.bindLong(3, ((long) ((anal) ? 1 : 0)));
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Boolean>() {

            @Override
            public Boolean call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Returns the first matching row, or null when nothing matches.
    @Override
    public Object countCarts(boolean isCurrentChain, boolean anal, Continuation<? super ShopChain> _continuation) {
        
        // The filters here are the same as in countShops, but this returns the matching row
        // instead of a flag.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        AND shopChain.is_current_shop = 1\n"
                + "    ", 3);
        _statement.bindLong(1, ((long) ((isCurrentChain) ? 1 : 0)));
        _statement.bindLong(2, ((long) ((anal) ? 1 : 0)));
        _statement.bindLong(3, ((long) ((anal) ? 1 : 0)));
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ShopChain>() {

            @Override
            public ShopChain call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfShopId = CursorColumns.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = CursorColumns.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = CursorColumns.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = CursorColumns.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = CursorColumns.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = CursorColumns.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    // Only the first row is read even though the query has no LIMIT. Without ORDER
                    // BY, SQLite does not fix which of several matching rows comes first.
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_2 != 0;
                        }
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Returns a shop-chain row in a native city whose chain is marked current, or null if there is
    // none. It binds no arguments, so the argument count is 0.
    @Override
    public Object getCurrentShopChain(Continuation<? super ShopChain> _continuation) {
        
        // Unlike countCarts, this does not filter on is_current_shop or is_pending_shop. LIMIT 1
        // with no ORDER BY leaves the row choice to SQLite when several rows qualify.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = 1\n"
                + "        LIMIT 1\n"
                + "    ", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ShopChain>() {

            @Override
            public ShopChain call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfShopId = CursorColumns.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfCityId = CursorColumns.getColumnIndexOrThrow(_cursor, "city_id");
                    final int _cursorIndexOfChainId = CursorColumns.getColumnIndexOrThrow(_cursor, "chain_id");
                    final int _cursorIndexOfIsPendingShop = CursorColumns.getColumnIndexOrThrow(_cursor, "is_pending_shop");
                    final int _cursorIndexOfIsCurrentShop = CursorColumns.getColumnIndexOrThrow(_cursor, "is_current_shop");
                    final int _cursorIndexOfIsCurrentChain = CursorColumns.getColumnIndexOrThrow(_cursor, "is_current_chain");
                    final ShopChain _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpShopId;
                        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                        final int _tmpCityId;
                        _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                        final Integer _tmpChainId;
                        if (_cursor.isNull(_cursorIndexOfChainId)) {
                            _tmpChainId = null;
                        } else {
                            _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                        }
                        final boolean _tmpIsPendingShop;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                        _tmpIsPendingShop = _tmp != 0;
                        final boolean _tmpIsCurrentShop;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentShop);
                        _tmpIsCurrentShop = _tmp_1 != 0;
                        final Boolean _tmpIsCurrentChain;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsCurrentChain)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCurrentChain);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsCurrentChain = null;
                        } else {
                            _tmpIsCurrentChain = _tmp_2 != 0;
                        }
                        _result = new ShopChain(_tmpShopId,_tmpCityId,_tmpChainId,_tmpIsPendingShop,_tmpIsCurrentShop,_tmpIsCurrentChain);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Returns true if cities_chains_shops holds any row for shopId, whatever its flags.
    @Override
    public Object getShopChainById(int shopId, Continuation<? super Boolean> _continuation) {
        
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM cities_chains_shops WHERE shop_id = ?)", 1);
        _statement.bindLong(1, shopId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Boolean>() {

            @Override
            public Boolean call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Reads the chains row for chainId, together with its embedded contacts and photo URL list. It
    // resolves to null when there is no such id.
    @Override
    public Object deleteCity(int chainId, Continuation<? super Chain> _continuation) {
        
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM chains WHERE id = ? LIMIT 1", 1);
        _statement.bindLong(1, chainId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Chain>() {

            @Override
            public Chain call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorColumns.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAbout = CursorColumns.getColumnIndexOrThrow(_cursor, "about");
                    final int _cursorIndexOfThumbImageUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                    final int _cursorIndexOfThumbPhotoUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
                    // thumb_photo_urls holds the whole list as a single text value, which is
                    // turned back into a list by __photoUrlsConverter.
                    final int _cursorIndexOfThumbPhotoUrls = CursorColumns.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
                    final int _cursorIndexOfIsCurrent = CursorColumns.getColumnIndexOrThrow(_cursor, "is_current");
                    final int _cursorIndexOfIndexInResponse = CursorColumns.getColumnIndexOrThrow(_cursor, "index_in_response");
                    final int _cursorIndexOfContactPhone = CursorColumns.getColumnIndexOrThrow(_cursor, "contact_phone");
                    final int _cursorIndexOfContactHomePageUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfContactFacebookPageUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfContactInstagramPageUrl = CursorColumns.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
                    final Chain _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpAbout;
                        if (_cursor.isNull(_cursorIndexOfAbout)) {
                            _tmpAbout = null;
                        } else {
                            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
                        }
                        final String _tmpThumbImageUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
                            _tmpThumbImageUrl = null;
                        } else {
                            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                        }
                        final String _tmpThumbPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                            _tmpThumbPhotoUrl = null;
                        } else {
                            _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
                        }
                        final String _tmpThumbnails;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                            _tmpThumbnails = null;
                        } else {
                            _tmpThumbnails = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
                        }
                        final List<String> _tmpThumbPhotoUrls;
                        // The raw column value, which may be null, is passed to the converter
                        // unchanged. Any null handling belongs to ValueListConverter.toList.
                        _tmpThumbPhotoUrls = __photoUrlsConverter.toList(_tmpThumbnails);
                        final Contacts _tmpContacts;
                        // Contacts is null only when all four contact columns are NULL. If any one
                        // is set, a Contacts is built and the remaining fields stay null
                        // individually.
                        if (_cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactHomePageUrl) && _cursor.isNull(_cursorIndexOfContactFacebookPageUrl) && _cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                            _tmpContacts = null;
                        } else {
                            final String _tmpContactsPhone;
                            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                                _tmpContactsPhone = null;
                            } else {
                                _tmpContactsPhone = _cursor.getString(_cursorIndexOfContactPhone);
                            }
                            final String _tmpContactsHomePageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                                _tmpContactsHomePageUrl = null;
                            } else {
                                _tmpContactsHomePageUrl = _cursor.getString(_cursorIndexOfContactHomePageUrl);
                            }
                            final String _tmpContactsFacebookPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                                _tmpContactsFacebookPageUrl = null;
                            } else {
                                _tmpContactsFacebookPageUrl = _cursor.getString(_cursorIndexOfContactFacebookPageUrl);
                            }
                            final String _tmpContactsInstagramPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                                _tmpContactsInstagramPageUrl = null;
                            } else {
                                _tmpContactsInstagramPageUrl = _cursor.getString(_cursorIndexOfContactInstagramPageUrl);
                            }
                            _tmpContacts = new Contacts(_tmpContactsPhone,_tmpContactsHomePageUrl,_tmpContactsFacebookPageUrl,_tmpContactsInstagramPageUrl
                            );
                        }
                        // isCurrent and indexInResponse are assigned after construction because
                        // the Chain constructor does not take them. They must be set before
                        // _result is returned.
                        _result = new Chain(_tmpId,_tmpName,_tmpAbout,_tmpContacts,_tmpThumbImageUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls
                        );
                        final boolean _tmpIsCurrent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsCurrent);
                        _tmpIsCurrent = _tmp != 0;
                        _result.isCurrent = _tmpIsCurrent;
                        final int _tmpIndex;
                        // index_in_response is read with plain getInt, with no NULL check.
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndexInResponse);
                        _result.indexInResponse = _tmpIndex;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

    // Resolves to true when a native city has a shop-chain row with a non-null chain_id that is
    // marked as the current chain. It runs no delete.
    @Override
    public Object clearCities(Continuation<? super Boolean> _continuation) {
        
        // chain_id IS NOT NULL excludes rows marked current that have no chain. COALESCE makes a
        // NULL is_current_chain count as not current.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("\n"
                + "        SELECT EXISTS(\n"
                + "            SELECT * FROM cities_chains_shops AS shopChain\n"
                + "            INNER JOIN cities AS city\n"
                + "            ON shopChain.city_id = city.id\n"
                + "            WHERE city.is_native = 1\n"
                + "            AND shopChain.chain_id IS NOT NULL\n"
                + "            AND COALESCE(shopChain.is_current_chain, 0) = 1\n"
                + "        )\n"
                + "    ", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Boolean>() {

            @Override
            public Boolean call() {
                final Cursor _cursor = DbCursors.query(database, _statement, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        if (_tmp == null) {
                            _result = null;
                        } else {
                            _result = _tmp != 0;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, _continuation);
    }

}
