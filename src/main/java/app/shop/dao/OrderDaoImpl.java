/*
 * Stores and reads order records in one SQLite table, orders. Each Order's nested rate, shop,
 * staff, rsInfo and receipt objects are flattened into prefixed columns, and its three list fields
 * are turned into text by the converter fields. Writes go through helpers built once in the
 * constructor: an insert adapter and an update adapter that bind the same 28 slots in the same
 * order, plus a delete statement reused across calls. Reads come in three forms over the same
 * columns: a one-shot lookup by id, an observable flow for one id, and a paging source over all
 * rows.
 */
package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import ua.com.wl.dlp.data.db.UployalDatabase;
import androidx.room.a0_2;
import androidx.room.d0_2;

import app.converter.list.ItemListConverter;
import app.converter.list.SecondItemListConverter;
import app.converter.list.ThirdItemListConverter;
import app.data.promotion.OrderPromotion;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import orderinfo.OrderRsInfo;
import orderinfo.OrderShop;
import orderinfo.OrderStaff;
import orders.Order;
import products.ProductItem;
import rates.OrderRate;
import receipts.OrderReceipt;
import app.data.trade.TradeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements CartRepository with cart-named methods that all work on the orders table. Every field
 * is final and set at construction, so the SQL text, the bindings and the converters stay fixed
 * for the life of the object.
 */
public final class OrderDaoImpl implements CartRepository {
    /**
     * The database that every helper, transaction call and query in this class uses. The
     * constructor passes it to each adapter and statement helper, and the read methods hand it to
     * the cursor and callable wrappers.
     */
    public final UployalDatabase __db;

    /**
     * Built once in the constructor around the INSERT text and the per-order binding below.
     * insertCart is its only caller here.
     */
    public final androidx.room.f_2 __insertionAdapterOfOrder;

    /**
     * Built once around the UPDATE text. Its binding fills the same 28 slots as the insert adapter
     * and adds slot 29 for the WHERE clause. updateCart is its only caller.
     */
    public final androidx.room.f_2 __updateAdapterOfOrder;

    /**
     * A single delete helper shared by every clearCarts call. After running, clearCarts compares
     * the statement it received with this helper's c field, and it clears the a_5 flag only when
     * they match.
     */
    public final d0_2 __preparedStmtOfDeleteAll;

    /**
     * Converts the promotions list to the text stored in column 7, and converts that text back to
     * List<OrderPromotion> on every read. One instance serves both adapters and all three readers;
     * the anonymous adapters reach it through OrderDaoImpl.this.
     */
    public final ItemListConverter promotionConverter = new ItemListConverter();

    /**
     * Used only for the receipt's trade items. toJson fills slot 27 (receipt_order_trade_items),
     * and fromJson turns that column back into List<TradeItem>.
     */
    public final ThirdItemListConverter receiptItemConverter = new ThirdItemListConverter();

    /**
     * Used only for the receipt's product items. toJson fills slot 28
     * (receipt_order_product_items), and fromJson rebuilds List<ProductItem> from it.
     */
    public final SecondItemListConverter productItemConverter = new SecondItemListConverter();

