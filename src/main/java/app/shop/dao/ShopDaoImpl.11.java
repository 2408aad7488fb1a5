package app.shop.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.a0_2;
import androidx.room.d0_2;
import dbutil.CursorColumns;
import dbutil.DbCursors;
import delivery.DeliveryTypeConverter;
import java.util.concurrent.Callable;
import app.shop.model.Shop;
import app.shop.model.ShopChain;
import payment.PaymentMethodConverter;
import services.ServiceListConverter;
import app.util.AppHelpers;

public final class ShopDaoImpl implements ShopRepository {
    public final AppHelpers appHelpers = new AppHelpers();

    public final ServiceListConverter servicesConverter = new ServiceListConverter();

    public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();

    public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();

    public final RoomDatabase __db;

    public final androidx.room.f_2 __insertionAdapterOfShop;

    public final androidx.room.f_2 __deletionAdapterOfShop;

    public final androidx.room.f_2 __updateAdapterOfShop;

    public final d0_2 __preparedStmtOfClear;

    @Override
    public kotlinx.coroutines.flow.e_2<ShopChain>
            observeCities(final boolean currentChain, final boolean currentShop) {
        // COALESCE makes a NULL is_current_chain count as 0, so passing false matches both NULL
        // and 0 rows. When the second and third parameters are 1, the OR term is always true and
        // is_pending_shop is not filtered. When they are 0, only rows with is_pending_shop = 0
        // pass. LIMIT 1 keeps at most one row.
        final String _sql = "\n"
                + "        SELECT shopChain.* FROM cities_chains_shops AS shopChain\n"
                + "        INNER JOIN cities AS city\n"
                + "        ON shopChain.city_id = city.id\n"
                + "        WHERE city.is_native = 1\n"
                + "        AND COALESCE(shopChain.is_current_chain, 0) = ?\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        AND shopChain.is_current_shop = 1\n"
                + "        LIMIT 1\n"
                + "    ";
        final a0_2 _statement = a0_2.c(_sql, 3);
        int _argIndex = 1;
        // Booleans are bound as 1/0. The bind order must follow the placeholders.
        _statement.h0(_argIndex, currentChain ? 1 : 0);
        _argIndex = 2;
        // Placeholders 2 and 3 both take currentShop. One switches the pending filter off, the
        // other gives the value it compares against.
        _statement.h0(_argIndex, currentShop ? 1 : 0);
        _argIndex = 3;
        _statement.h0(_argIndex, currentShop ? 1 : 0);
        return androidx.room.c_2.a(__db, false, new String[] {"cities_chains_shops", "cities"},
                new Callable<ShopChain>() {
                    @Override
                    public ShopChain call() {
                        final Cursor _cursor = DbCursors.query(__db, _statement, false, null);
                        try {
                            // Column indexes are looked up by name once, before the row is read.
                            final int _cursorIndexOfShopId = CursorColumns.getColumnIndex(_cursor, "shop_id");
                            final int _cursorIndexOfCityId = CursorColumns.getColumnIndex(_cursor, "city_id");
                            final int _cursorIndexOfChainId = CursorColumns.getColumnIndex(_cursor, "chain_id");
                            final int _cursorIndexOfIsPendingShop =
                                    CursorColumns.getColumnIndex(_cursor, "is_pending_shop");
                            final int _cursorIndexOfIsCurrentShop =
                                    CursorColumns.getColumnIndex(_cursor, "is_current_shop");
                            final int _cursorIndexOfIsCurrentChain =
                                    CursorColumns.getColumnIndex(_cursor, "is_current_chain");
                            final ShopChain _result;
                            // With no matching row the result is null, not an exception.
                            if (_cursor.moveToFirst()) {
                                final int _tmpShopId;
                                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                                final int _tmpCityId;
                                _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
                                final Integer _tmpChainId;
                                // isNull is checked first so that a NULL chain_id stays null and
                                // does not come back as 0.
                                if (_cursor.isNull(_cursorIndexOfChainId)) {
                                    _tmpChainId = null;
                                } else {
                                    _tmpChainId = _cursor.getInt(_cursorIndexOfChainId);
                                }
                                final boolean _tmpIsPendingShop;
                                final int _tmp;
                                _tmp = _cursor.getInt(_cursorIndexOfIsPendingShop);
                                // Any non-zero stored value reads as true.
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
                                // This keeps three states: NULL stays null, and otherwise a
                                // non-zero value is true.
                                _tmpIsCurrentChain = _tmp_2 == null ? null : _tmp_2 != 0;
                                _result = new ShopChain(_tmpShopId, _tmpCityId, _tmpChainId,
                                        _tmpIsPendingShop, _tmpIsCurrentShop, _tmpIsCurrentChain);
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            // Closing in finally releases the cursor even when reading a column
                            // throws.
                            _cursor.close();
                        }
                    }

                    // Releases the query statement once the callable is collected.
                    @Override
                    public void finalize() {
                        _statement.e();
                    }
                });
    }

    @Override
    public Object insertShop(final Shop shop, final kotlin.coroutines.c_2<? super Integer> $completion) {
        return androidx.room.c_2.c(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                __db.a();
                __db.j();
                // k() is in finally, so it follows j() whether or not the adapter call throws. o()
                // is reached only when the call returns normally.
                try {
                    final int _total = __updateAdapterOfShop.f(shop);
                    __db.o();
                    return _total;
                } finally {
                    __db.k();
                }
            }
        }, $completion);
    }

}