    /**
     * Only builds the three statement helpers, each holding the database. No SQL runs here, and
     * nothing is read or written until a repository method is called.
     */
    public OrderDaoImpl(final UployalDatabase __db) {
        this.__db = __db;
        // An anonymous helper. Its c() supplies the SQL and its e() writes one Order into the
        // statement, so the slot numbers in e() are tied to the column list in c().
        this.__insertionAdapterOfOrder = new androidx.room.f_2(__db) {
            @Override
            public String c() {
                // OR ABORT is SQLite's default conflict handling: if a constraint fails, the
                // changes from this statement are undone and an error is raised, so the insert
                // fails instead of replacing or skipping a row. The 28 columns and the 28
                // placeholders are in the same order, and the slot numbers in e() follow that
                // order: slot 1 is id, slot 7 is promotions and slot 28 is
                // receipt_order_product_items.
                return "INSERT OR ABORT INTO `orders` (`id`,`opened_at`,`closed_at`,`money_cash_back`,`bonuses_cash_back`,`comment`,`promotions`,`index_in_response`,`rate_value`,`rate_comment`,`shop_id`,`shop_name`,`shop_address`,`shop_thumb_logo_url`,`staff_id`,`staff_full_name`,`rs_order_id`,`rs_price_in_money`,`rs_price_in_bonuses`,`rs_change_in_bonuses`,`rs_change_in_money`,`receipt_total_price_in_money`,`receipt_total_price_in_bonuses`,`receipt_total_price_in_bonuses_money`,`receipt_total_price`,`receipt_discount_total_price`,`receipt_order_trade_items`,`receipt_order_product_items`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final e1.f_2 statement, final Object o) {
                final Order entity = (Order) o;
                // id is written through h0 with no null test, and so is indexInResponse at slot 8.
                // Both are read back with getInt. Every other scalar has a null branch.
                statement.h0(1, entity.id);
                // Each nullable field follows one pattern: null goes to L with its slot; otherwise
                // text values go through C and whole numbers through h0. The readers mirror this
                // choice, using getString for C columns and getLong or getInt for h0 columns.
                // Moving a field between C and h0 therefore means changing all three readers too.
                if (entity.openedAt == null) {
                    statement.L(2);
                } else {
                    statement.C(2, entity.openedAt);
                }
                if (entity.closedAt == null) {
                    statement.L(3);
                } else {
                    statement.C(3, entity.closedAt);
                }
                if (entity.moneyCashBack == null) {
                    statement.L(4);
                } else {
                    statement.C(4, entity.moneyCashBack);
                }
                if (entity.bonusesCashBack == null) {
                    statement.L(5);
                } else {
                    // bonusesCashBack is the only top-level field besides id and indexInResponse
                    // that is written with h0. The readers load it as Long through getLong.
                    statement.h0(5, entity.bonusesCashBack);
                }
                if (entity.comment == null) {
                    statement.L(6);
                } else {
                    statement.C(6, entity.comment);
                }
                // The list is turned into text before binding. When toJson returns null the column
                // gets L; otherwise the text is stored as it is, and the readers later hand that
                // same text back to fromJson.
                final String _tmp = OrderDaoImpl.this.promotionConverter.toJson(entity.promotions);
                if (_tmp == null) {
                    statement.L(7);
                } else {
                    statement.C(7, _tmp);
                }
                // Written without a null branch, so this column always receives a number. The
                // readers do not pass it to the Order constructor; they assign it after the object
                // is built.
                statement.h0(8, entity.indexInResponse);
                // A null rate writes L into both slot 9 and slot 10. The readers build an
                // OrderRate only when at least one of those two columns is non-null. So a rate
                // whose value and comment are both null comes back as a null rate: OrderRate(null,
                // null) is stored, and null is read.
                final OrderRate _tmpRate = entity.rate;
                if (_tmpRate != null) {
                    if (_tmpRate.value == null) {
                        statement.L(9);
                    } else {
                        statement.h0(9, _tmpRate.value);
                    }
                    if (_tmpRate.comment == null) {
                        statement.L(10);
                    } else {
                        statement.C(10, _tmpRate.comment);
                    }
                } else {
                    statement.L(9);
                    statement.L(10);
                }
                // Shop takes slots 11 to 14: id, name, address and thumbLogoUrl. Only the id is
                // numeric. As with rate, a shop whose four fields are all null reads back as no
                // shop at all.
                final OrderShop _tmpShop = entity.shop;
                if (_tmpShop != null) {
                    if (_tmpShop.id == null) {
                        statement.L(11);
                    } else {
                        statement.h0(11, _tmpShop.id);
                    }
                    if (_tmpShop.name == null) {
                        statement.L(12);
                    } else {
                        statement.C(12, _tmpShop.name);
                    }
                    if (_tmpShop.address == null) {
                        statement.L(13);
                    } else {
                        statement.C(13, _tmpShop.address);
                    }
                    if (_tmpShop.thumbLogoUrl == null) {
                        statement.L(14);
                    } else {
                        statement.C(14, _tmpShop.thumbLogoUrl);
                    }
                } else {
                    statement.L(11);
                    statement.L(12);
                    statement.L(13);
                    statement.L(14);
                }
                // Staff takes slots 15 and 16. A missing staff writes L to both, and the readers
                // treat two null columns as no staff.
                final OrderStaff _tmpStaff = entity.staff;
                if (_tmpStaff != null) {
                    if (_tmpStaff.id == null) {
                        statement.L(15);
                    } else {
                        statement.h0(15, _tmpStaff.id);
                    }
                    if (_tmpStaff.fullName == null) {
                        statement.L(16);
                    } else {
                        statement.C(16, _tmpStaff.fullName);
                    }
                } else {
                    statement.L(15);
                    statement.L(16);
                }
                // rsInfo takes slots 17 to 21. orderId, priceInMoney and changeInMoney are stored
                // as text through C, while priceInBonuses and changeInBonuses are numbers through
                // h0. The readers load priceInBonuses as Long and changeInBonuses as Integer.
                final OrderRsInfo _tmpRsInfo = entity.rsInfo;
                if (_tmpRsInfo != null) {
                    if (_tmpRsInfo.orderId == null) {
                        statement.L(17);
                    } else {
                        statement.C(17, _tmpRsInfo.orderId);
                    }
                    if (_tmpRsInfo.priceInMoney == null) {
                        statement.L(18);
                    } else {
                        statement.C(18, _tmpRsInfo.priceInMoney);
                    }
                    if (_tmpRsInfo.priceInBonuses == null) {
                        statement.L(19);
                    } else {
                        statement.h0(19, _tmpRsInfo.priceInBonuses);
                    }
                    if (_tmpRsInfo.changeInBonuses == null) {
                        statement.L(20);
                    } else {
                        statement.h0(20, _tmpRsInfo.changeInBonuses);
                    }
                    if (_tmpRsInfo.changeInMoney == null) {
                        statement.L(21);
                    } else {
                        statement.C(21, _tmpRsInfo.changeInMoney);
                    }
                } else {
                    statement.L(17);
                    statement.L(18);
                    statement.L(19);
                    statement.L(20);
                    statement.L(21);
                }
                // The receipt covers seven slots, 22 to 28: five scalar totals and two lists
                // stored as text. Suppose all five totals are null and both converters return null
                // for the lists. Once read back, that receipt cannot be told apart from no
                // receipt.
                final OrderReceipt _tmpReceipt = entity.receipt;
                if (_tmpReceipt != null) {
                    if (_tmpReceipt.totalPriceInMoney == null) {
                        statement.L(22);
                    } else {
                        statement.C(22, _tmpReceipt.totalPriceInMoney);
                    }
                    if (_tmpReceipt.totalPriceInBonuses == null) {
                        statement.L(23);
                    } else {
                        statement.h0(23, _tmpReceipt.totalPriceInBonuses);
                    }
                    if (_tmpReceipt.totalPriceInBonusesMoney == null) {
                        statement.L(24);
                    } else {
                        statement.C(24, _tmpReceipt.totalPriceInBonusesMoney);
                    }
                    if (_tmpReceipt.totalPrice == null) {
                        statement.L(25);
                    } else {
                        statement.C(25, _tmpReceipt.totalPrice);
                    }
                    if (_tmpReceipt.discountTotalPrice == null) {
                        statement.L(26);
                    } else {
                        statement.C(26, _tmpReceipt.discountTotalPrice);
                    }
                    // Trade items pass through receiptItemConverter. L goes to slot 27 only when
                    // the converter returns null.
                    final String _tmp_1 = OrderDaoImpl.this.receiptItemConverter.toJson(_tmpReceipt.tradeItems);
                    if (_tmp_1 == null) {
                        statement.L(27);
                    } else {
                        statement.C(27, _tmp_1);
                    }
                    // Product items pass through productItemConverter into slot 28, under the same
                    // null rule.
                    final String _tmp_2 = OrderDaoImpl.this.productItemConverter.toJson(_tmpReceipt.productItems);
                    if (_tmp_2 == null) {
                        statement.L(28);
                    } else {
                        statement.C(28, _tmp_2);
                    }
                } else {
                    // With no receipt, all seven receipt columns get L. The readers' seven-way
                    // null test turns this back into a null receipt.
                    statement.L(22);
                    statement.L(23);
                    statement.L(24);
                    statement.L(25);
                    statement.L(26);
                    statement.L(27);
                    statement.L(28);
                }
            }
        };
        // The update helper. Its binding repeats the insert binding slot for slot from 1 to 28.
        // Adding or reordering a column therefore means editing both bindings and all three
        // readers.
        this.__updateAdapterOfOrder = new androidx.room.f_2(__db) {
            @Override
            public String c() {
                // Every column is rewritten, including id, and the row is chosen by the trailing
                // WHERE id = ?, which is slot 29. OR ABORT applies SQLite's default conflict
                // handling, so a constraint failure undoes this statement and raises an error. If
                // no row has the given id, the WHERE clause matches nothing and no row changes.
                return "UPDATE OR ABORT `orders` SET `id` = ?,`opened_at` = ?,`closed_at` = ?,`money_cash_back` = ?,`bonuses_cash_back` = ?,`comment` = ?,`promotions` = ?,`index_in_response` = ?,`rate_value` = ?,`rate_comment` = ?,`shop_id` = ?,`shop_name` = ?,`shop_address` = ?,`shop_thumb_logo_url` = ?,`staff_id` = ?,`staff_full_name` = ?,`rs_order_id` = ?,`rs_price_in_money` = ?,`rs_price_in_bonuses` = ?,`rs_change_in_bonuses` = ?,`rs_change_in_money` = ?,`receipt_total_price_in_money` = ?,`receipt_total_price_in_bonuses` = ?,`receipt_total_price_in_bonuses_money` = ?,`receipt_total_price` = ?,`receipt_discount_total_price` = ?,`receipt_order_trade_items` = ?,`receipt_order_product_items` = ? WHERE `id` = ?";
            }

            @Override
            public void e(final e1.f_2 statement, final Object o) {
                // Same cast and same per-field null pattern as the insert binding. The only
                // addition is slot 29 at the end.
                final Order entity = (Order) o;
                statement.h0(1, entity.id);
                if (entity.openedAt == null) {
                    statement.L(2);
                } else {
                    statement.C(2, entity.openedAt);
                }
                if (entity.closedAt == null) {
                    statement.L(3);
                } else {
                    statement.C(3, entity.closedAt);
                }
                if (entity.moneyCashBack == null) {
                    statement.L(4);
                } else {
                    statement.C(4, entity.moneyCashBack);
                }
                if (entity.bonusesCashBack == null) {
                    statement.L(5);
                } else {
                    statement.h0(5, entity.bonusesCashBack);
                }
                if (entity.comment == null) {
                    statement.L(6);
                } else {
                    statement.C(6, entity.comment);
                }
                final String _tmp = OrderDaoImpl.this.promotionConverter.toJson(entity.promotions);
                if (_tmp == null) {
                    statement.L(7);
                } else {
                    statement.C(7, _tmp);
                }
                statement.h0(8, entity.indexInResponse);
                final OrderRate _tmpRate = entity.rate;
                if (_tmpRate != null) {
                    if (_tmpRate.value == null) {
                        statement.L(9);
                    } else {
                        statement.h0(9, _tmpRate.value);
                    }
                    if (_tmpRate.comment == null) {
                        statement.L(10);
                    } else {
                        statement.C(10, _tmpRate.comment);
                    }
                } else {
                    statement.L(9);
                    statement.L(10);
                }
                final OrderShop _tmpShop = entity.shop;
                if (_tmpShop != null) {
                    if (_tmpShop.id == null) {
                        statement.L(11);
                    } else {
                        statement.h0(11, _tmpShop.id);
                    }
                    if (_tmpShop.name == null) {
                        statement.L(12);
                    } else {
                        statement.C(12, _tmpShop.name);
                    }
                    if (_tmpShop.address == null) {
                        statement.L(13);
                    } else {
                        statement.C(13, _tmpShop.address);
                    }
                    if (_tmpShop.thumbLogoUrl == null) {
                        statement.L(14);
                    } else {
                        statement.C(14, _tmpShop.thumbLogoUrl);
                    }
                } else {
                    statement.L(11);
                    statement.L(12);
                    statement.L(13);
                    statement.L(14);
                }
                final OrderStaff _tmpStaff = entity.staff;
                if (_tmpStaff != null) {
                    if (_tmpStaff.id == null) {
                        statement.L(15);
                    } else {
                        statement.h0(15, _tmpStaff.id);
                    }
                    if (_tmpStaff.fullName == null) {
                        statement.L(16);
                    } else {
                        statement.C(16, _tmpStaff.fullName);
                    }
                } else {
                    statement.L(15);
                    statement.L(16);
                }
                final OrderRsInfo _tmpRsInfo = entity.rsInfo;
                if (_tmpRsInfo != null) {
                    if (_tmpRsInfo.orderId == null) {
                        statement.L(17);
                    } else {
                        statement.C(17, _tmpRsInfo.orderId);
                    }
                    if (_tmpRsInfo.priceInMoney == null) {
                        statement.L(18);
                    } else {
                        statement.C(18, _tmpRsInfo.priceInMoney);
                    }
                    if (_tmpRsInfo.priceInBonuses == null) {
                        statement.L(19);
                    } else {
                        statement.h0(19, _tmpRsInfo.priceInBonuses);
                    }
                    if (_tmpRsInfo.changeInBonuses == null) {
                        statement.L(20);
                    } else {
                        statement.h0(20, _tmpRsInfo.changeInBonuses);
                    }
                    if (_tmpRsInfo.changeInMoney == null) {
                        statement.L(21);
                    } else {
                        statement.C(21, _tmpRsInfo.changeInMoney);
                    }
                } else {
                    statement.L(17);
                    statement.L(18);
                    statement.L(19);
                    statement.L(20);
                    statement.L(21);
                }
                final OrderReceipt _tmpReceipt = entity.receipt;
                if (_tmpReceipt != null) {
                    if (_tmpReceipt.totalPriceInMoney == null) {
                        statement.L(22);
                    } else {
                        statement.C(22, _tmpReceipt.totalPriceInMoney);
                    }
                    if (_tmpReceipt.totalPriceInBonuses == null) {
                        statement.L(23);
                    } else {
                        statement.h0(23, _tmpReceipt.totalPriceInBonuses);
                    }
                    if (_tmpReceipt.totalPriceInBonusesMoney == null) {
                        statement.L(24);
                    } else {
                        statement.C(24, _tmpReceipt.totalPriceInBonusesMoney);
                    }
                    if (_tmpReceipt.totalPrice == null) {
                        statement.L(25);
                    } else {
                        statement.C(25, _tmpReceipt.totalPrice);
                    }
                    if (_tmpReceipt.discountTotalPrice == null) {
                        statement.L(26);
                    } else {
                        statement.C(26, _tmpReceipt.discountTotalPrice);
                    }
                    final String _tmp_1 = OrderDaoImpl.this.receiptItemConverter.toJson(_tmpReceipt.tradeItems);
                    if (_tmp_1 == null) {
                        statement.L(27);
                    } else {
                        statement.C(27, _tmp_1);
                    }
                    final String _tmp_2 = OrderDaoImpl.this.productItemConverter.toJson(_tmpReceipt.productItems);
                    if (_tmp_2 == null) {
                        statement.L(28);
                    } else {
                        statement.C(28, _tmp_2);
                    }
                } else {
                    statement.L(22);
                    statement.L(23);
                    statement.L(24);
                    statement.L(25);
                    statement.L(26);
                    statement.L(27);
                    statement.L(28);
                }
                // Slot 29 receives the same entity.id as slot 1. The statement therefore targets
                // the row with this order's id and sets its id to the value it already has, so
                // updateCart cannot move an order to a new id. Example: an Order with id 12 gives
                // SET id = 12 ... WHERE id = 12.
                statement.h0(29, entity.id);
            }
        };
        // The delete helper, built once. Its SQL has no placeholders, so clearCarts binds nothing
        // before each run.
        this.__preparedStmtOfDeleteAll = new d0_2(__db) {
            @Override
            public String c() {
                // WHERE 1 = 1 is true for every row, so the statement removes all orders whatever
                // their id.
                final String _query = "DELETE FROM orders WHERE 1 = 1";
                return _query;
            }
        };
    }

    /**
     * Kotlin code sees this Continuation-taking, Object-returning signature as a suspend function
     * that completes with Unit. The work is the callable handed to c_2.c together with the
     * database and true; the read methods below pass false in that position.
     */
    @Override
    public Object insertCart(final Order order,
            final Continuation<? super Unit> $completion) {
        return androidx.room.c_2.c(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // a() and j() run in this order before the write, and k() runs in the finally
                // block after it. updateCart and clearCarts use the same sequence: a, j, the
                // write, o, then k.
                __db.a();
                __db.j();
                try {
                    // Writes one row through the insertion helper's g, which uses the INSERT text
                    // and binding from the constructor. If g throws, o() is skipped, k() runs in
                    // the finally block, and the exception then leaves call().
                    __insertionAdapterOfOrder.g(order);
                    // o() runs only when g returns normally. Any failure before this line skips
                    // it.
                    __db.o();
                    return Unit.INSTANCE;
                } finally {
                    // k() runs on every exit from the try, success or failure, so each j() above
                    // is matched by exactly one k().
                    __db.k();
                }
            }
        }, $completion);
    }

    /**
     * Same Continuation shape and same true flag as insertCart. The callable runs the update
     * helper instead of the insertion helper.
     */
    @Override
    public Object updateCart(final Order order,
            final Continuation<? super Unit> $completion) {
        return androidx.room.c_2.c(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.a();
                __db.j();
                try {
                    // f runs the UPDATE binding with this order, so the row picked is the one
                    // whose id equals order.id. If f throws, o() is skipped and k() still runs in
                    // the finally block.
                    __updateAdapterOfOrder.f(order);
                    __db.o();
                    return Unit.INSTANCE;
                } finally {
                    __db.k();
                }
            }
        }, $completion);
    }

    /**
     * Removes every order row. Unlike the other writes, the statement comes from a shared helper,
     * and the callable gives it back on both the success path and the failure path. That is why
     * this method has an explicit catch instead of a single finally.
     */
    @Override
    public Object clearCarts(final Continuation<? super Unit> $completion) {
        return androidx.room.c_2.c(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is fetched before a() and j(), so it is already in hand when
                // either exit path below has to pass it back to the helper.
                final e1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
                __db.a();
                __db.j();
                final Unit _result;
                try {
                    // G runs the delete with nothing bound, since the SQL has no placeholders.
                    _stmt.G();
                    __db.o();
                    _result = Unit.INSTANCE;
                } catch (Throwable e) {
                    __db.k();
                    __preparedStmtOfDeleteAll.d(_stmt);
                    throw e;
                }
                // On success k() is called here; on failure it is called inside the catch. It
                // therefore runs once on either path. Adding a finally that also called k() would
                // call it twice on failure.
                __db.k();
                // hand the shared statement back so it can be reused
                final d0_2 _deleteAll = __preparedStmtOfDeleteAll;
                // The flag is cleared only when _stmt is the very object held in the helper's c
                // field, compared by identity. For any other statement the flag is left unchanged.
                if (_stmt == _deleteAll.c) {
                    _deleteAll.a_5.set(false);
                }
                return _result;
            }
        }, $completion);
    }

    /**
     * Answers whether a row with this id exists. The query is built and bound before the callable,
     * so its single argument is fixed at call time. The callable is handed to c_2.b together with
     * the false flag and a fresh CancellationSignal.
     */
    @Override
    public Object hasCart(final int id, final Continuation<? super Boolean> $completion) {
        final String _sql = "SELECT EXISTS(SELECT * FROM orders WHERE id = ?)";
        // The second argument to a0_2.c equals the number of ? placeholders in the SQL: 1 here, 1
        // in loadCart and observeCart, and 0 in cartsPagingSource.
        final a0_2 _statement = a0_2.c(_sql, 1);
        int _argIndex = 1;
        // SQLite numbers parameters from 1, so the only placeholder takes index 1.
        _statement.h0(_argIndex, id);
        // A new CancellationSignal is created for each call and is not kept anywhere else in this
        // class.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.c_2.b(__db, false, _cancellationSignal, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // d1.b_2.b receives the database and the bound statement and yields the Cursor
                // that the finally block closes.
                final Cursor _cursor = d1.b_2.b(__db, _statement, false, null);
                try {
                    final Boolean _result;
                    // SQLite's EXISTS yields one row holding 0 or 1, so this branch is the normal
                    // path. Without a row, the result is null.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        final Integer _tmp_1 = _tmp;
                        // Any non-zero integer becomes true, 0 becomes false, and a SQL NULL stays
                        // null. Example: if a row exists for id 5, EXISTS gives 1, _tmp is 1 and
                        // the result is true. For id 6 with no row, EXISTS gives 0 and the result
                        // is false.
                        _result = _tmp_1 == null ? null : _tmp_1 != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed first and then e() is called on the statement. Both
                    // steps run on normal return and on exception.
                    _cursor.close();
                    _statement.e();
                }
            }
        }, $completion);
    }

    /**
     * Reads one order by id, or returns null if there is none. The statement is built for this
     * call and used by a single run of the callable, so it is ended in the callable's finally
     * block. observeCart handles its statement differently.
     */
    @Override
    public Object loadCart(final int id, final Continuation<? super Order> $completion) {
        // LIMIT 1 stops after the first match, so at most one row reaches the cursor.
        final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
        final a0_2 _statement = a0_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.h0(_argIndex, id);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return androidx.room.c_2.b(__db, false, _cancellationSignal, new Callable<Order>() {
            @Override
            public Order call() throws Exception {
                final Cursor _cursor = d1.b_2.b(__db, _statement, false, null);
                try {
                    // All 28 index variables are computed from column-name strings before
                    // moveToFirst. The row reads below use only these variables, so the reads
                    // follow column names rather than the position each column takes in SELECT *.
                    final int _cursorIndexOfId = d1.a_2.b(_cursor, "id");
                    final int _cursorIndexOfOpenedAt = d1.a_2.b(_cursor, "opened_at");
                    final int _cursorIndexOfClosedAt = d1.a_2.b(_cursor, "closed_at");
                    final int _cursorIndexOfMoneyCashBack = d1.a_2.b(_cursor, "money_cash_back");
                    final int _cursorIndexOfBonusesCashBack = d1.a_2.b(_cursor, "bonuses_cash_back");
                    final int _cursorIndexOfComment = d1.a_2.b(_cursor, "comment");
                    final int _cursorIndexOfPromotions = d1.a_2.b(_cursor, "promotions");
                    final int _cursorIndexOfIndexInResponse = d1.a_2.b(_cursor, "index_in_response");
                    final int _cursorIndexOfRateValue = d1.a_2.b(_cursor, "rate_value");
                    final int _cursorIndexOfRateComment = d1.a_2.b(_cursor, "rate_comment");
                    final int _cursorIndexOfShopId = d1.a_2.b(_cursor, "shop_id");
                    final int _cursorIndexOfShopName = d1.a_2.b(_cursor, "shop_name");
                    final int _cursorIndexOfShopAddress = d1.a_2.b(_cursor, "shop_address");
                    final int _cursorIndexOfShopThumbLogoUrl = d1.a_2.b(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfStaffId = d1.a_2.b(_cursor, "staff_id");
                    final int _cursorIndexOfStaffFullName = d1.a_2.b(_cursor, "staff_full_name");
                    final int _cursorIndexOfRsOrderId = d1.a_2.b(_cursor, "rs_order_id");
                    final int _cursorIndexOfRsPriceInMoney = d1.a_2.b(_cursor, "rs_price_in_money");
                    final int _cursorIndexOfRsPriceInBonuses = d1.a_2.b(_cursor, "rs_price_in_bonuses");
                    final int _cursorIndexOfRsChangeInBonuses = d1.a_2.b(_cursor, "rs_change_in_bonuses");
                    final int _cursorIndexOfRsChangeInMoney = d1.a_2.b(_cursor, "rs_change_in_money");
                    final int _cursorIndexOfReceiptTotalPriceInMoney = d1.a_2.b(_cursor, "receipt_total_price_in_money");
                    final int _cursorIndexOfReceiptTotalPriceInBonuses = d1.a_2.b(_cursor, "receipt_total_price_in_bonuses");
                    final int _cursorIndexOfReceiptTotalPriceInBonusesMoney = d1.a_2.b(_cursor, "receipt_total_price_in_bonuses_money");
                    final int _cursorIndexOfReceiptTotalPrice = d1.a_2.b(_cursor, "receipt_total_price");
                    final int _cursorIndexOfReceiptDiscountTotalPrice = d1.a_2.b(_cursor, "receipt_discount_total_price");
                    final int _cursorIndexOfReceiptOrderTradeItems = d1.a_2.b(_cursor, "receipt_order_trade_items");
                    final int _cursorIndexOfReceiptOrderProductItems = d1.a_2.b(_cursor, "receipt_order_product_items");
                    final Order _result;
                    // If no row matches, the result is null instead of an exception.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        // id is read with getInt and no null test, matching its unconditional
                        // binding at write time.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpOpenedAt;
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmpOpenedAt = null;
                        } else {
                            _tmpOpenedAt = _cursor.getString(_cursorIndexOfOpenedAt);
                        }
                        final String _tmpClosedAt;
                        if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                            _tmpClosedAt = null;
                        } else {
                            _tmpClosedAt = _cursor.getString(_cursorIndexOfClosedAt);
                        }
                        final String _tmpMoneyCashBack;
                        if (_cursor.isNull(_cursorIndexOfMoneyCashBack)) {
                            _tmpMoneyCashBack = null;
                        } else {
                            _tmpMoneyCashBack = _cursor.getString(_cursorIndexOfMoneyCashBack);
                        }
                        // bonuses_cash_back comes back as a Long. It is the only top-level numeric
                        // field besides id and index_in_response, and index_in_response is read
                        // later.
                        final Long _tmpBonusesCashBack;
                        if (_cursor.isNull(_cursorIndexOfBonusesCashBack)) {
                            _tmpBonusesCashBack = null;
                        } else {
                            _tmpBonusesCashBack = _cursor.getLong(_cursorIndexOfBonusesCashBack);
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final String _tmpPromotions;
                        if (_cursor.isNull(_cursorIndexOfPromotions)) {
                            _tmpPromotions = null;
                        } else {
                            _tmpPromotions = _cursor.getString(_cursorIndexOfPromotions);
                        }
                        final List<OrderPromotion> _tmpPromotions_2;
                        // fromJson receives the raw text even when the column was NULL, so the
                        // converter decides what a missing promotions list becomes.
                        _tmpPromotions_2 = promotionConverter.fromJson(_tmpPromotions);
                        final OrderRate _tmpRate;
                        // The rate is rebuilt only when at least one of its two columns is
                        // non-null. Example: rate_value 4 with rate_comment NULL gives
                        // OrderRate(4, null). If both columns are NULL the rate is null, even when
                        // a rate object with two null fields was stored.
                        if (_cursor.isNull(_cursorIndexOfRateValue) && _cursor.isNull(_cursorIndexOfRateComment)) {
                            _tmpRate = null;
                        } else {
                            final Integer _tmpRate_value;
                            if (_cursor.isNull(_cursorIndexOfRateValue)) {
                                _tmpRate_value = null;
                            } else {
                                _tmpRate_value = _cursor.getInt(_cursorIndexOfRateValue);
                            }
                            final String _tmpRate_comment;
                            if (_cursor.isNull(_cursorIndexOfRateComment)) {
                                _tmpRate_comment = null;
                            } else {
                                _tmpRate_comment = _cursor.getString(_cursorIndexOfRateComment);
                            }
                            _tmpRate = new OrderRate(_tmpRate_value,_tmpRate_comment);
                        }
                        final OrderShop _tmpShop;
                        // Same rule over four columns. Example: shop_id 7 with the other three
                        // NULL gives OrderShop(7, null, null, null), while four NULLs give no shop
                        // at all.
                        if (_cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfShopAddress) && _cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                            _tmpShop = null;
                        } else {
                            final Integer _tmpShop_id;
                            if (_cursor.isNull(_cursorIndexOfShopId)) {
                                _tmpShop_id = null;
                            } else {
                                _tmpShop_id = _cursor.getInt(_cursorIndexOfShopId);
                            }
                            final String _tmpShop_name;
                            if (_cursor.isNull(_cursorIndexOfShopName)) {
                                _tmpShop_name = null;
                            } else {
                                _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
                            }
                            final String _tmpShop_address;
                            if (_cursor.isNull(_cursorIndexOfShopAddress)) {
                                _tmpShop_address = null;
                            } else {
                                _tmpShop_address = _cursor.getString(_cursorIndexOfShopAddress);
                            }
                            final String _tmpShop_thumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                                _tmpShop_thumbLogoUrl = null;
                            } else {
                                _tmpShop_thumbLogoUrl = _cursor.getString(_cursorIndexOfShopThumbLogoUrl);
                            }
                            _tmpShop = new OrderShop(_tmpShop_id,_tmpShop_name,_tmpShop_address,_tmpShop_thumbLogoUrl);
                        }
                        final OrderStaff _tmpStaff;
                        // The two-column form of the same rule, applied to staff.
                        if (_cursor.isNull(_cursorIndexOfStaffId) && _cursor.isNull(_cursorIndexOfStaffFullName)) {
                            _tmpStaff = null;
                        } else {
                            final Integer _tmpStaff_id;
                            if (_cursor.isNull(_cursorIndexOfStaffId)) {
                                _tmpStaff_id = null;
                            } else {
                                _tmpStaff_id = _cursor.getInt(_cursorIndexOfStaffId);
                            }
                            final String _tmpStaff_fullName;
                            if (_cursor.isNull(_cursorIndexOfStaffFullName)) {
                                _tmpStaff_fullName = null;
                            } else {
                                _tmpStaff_fullName = _cursor.getString(_cursorIndexOfStaffFullName);
                            }
                            _tmpStaff = new OrderStaff(_tmpStaff_id,_tmpStaff_fullName);
                        }
                        final OrderRsInfo _tmpRsInfo;
                        // Five-column test for rsInfo. The two bonus fields are read at different
                        // widths: priceInBonuses through getLong into Long, and changeInBonuses
                        // through getInt into Integer.
                        if (_cursor.isNull(_cursorIndexOfRsOrderId) && _cursor.isNull(_cursorIndexOfRsPriceInMoney) && _cursor.isNull(_cursorIndexOfRsPriceInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInMoney)) {
                            _tmpRsInfo = null;
                        } else {
                            final String _tmpRsInfo_orderId;
                            if (_cursor.isNull(_cursorIndexOfRsOrderId)) {
                                _tmpRsInfo_orderId = null;
                            } else {
                                _tmpRsInfo_orderId = _cursor.getString(_cursorIndexOfRsOrderId);
                            }
                            final String _tmpRsInfo_priceInMoney;
                            if (_cursor.isNull(_cursorIndexOfRsPriceInMoney)) {
                                _tmpRsInfo_priceInMoney = null;
                            } else {
                                _tmpRsInfo_priceInMoney = _cursor.getString(_cursorIndexOfRsPriceInMoney);
                            }
                            final Long _tmpRsInfo_priceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfRsPriceInBonuses)) {
                                _tmpRsInfo_priceInBonuses = null;
                            } else {
                                _tmpRsInfo_priceInBonuses = _cursor.getLong(_cursorIndexOfRsPriceInBonuses);
                            }
                            final Integer _tmpRsInfo_changeInBonuses;
                            if (_cursor.isNull(_cursorIndexOfRsChangeInBonuses)) {
                                _tmpRsInfo_changeInBonuses = null;
                            } else {
                                _tmpRsInfo_changeInBonuses = _cursor.getInt(_cursorIndexOfRsChangeInBonuses);
                            }
                            final String _tmpRsInfo_changeInMoney;
                            if (_cursor.isNull(_cursorIndexOfRsChangeInMoney)) {
                                _tmpRsInfo_changeInMoney = null;
                            } else {
                                _tmpRsInfo_changeInMoney = _cursor.getString(_cursorIndexOfRsChangeInMoney);
                            }
                            _tmpRsInfo = new OrderRsInfo(_tmpRsInfo_orderId,_tmpRsInfo_priceInMoney,_tmpRsInfo_priceInBonuses,_tmpRsInfo_changeInBonuses,_tmpRsInfo_changeInMoney);
                        }
                        final OrderReceipt _tmpReceipt;
                        // The receipt is rebuilt unless all seven columns are NULL. The two
                        // converters run only inside the else branch, so a row without a receipt
                        // never reaches fromJson for trade or product items.
                        if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptOrderTradeItems) && _cursor.isNull(_cursorIndexOfReceiptOrderProductItems)) {
                            _tmpReceipt = null;
                        } else {
                            final String _tmpReceipt_totalPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney)) {
                                _tmpReceipt_totalPriceInMoney = null;
                            } else {
                                _tmpReceipt_totalPriceInMoney = _cursor.getString(_cursorIndexOfReceiptTotalPriceInMoney);
                            }
                            final Long _tmpReceipt_totalPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses)) {
                                _tmpReceipt_totalPriceInBonuses = null;
                            } else {
                                _tmpReceipt_totalPriceInBonuses = _cursor.getLong(_cursorIndexOfReceiptTotalPriceInBonuses);
                            }
                            final String _tmpReceipt_totalPriceInBonusesMoney;
                            if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney)) {
                                _tmpReceipt_totalPriceInBonusesMoney = null;
                            } else {
                                _tmpReceipt_totalPriceInBonusesMoney = _cursor.getString(_cursorIndexOfReceiptTotalPriceInBonusesMoney);
                            }
                            final String _tmpReceipt_totalPrice;
                            if (_cursor.isNull(_cursorIndexOfReceiptTotalPrice)) {
                                _tmpReceipt_totalPrice = null;
                            } else {
                                _tmpReceipt_totalPrice = _cursor.getString(_cursorIndexOfReceiptTotalPrice);
                            }
                            final String _tmpReceipt_discountTotalPrice;
                            if (_cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice)) {
                                _tmpReceipt_discountTotalPrice = null;
                            } else {
                                _tmpReceipt_discountTotalPrice = _cursor.getString(_cursorIndexOfReceiptDiscountTotalPrice);
                            }
                            final String _tmpReceipt_orderTradeItems;
                            if (_cursor.isNull(_cursorIndexOfReceiptOrderTradeItems)) {
                                _tmpReceipt_orderTradeItems = null;
                            } else {
                                _tmpReceipt_orderTradeItems = _cursor.getString(_cursorIndexOfReceiptOrderTradeItems);
                            }
                            final List<TradeItem> _tmpReceipt_orderTradeItems_2;
                            // Even inside a present receipt, the trade-items text may be null, for
                            // example when only the totals were stored. It goes to fromJson as it
                            // is.
                            _tmpReceipt_orderTradeItems_2 = receiptItemConverter.fromJson(_tmpReceipt_orderTradeItems);
                            final String _tmpReceipt_orderProductItems;
                            if (_cursor.isNull(_cursorIndexOfReceiptOrderProductItems)) {
                                _tmpReceipt_orderProductItems = null;
                            } else {
                                _tmpReceipt_orderProductItems = _cursor.getString(_cursorIndexOfReceiptOrderProductItems);
                            }
                            final List<ProductItem> _tmpReceipt_orderProductItems_2;
                            _tmpReceipt_orderProductItems_2 = productItemConverter.fromJson(_tmpReceipt_orderProductItems);
                            _tmpReceipt = new OrderReceipt(_tmpReceipt_totalPriceInMoney,_tmpReceipt_totalPriceInBonuses,_tmpReceipt_totalPriceInBonusesMoney,_tmpReceipt_totalPrice,_tmpReceipt_discountTotalPrice,_tmpReceipt_orderTradeItems_2,_tmpReceipt_orderProductItems_2);
                        }
                        // The constructor takes twelve values, with promotions last.
                        // indexInResponse is not among them, so it is assigned on the new object
                        // right after construction.
                        _result = new Order(_tmpId,_tmpOpenedAt,_tmpClosedAt,_tmpMoneyCashBack,_tmpBonusesCashBack,_tmpComment,_tmpRate,_tmpShop,_tmpStaff,_tmpRsInfo,_tmpReceipt,_tmpPromotions_2);
                        final int _tmpIndexInResponse;
                        _tmpIndexInResponse = _cursor.getInt(_cursorIndexOfIndexInResponse);
                        // Because this runs after construction, any value the constructor gave
                        // this field is replaced by the stored column value.
                        _result.indexInResponse = _tmpIndexInResponse;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both run on normal return and on exception. The statement was created inside
                    // this loadCart call, so each call ends its own statement.
                    _cursor.close();
                    _statement.e();
                }
            }
        }, $completion);
    }

    /**
     * Returns a Flow instead of taking a Continuation, and passes the table list {"orders"} to
     * c_2.a alongside the callable. The statement is bound once here, so every run of the callable
     * queries the same id.
     */
    @Override
    public Flow<Order> observeCart(final int id) {
        final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
        final a0_2 _statement = a0_2.c(_sql, 1);
        int _argIndex = 1;
        _statement.h0(_argIndex, id);
        // There is no CancellationSignal here, unlike hasCart and loadCart.
        return androidx.room.c_2.a(__db, false, new String[]{"orders"}, new Callable<Order>() {
            @Override
            public Order call() throws Exception {
                // Each run opens its own cursor over the same bound statement. The mapping below
                // repeats loadCart field for field, so a change in one reader must be made in all
                // three.
                final Cursor _cursor = d1.b_2.b(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = d1.a_2.b(_cursor, "id");
                    final int _cursorIndexOfOpenedAt = d1.a_2.b(_cursor, "opened_at");
                    final int _cursorIndexOfClosedAt = d1.a_2.b(_cursor, "closed_at");
                    final int _cursorIndexOfMoneyCashBack = d1.a_2.b(_cursor, "money_cash_back");
                    final int _cursorIndexOfBonusesCashBack = d1.a_2.b(_cursor, "bonuses_cash_back");
                    final int _cursorIndexOfComment = d1.a_2.b(_cursor, "comment");
                    final int _cursorIndexOfPromotions = d1.a_2.b(_cursor, "promotions");
                    final int _cursorIndexOfIndexInResponse = d1.a_2.b(_cursor, "index_in_response");
                    final int _cursorIndexOfRateValue = d1.a_2.b(_cursor, "rate_value");
                    final int _cursorIndexOfRateComment = d1.a_2.b(_cursor, "rate_comment");
                    final int _cursorIndexOfShopId = d1.a_2.b(_cursor, "shop_id");
                    final int _cursorIndexOfShopName = d1.a_2.b(_cursor, "shop_name");
                    final int _cursorIndexOfShopAddress = d1.a_2.b(_cursor, "shop_address");
                    final int _cursorIndexOfShopThumbLogoUrl = d1.a_2.b(_cursor, "shop_thumb_logo_url");
                    final int _cursorIndexOfStaffId = d1.a_2.b(_cursor, "staff_id");
                    final int _cursorIndexOfStaffFullName = d1.a_2.b(_cursor, "staff_full_name");
                    final int _cursorIndexOfRsOrderId = d1.a_2.b(_cursor, "rs_order_id");
                    final int _cursorIndexOfRsPriceInMoney = d1.a_2.b(_cursor, "rs_price_in_money");
                    final int _cursorIndexOfRsPriceInBonuses = d1.a_2.b(_cursor, "rs_price_in_bonuses");
                    final int _cursorIndexOfRsChangeInBonuses = d1.a_2.b(_cursor, "rs_change_in_bonuses");
                    final int _cursorIndexOfRsChangeInMoney = d1.a_2.b(_cursor, "rs_change_in_money");
                    final int _cursorIndexOfReceiptTotalPriceInMoney = d1.a_2.b(_cursor, "receipt_total_price_in_money");
                    final int _cursorIndexOfReceiptTotalPriceInBonuses = d1.a_2.b(_cursor, "receipt_total_price_in_bonuses");
                    final int _cursorIndexOfReceiptTotalPriceInBonusesMoney = d1.a_2.b(_cursor, "receipt_total_price_in_bonuses_money");
                    final int _cursorIndexOfReceiptTotalPrice = d1.a_2.b(_cursor, "receipt_total_price");
                    final int _cursorIndexOfReceiptDiscountTotalPrice = d1.a_2.b(_cursor, "receipt_discount_total_price");
                    final int _cursorIndexOfReceiptOrderTradeItems = d1.a_2.b(_cursor, "receipt_order_trade_items");
                    final int _cursorIndexOfReceiptOrderProductItems = d1.a_2.b(_cursor, "receipt_order_product_items");
                    final Order _result;
                    // A run that finds no row returns null, for example after clearCarts has
                    // removed every order. The callable's result can therefore be null.
                    if(_cursor.moveToFirst()) {
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpOpenedAt;
                        if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                            _tmpOpenedAt = null;
                        } else {
                            _tmpOpenedAt = _cursor.getString(_cursorIndexOfOpenedAt);
                        }
                        final String _tmpClosedAt;
                        if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                            _tmpClosedAt = null;
                        } else {
                            _tmpClosedAt = _cursor.getString(_cursorIndexOfClosedAt);
                        }
                        final String _tmpMoneyCashBack;
                        if (_cursor.isNull(_cursorIndexOfMoneyCashBack)) {
                            _tmpMoneyCashBack = null;
                        } else {
                            _tmpMoneyCashBack = _cursor.getString(_cursorIndexOfMoneyCashBack);
                        }
                        final Long _tmpBonusesCashBack;
                        if (_cursor.isNull(_cursorIndexOfBonusesCashBack)) {
                            _tmpBonusesCashBack = null;
                        } else {
                            _tmpBonusesCashBack = _cursor.getLong(_cursorIndexOfBonusesCashBack);
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final String _tmpPromotions;
                        if (_cursor.isNull(_cursorIndexOfPromotions)) {
                            _tmpPromotions = null;
                        } else {
                            _tmpPromotions = _cursor.getString(_cursorIndexOfPromotions);
                        }
                        final List<OrderPromotion> _tmpPromotions_2;
                        // Same converter call as in loadCart. A change to how promotions are
                        // stored has to be made in every reader.
                        _tmpPromotions_2 = promotionConverter.fromJson(_tmpPromotions);
                        final OrderRate _tmpRate;
                        if (_cursor.isNull(_cursorIndexOfRateValue) && _cursor.isNull(_cursorIndexOfRateComment)) {
                            _tmpRate = null;
                        } else {
                            final Integer _tmpRate_value;
                            if (_cursor.isNull(_cursorIndexOfRateValue)) {
                                _tmpRate_value = null;
                            } else {
                                _tmpRate_value = _cursor.getInt(_cursorIndexOfRateValue);
                            }
                            final String _tmpRate_comment;
                            if (_cursor.isNull(_cursorIndexOfRateComment)) {
                                _tmpRate_comment = null;
                            } else {
                                _tmpRate_comment = _cursor.getString(_cursorIndexOfRateComment);
                            }
                            _tmpRate = new OrderRate(_tmpRate_value,_tmpRate_comment);
                        }
                        final OrderShop _tmpShop;
                        if (_cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfShopAddress) && _cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                            _tmpShop = null;
                        } else {
                            final Integer _tmpShop_id;
                            if (_cursor.isNull(_cursorIndexOfShopId)) {
                                _tmpShop_id = null;
                            } else {
                                _tmpShop_id = _cursor.getInt(_cursorIndexOfShopId);
                            }
                            final String _tmpShop_name;
                            if (_cursor.isNull(_cursorIndexOfShopName)) {
                                _tmpShop_name = null;
                            } else {
                                _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
                            }
                            final String _tmpShop_address;
                            if (_cursor.isNull(_cursorIndexOfShopAddress)) {
                                _tmpShop_address = null;
                            } else {
                                _tmpShop_address = _cursor.getString(_cursorIndexOfShopAddress);
                            }
                            final String _tmpShop_thumbLogoUrl;
                            if (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                                _tmpShop_thumbLogoUrl = null;
                            } else {
                                _tmpShop_thumbLogoUrl = _cursor.getString(_cursorIndexOfShopThumbLogoUrl);
                            }
                            _tmpShop = new OrderShop(_tmpShop_id,_tmpShop_name,_tmpShop_address,_tmpShop_thumbLogoUrl);
                        }
                        final OrderStaff _tmpStaff;
                        if (_cursor.isNull(_cursorIndexOfStaffId) && _cursor.isNull(_cursorIndexOfStaffFullName)) {
                            _tmpStaff = null;
                        } else {
                            final Integer _tmpStaff_id;
                            if (_cursor.isNull(_cursorIndexOfStaffId)) {
                                _tmpStaff_id = null;
                            } else {
                                _tmpStaff_id = _cursor.getInt(_cursorIndexOfStaffId);
                            }
                            final String _tmpStaff_fullName;
                            if (_cursor.isNull(_cursorIndexOfStaffFullName)) {
                                _tmpStaff_fullName = null;
                            } else {
                                _tmpStaff_fullName = _cursor.getString(_cursorIndexOfStaffFullName);
                            }
                            _tmpStaff = new OrderStaff(_tmpStaff_id,_tmpStaff_fullName);
                        }
                        final OrderRsInfo _tmpRsInfo;
                        if (_cursor.isNull(_cursorIndexOfRsOrderId) && _cursor.isNull(_cursorIndexOfRsPriceInMoney) && _cursor.isNull(_cursorIndexOfRsPriceInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInMoney)) {
                            _tmpRsInfo = null;
                        } else {
                            final String _tmpRsInfo_orderId;
                            if (_cursor.isNull(_cursorIndexOfRsOrderId)) {
                                _tmpRsInfo_orderId = null;
                            } else {
                                _tmpRsInfo_orderId = _cursor.getString(_cursorIndexOfRsOrderId);
                            }
                            final String _tmpRsInfo_priceInMoney;
                            if (_cursor.isNull(_cursorIndexOfRsPriceInMoney)) {
                                _tmpRsInfo_priceInMoney = null;
                            } else {
                                _tmpRsInfo_priceInMoney = _cursor.getString(_cursorIndexOfRsPriceInMoney);
                            }
                            final Long _tmpRsInfo_priceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfRsPriceInBonuses)) {
                                _tmpRsInfo_priceInBonuses = null;
                            } else {
                                _tmpRsInfo_priceInBonuses = _cursor.getLong(_cursorIndexOfRsPriceInBonuses);
                            }
                            final Integer _tmpRsInfo_changeInBonuses;
                            if (_cursor.isNull(_cursorIndexOfRsChangeInBonuses)) {
                                _tmpRsInfo_changeInBonuses = null;
                            } else {
                                _tmpRsInfo_changeInBonuses = _cursor.getInt(_cursorIndexOfRsChangeInBonuses);
                            }
                            final String _tmpRsInfo_changeInMoney;
                            if (_cursor.isNull(_cursorIndexOfRsChangeInMoney)) {
                                _tmpRsInfo_changeInMoney = null;
                            } else {
                                _tmpRsInfo_changeInMoney = _cursor.getString(_cursorIndexOfRsChangeInMoney);
                            }
                            _tmpRsInfo = new OrderRsInfo(_tmpRsInfo_orderId,_tmpRsInfo_priceInMoney,_tmpRsInfo_priceInBonuses,_tmpRsInfo_changeInBonuses,_tmpRsInfo_changeInMoney);
                        }
                        final OrderReceipt _tmpReceipt;
                        if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptOrderTradeItems) && _cursor.isNull(_cursorIndexOfReceiptOrderProductItems)) {
                            _tmpReceipt = null;
                        } else {
                            final String _tmpReceipt_totalPriceInMoney;
                            if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney)) {
                                _tmpReceipt_totalPriceInMoney = null;
                            } else {
                                _tmpReceipt_totalPriceInMoney = _cursor.getString(_cursorIndexOfReceiptTotalPriceInMoney);
                            }
                            final Long _tmpReceipt_totalPriceInBonuses;
                            if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses)) {
                                _tmpReceipt_totalPriceInBonuses = null;
                            } else {
                                _tmpReceipt_totalPriceInBonuses = _cursor.getLong(_cursorIndexOfReceiptTotalPriceInBonuses);
                            }
                            final String _tmpReceipt_totalPriceInBonusesMoney;
                            if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney)) {
                                _tmpReceipt_totalPriceInBonusesMoney = null;
                            } else {
                                _tmpReceipt_totalPriceInBonusesMoney = _cursor.getString(_cursorIndexOfReceiptTotalPriceInBonusesMoney);
                            }
                            final String _tmpReceipt_totalPrice;
                            if (_cursor.isNull(_cursorIndexOfReceiptTotalPrice)) {
                                _tmpReceipt_totalPrice = null;
                            } else {
                                _tmpReceipt_totalPrice = _cursor.getString(_cursorIndexOfReceiptTotalPrice);
                            }
                            final String _tmpReceipt_discountTotalPrice;
                            if (_cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice)) {
                                _tmpReceipt_discountTotalPrice = null;
                            } else {
                                _tmpReceipt_discountTotalPrice = _cursor.getString(_cursorIndexOfReceiptDiscountTotalPrice);
                            }
                            final String _tmpReceipt_orderTradeItems;
                            if (_cursor.isNull(_cursorIndexOfReceiptOrderTradeItems)) {
                                _tmpReceipt_orderTradeItems = null;
                            } else {
                                _tmpReceipt_orderTradeItems = _cursor.getString(_cursorIndexOfReceiptOrderTradeItems);
                            }
                            final List<TradeItem> _tmpReceipt_orderTradeItems_2;
                            _tmpReceipt_orderTradeItems_2 = receiptItemConverter.fromJson(_tmpReceipt_orderTradeItems);
                            final String _tmpReceipt_orderProductItems;
                            if (_cursor.isNull(_cursorIndexOfReceiptOrderProductItems)) {
                                _tmpReceipt_orderProductItems = null;
                            } else {
                                _tmpReceipt_orderProductItems = _cursor.getString(_cursorIndexOfReceiptOrderProductItems);
                            }
                            final List<ProductItem> _tmpReceipt_orderProductItems_2;
                            _tmpReceipt_orderProductItems_2 = productItemConverter.fromJson(_tmpReceipt_orderProductItems);
                            _tmpReceipt = new OrderReceipt(_tmpReceipt_totalPriceInMoney,_tmpReceipt_totalPriceInBonuses,_tmpReceipt_totalPriceInBonusesMoney,_tmpReceipt_totalPrice,_tmpReceipt_discountTotalPrice,_tmpReceipt_orderTradeItems_2,_tmpReceipt_orderProductItems_2);
                        }
                        // Built and completed exactly as in loadCart, including the
                        // indexInResponse assignment after construction.
                        _result = new Order(_tmpId,_tmpOpenedAt,_tmpClosedAt,_tmpMoneyCashBack,_tmpBonusesCashBack,_tmpComment,_tmpRate,_tmpShop,_tmpStaff,_tmpRsInfo,_tmpReceipt,_tmpPromotions_2);
                        final int _tmpIndexInResponse;
                        _tmpIndexInResponse = _cursor.getInt(_cursorIndexOfIndexInResponse);
                        _result.indexInResponse = _tmpIndexInResponse;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement has to stay usable for later
                    // runs of this callable.
                    _cursor.close();
                }
            }

            // the query is reused on every emission, so it is released only with the flow's callable
            @Override
            public void finalize() {
                _statement.e();
            }
        });
    }

    /**
     * Pages over every order sorted by index_in_response. a_2 receives the statement, the database
     * and the table name "orders". Its f override is the only row mapping given here, and it turns
     * a cursor into a list of orders.
     */
    @Override
    public PagingSource<Integer, Order> cartsPagingSource() {
        // Ascending index_in_response: rows stored with 2, 0 and 1 come back as 0, 1, 2. This SQL
        // fixes no order among rows that share the same value.
        final String _sql = "SELECT * FROM orders ORDER BY index_in_response ASC";
        // There are no placeholders, so the second argument is 0 and nothing is bound before the
        // statement is passed on.
        final a0_2 _statement = a0_2.c(_sql, 0);
        return new androidx.room.paging.a_2<Order>(_statement, __db, "orders") {
            @Override
            public List<Order> f(final Cursor _cursor) {
                final int _cursorIndexOfId = d1.a_2.b(_cursor, "id");
                final int _cursorIndexOfOpenedAt = d1.a_2.b(_cursor, "opened_at");
                final int _cursorIndexOfClosedAt = d1.a_2.b(_cursor, "closed_at");
                final int _cursorIndexOfMoneyCashBack = d1.a_2.b(_cursor, "money_cash_back");
                final int _cursorIndexOfBonusesCashBack = d1.a_2.b(_cursor, "bonuses_cash_back");
                final int _cursorIndexOfComment = d1.a_2.b(_cursor, "comment");
                final int _cursorIndexOfPromotions = d1.a_2.b(_cursor, "promotions");
                final int _cursorIndexOfIndexInResponse = d1.a_2.b(_cursor, "index_in_response");
                final int _cursorIndexOfRateValue = d1.a_2.b(_cursor, "rate_value");
                final int _cursorIndexOfRateComment = d1.a_2.b(_cursor, "rate_comment");
                final int _cursorIndexOfShopId = d1.a_2.b(_cursor, "shop_id");
                final int _cursorIndexOfShopName = d1.a_2.b(_cursor, "shop_name");
                final int _cursorIndexOfShopAddress = d1.a_2.b(_cursor, "shop_address");
                final int _cursorIndexOfShopThumbLogoUrl = d1.a_2.b(_cursor, "shop_thumb_logo_url");
                final int _cursorIndexOfStaffId = d1.a_2.b(_cursor, "staff_id");
                final int _cursorIndexOfStaffFullName = d1.a_2.b(_cursor, "staff_full_name");
                final int _cursorIndexOfRsOrderId = d1.a_2.b(_cursor, "rs_order_id");
                final int _cursorIndexOfRsPriceInMoney = d1.a_2.b(_cursor, "rs_price_in_money");
                final int _cursorIndexOfRsPriceInBonuses = d1.a_2.b(_cursor, "rs_price_in_bonuses");
                final int _cursorIndexOfRsChangeInBonuses = d1.a_2.b(_cursor, "rs_change_in_bonuses");
                final int _cursorIndexOfRsChangeInMoney = d1.a_2.b(_cursor, "rs_change_in_money");
                final int _cursorIndexOfReceiptTotalPriceInMoney = d1.a_2.b(_cursor, "receipt_total_price_in_money");
                final int _cursorIndexOfReceiptTotalPriceInBonuses = d1.a_2.b(_cursor, "receipt_total_price_in_bonuses");
                final int _cursorIndexOfReceiptTotalPriceInBonusesMoney = d1.a_2.b(_cursor, "receipt_total_price_in_bonuses_money");
                final int _cursorIndexOfReceiptTotalPrice = d1.a_2.b(_cursor, "receipt_total_price");
                final int _cursorIndexOfReceiptDiscountTotalPrice = d1.a_2.b(_cursor, "receipt_discount_total_price");
                final int _cursorIndexOfReceiptOrderTradeItems = d1.a_2.b(_cursor, "receipt_order_trade_items");
                final int _cursorIndexOfReceiptOrderProductItems = d1.a_2.b(_cursor, "receipt_order_product_items");
                // The capacity is the cursor's total row count, which is an upper bound on how
                // many items the loop adds.
                final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
                // moveToNext moves before anything is read, so an empty cursor skips the loop
                // entirely.
                while (_cursor.moveToNext()) {
                    final Order _item;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpOpenedAt;
                    if (_cursor.isNull(_cursorIndexOfOpenedAt)) {
                        _tmpOpenedAt = null;
                    } else {
                        _tmpOpenedAt = _cursor.getString(_cursorIndexOfOpenedAt);
                    }
                    final String _tmpClosedAt;
                    if (_cursor.isNull(_cursorIndexOfClosedAt)) {
                        _tmpClosedAt = null;
                    } else {
                        _tmpClosedAt = _cursor.getString(_cursorIndexOfClosedAt);
                    }
                    final String _tmpMoneyCashBack;
                    if (_cursor.isNull(_cursorIndexOfMoneyCashBack)) {
                        _tmpMoneyCashBack = null;
                    } else {
                        _tmpMoneyCashBack = _cursor.getString(_cursorIndexOfMoneyCashBack);
                    }
                    final Long _tmpBonusesCashBack;
                    if (_cursor.isNull(_cursorIndexOfBonusesCashBack)) {
                        _tmpBonusesCashBack = null;
                    } else {
                        _tmpBonusesCashBack = _cursor.getLong(_cursorIndexOfBonusesCashBack);
                    }
                    final String _tmpComment;
                    if (_cursor.isNull(_cursorIndexOfComment)) {
                        _tmpComment = null;
                    } else {
                        _tmpComment = _cursor.getString(_cursorIndexOfComment);
                    }
                    final String _tmpPromotions;
                    if (_cursor.isNull(_cursorIndexOfPromotions)) {
                        _tmpPromotions = null;
                    } else {
                        _tmpPromotions = _cursor.getString(_cursorIndexOfPromotions);
                    }
                    final List<OrderPromotion> _tmpPromotions_1;
                    // The converters run once per row. A row with a receipt makes three fromJson
                    // calls and a row without one makes one, so a page of 20 rows that all have
                    // receipts makes 60 calls.
                    _tmpPromotions_1 = promotionConverter.fromJson(_tmpPromotions);
                    final OrderRate _tmpRate;
                    if (_cursor.isNull(_cursorIndexOfRateValue) && _cursor.isNull(_cursorIndexOfRateComment)) {
                        _tmpRate = null;
                    } else {
                        final Integer _tmpRate_value;
                        if (_cursor.isNull(_cursorIndexOfRateValue)) {
                            _tmpRate_value = null;
                        } else {
                            _tmpRate_value = _cursor.getInt(_cursorIndexOfRateValue);
                        }
                        final String _tmpRate_comment;
                        if (_cursor.isNull(_cursorIndexOfRateComment)) {
                            _tmpRate_comment = null;
                        } else {
                            _tmpRate_comment = _cursor.getString(_cursorIndexOfRateComment);
                        }
                        _tmpRate = new OrderRate(_tmpRate_value,_tmpRate_comment);
                    }
                    final OrderShop _tmpShop;
                    // Same four-column null rule as in the single-row readers.
                    if (_cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfShopName) && _cursor.isNull(_cursorIndexOfShopAddress) && _cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                        _tmpShop = null;
                    } else {
                        final Integer _tmpShop_id;
                        if (_cursor.isNull(_cursorIndexOfShopId)) {
                            _tmpShop_id = null;
                        } else {
                            _tmpShop_id = _cursor.getInt(_cursorIndexOfShopId);
                        }
                        final String _tmpShop_name;
                        if (_cursor.isNull(_cursorIndexOfShopName)) {
                            _tmpShop_name = null;
                        } else {
                            _tmpShop_name = _cursor.getString(_cursorIndexOfShopName);
                        }
                        final String _tmpShop_address;
                        if (_cursor.isNull(_cursorIndexOfShopAddress)) {
                            _tmpShop_address = null;
                        } else {
                            _tmpShop_address = _cursor.getString(_cursorIndexOfShopAddress);
                        }
                        final String _tmpShop_thumbLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfShopThumbLogoUrl)) {
                            _tmpShop_thumbLogoUrl = null;
                        } else {
                            _tmpShop_thumbLogoUrl = _cursor.getString(_cursorIndexOfShopThumbLogoUrl);
                        }
                        _tmpShop = new OrderShop(_tmpShop_id,_tmpShop_name,_tmpShop_address,_tmpShop_thumbLogoUrl);
                    }
                    final OrderStaff _tmpStaff;
                    if (_cursor.isNull(_cursorIndexOfStaffId) && _cursor.isNull(_cursorIndexOfStaffFullName)) {
                        _tmpStaff = null;
                    } else {
                        final Integer _tmpStaff_id;
                        if (_cursor.isNull(_cursorIndexOfStaffId)) {
                            _tmpStaff_id = null;
                        } else {
                            _tmpStaff_id = _cursor.getInt(_cursorIndexOfStaffId);
                        }
                        final String _tmpStaff_fullName;
                        if (_cursor.isNull(_cursorIndexOfStaffFullName)) {
                            _tmpStaff_fullName = null;
                        } else {
                            _tmpStaff_fullName = _cursor.getString(_cursorIndexOfStaffFullName);
                        }
                        _tmpStaff = new OrderStaff(_tmpStaff_id,_tmpStaff_fullName);
                    }
                    final OrderRsInfo _tmpRsInfo;
                    if (_cursor.isNull(_cursorIndexOfRsOrderId) && _cursor.isNull(_cursorIndexOfRsPriceInMoney) && _cursor.isNull(_cursorIndexOfRsPriceInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInBonuses) && _cursor.isNull(_cursorIndexOfRsChangeInMoney)) {
                        _tmpRsInfo = null;
                    } else {
                        final String _tmpRsInfo_orderId;
                        if (_cursor.isNull(_cursorIndexOfRsOrderId)) {
                            _tmpRsInfo_orderId = null;
                        } else {
                            _tmpRsInfo_orderId = _cursor.getString(_cursorIndexOfRsOrderId);
                        }
                        final String _tmpRsInfo_priceInMoney;
                        if (_cursor.isNull(_cursorIndexOfRsPriceInMoney)) {
                            _tmpRsInfo_priceInMoney = null;
                        } else {
                            _tmpRsInfo_priceInMoney = _cursor.getString(_cursorIndexOfRsPriceInMoney);
                        }
                        final Long _tmpRsInfo_priceInBonuses;
                        if (_cursor.isNull(_cursorIndexOfRsPriceInBonuses)) {
                            _tmpRsInfo_priceInBonuses = null;
                        } else {
                            _tmpRsInfo_priceInBonuses = _cursor.getLong(_cursorIndexOfRsPriceInBonuses);
                        }
                        final Integer _tmpRsInfo_changeInBonuses;
                        if (_cursor.isNull(_cursorIndexOfRsChangeInBonuses)) {
                            _tmpRsInfo_changeInBonuses = null;
                        } else {
                            _tmpRsInfo_changeInBonuses = _cursor.getInt(_cursorIndexOfRsChangeInBonuses);
                        }
                        final String _tmpRsInfo_changeInMoney;
                        if (_cursor.isNull(_cursorIndexOfRsChangeInMoney)) {
                            _tmpRsInfo_changeInMoney = null;
                        } else {
                            _tmpRsInfo_changeInMoney = _cursor.getString(_cursorIndexOfRsChangeInMoney);
                        }
                        _tmpRsInfo = new OrderRsInfo(_tmpRsInfo_orderId,_tmpRsInfo_priceInMoney,_tmpRsInfo_priceInBonuses,_tmpRsInfo_changeInBonuses,_tmpRsInfo_changeInMoney);
                    }
                    final OrderReceipt _tmpReceipt;
                    if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses) && _cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney) && _cursor.isNull(_cursorIndexOfReceiptTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice) && _cursor.isNull(_cursorIndexOfReceiptOrderTradeItems) && _cursor.isNull(_cursorIndexOfReceiptOrderProductItems)) {
                        _tmpReceipt = null;
                    } else {
                        final String _tmpReceipt_totalPriceInMoney;
                        if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInMoney)) {
                            _tmpReceipt_totalPriceInMoney = null;
                        } else {
                            _tmpReceipt_totalPriceInMoney = _cursor.getString(_cursorIndexOfReceiptTotalPriceInMoney);
                        }
                        final Long _tmpReceipt_totalPriceInBonuses;
                        if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonuses)) {
                            _tmpReceipt_totalPriceInBonuses = null;
                        } else {
                            _tmpReceipt_totalPriceInBonuses = _cursor.getLong(_cursorIndexOfReceiptTotalPriceInBonuses);
                        }
                        final String _tmpReceipt_totalPriceInBonusesMoney;
                        if (_cursor.isNull(_cursorIndexOfReceiptTotalPriceInBonusesMoney)) {
                            _tmpReceipt_totalPriceInBonusesMoney = null;
                        } else {
                            _tmpReceipt_totalPriceInBonusesMoney = _cursor.getString(_cursorIndexOfReceiptTotalPriceInBonusesMoney);
                        }
                        final String _tmpReceipt_totalPrice;
                        if (_cursor.isNull(_cursorIndexOfReceiptTotalPrice)) {
                            _tmpReceipt_totalPrice = null;
                        } else {
                            _tmpReceipt_totalPrice = _cursor.getString(_cursorIndexOfReceiptTotalPrice);
                        }
                        final String _tmpReceipt_discountTotalPrice;
                        if (_cursor.isNull(_cursorIndexOfReceiptDiscountTotalPrice)) {
                            _tmpReceipt_discountTotalPrice = null;
                        } else {
                            _tmpReceipt_discountTotalPrice = _cursor.getString(_cursorIndexOfReceiptDiscountTotalPrice);
                        }
                        final String _tmpReceipt_orderTradeItems;
                        if (_cursor.isNull(_cursorIndexOfReceiptOrderTradeItems)) {
                            _tmpReceipt_orderTradeItems = null;
                        } else {
                            _tmpReceipt_orderTradeItems = _cursor.getString(_cursorIndexOfReceiptOrderTradeItems);
                        }
                        final List<TradeItem> _tmpReceipt_orderTradeItems_1;
                        _tmpReceipt_orderTradeItems_1 = receiptItemConverter.fromJson(_tmpReceipt_orderTradeItems);
                        final String _tmpReceipt_orderProductItems;
                        if (_cursor.isNull(_cursorIndexOfReceiptOrderProductItems)) {
                            _tmpReceipt_orderProductItems = null;
                        } else {
                            _tmpReceipt_orderProductItems = _cursor.getString(_cursorIndexOfReceiptOrderProductItems);
                        }
                        final List<ProductItem> _tmpReceipt_orderProductItems_1;
                        _tmpReceipt_orderProductItems_1 = productItemConverter.fromJson(_tmpReceipt_orderProductItems);
                        _tmpReceipt = new OrderReceipt(_tmpReceipt_totalPriceInMoney,_tmpReceipt_totalPriceInBonuses,_tmpReceipt_totalPriceInBonusesMoney,_tmpReceipt_totalPrice,_tmpReceipt_discountTotalPrice,_tmpReceipt_orderTradeItems_1,_tmpReceipt_orderProductItems_1);
                    }
                    // Each row becomes a new Order, built with the same constructor arguments as
                    // in loadCart.
                    _item = new Order(_tmpId,_tmpOpenedAt,_tmpClosedAt,_tmpMoneyCashBack,_tmpBonusesCashBack,_tmpComment,_tmpRate,_tmpShop,_tmpStaff,_tmpRsInfo,_tmpReceipt,_tmpPromotions_1);
                    final int _tmpIndexInResponse_1;
                    _tmpIndexInResponse_1 = _cursor.getInt(_cursorIndexOfIndexInResponse);
                    // Set before the item is added, so every order in the list already carries its
                    // stored index.
                    _item.indexInResponse = _tmpIndexInResponse_1;
                    _result.add(_item);
                }
                // An empty cursor yields an empty list, never null, whereas loadCart returns null
                // for a missing row.
                return _result;
            }
        };
    }
}
