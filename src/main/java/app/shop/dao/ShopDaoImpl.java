package app.shop.dao;

import androidx.appcompat.widget.n0_2;
import androidx.room.RoomDatabase;
import androidx.room.a0_2;
import androidx.room.d0_2;
import androidx.room.f_2;
import ua.com.wl.dlp.data.db.UployalDatabase;
import app.shop.model.Chain;
import app.shop.model.Shop;
import app.shop.model.ShopChain;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderPaymentOption;
import app.util.AppHelpers;
import converter.ItemListConverter;
import converter.ValueListConverter;
import java.util.concurrent.atomic.AtomicBoolean;
import paymentconverter.PaymentMethodConverter;
import preorderconverter.DeliveryTypeConverter;
import preorderconverter.OperatorCallbackConverter;
import reservationconverter.ReservationScheduleConverter;
import serviceconverter.ServiceListConverter;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import delivery.PreOrderDeliveryOptions;
import shop.permissions.ShopPermissions;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderSchedule;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import java.util.ArrayList;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import androidx.paging.PagingSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import app.shop.preorder.ShopPreOrderPaymentOptions;
import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import dbutil.CursorColumns;
import dbutil.CursorHelper;
import dbutil.DbCursors;

/**
 * Database access for chains, shops and their per-city links in cities_chains_shops. It holds one
 * insert and one update adapter per table, plus fixed statements that move the current chain and
 * shop flags. Those flag statements act only on rows of the first native city, while the two
 * DELETE statements ignore city.
 */
public final class ShopDaoImpl implements ShopRepository {
    public final UployalDatabase __db;
    // The same database as __db, under the name most of the queries below use.
    public final UployalDatabase database;
    public final f_2 __insertionAdapterOfChain;

    /**
     * There is one converter instance of each kind, shared by the insert and update adapters, so
     * both write paths encode lists and schedules the same way.
     */
    public final AppHelpers photoUrlsConverter = new AppHelpers();
    public final ServiceListConverter servicesConverter = new ServiceListConverter();
    public final ItemListConverter possiblePricesConverter = new ItemListConverter();
    public final ValueListConverter workScheduleConverter = new ValueListConverter();
    public final ReservationScheduleConverter reservationScheduleConverter = new ReservationScheduleConverter();
    public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();
    public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();
    public final OperatorCallbackConverter operatorCallbackConverter = new OperatorCallbackConverter();

    public final f_2 __insertionAdapterOfShopChain;
    public final f_2 __insertionAdapterOfShop;
    public final f_2 __updateAdapterOfChain;
    public final f_2 __updateAdapterOfShopChain;
    public final f_2 __updateAdapterOfShop;

    /**
     * Fixed statements with ? placeholders. Each needs its parameters bound in the order they
     * appear in its SQL text.
     */
    public final d0_2 setCurrentChainQuery;
    public final d0_2 setCurrentShopFromChainQuery;
    public final d0_2 updateStatement;
    public final d0_2 clearCurrentShopQuery;
    public final d0_2 clearStatement;
    public final d0_2 clearStatement2;

    /**
     * Other names some queries below read for the same database, adapters, statements and
     * converters. Each is the very instance named where it is set, not a second one.
     */
    public final RoomDatabase db;
    public final androidx.room.f_2 insertionAdapter;
    public final androidx.room.f_2 cityChainInserter;
    public final androidx.room.f_2 deletionAdapter;
    public final androidx.room.f_2 cityChainShopUpdateAdapter;
    public final d0_2 chainCountQuery;
    public final d0_2 cityCountQuery;
    public final SharedSQLiteStatement __preparedStmtOfClearCurrentShop;
    public final SharedSQLiteStatement __preparedStmtOfClear;
    public final ServiceListConverter __servicesConverter = servicesConverter;
    public final ItemListConverter __scheduleConverter = possiblePricesConverter;
    public final ValueListConverter __paymentScheduleConverter = workScheduleConverter;
    public final ReservationScheduleConverter __reservationConverter = reservationScheduleConverter;
    public final DeliveryTypeConverter __preOrderDeliveryTypeConverter = deliveryTypeConverter;
    public final PaymentMethodConverter __preOrderPaymentMethodConverter = paymentMethodConverter;
    public final OperatorCallbackConverter __preOrderCallbackConverter = operatorCallbackConverter;

    /**
     * Every adapter and statement below is created once here and tied to the same database. The
     * converter fields above must already be set, and they are, because field initializers run
     * before the constructor body.
     */
    public ShopDaoImpl(UployalDatabase database) {
        this.__db = database;
        this.database = database;
        this.__insertionAdapterOfChain = new f_2(database) {
            @Override
            public void e(e1.f_2 stmt, Object item) {
                // The cast fails with ClassCastException if the item is not a Chain. The 12
                // indices follow the column order in the SQL returned by c() below.
                final Chain value = (Chain) item;
                stmt.bindLong(1, value.chainId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.about == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.about);
                }
                if (value.thumbImageUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.thumbImageUrl);
                }
                if (value.thumbPhotoUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.thumbPhotoUrl);
                }
                // Column 6 holds the single string that photoUrlsConverter builds from the list. A
                // null result is stored as NULL.
                final String _tmp = photoUrlsConverter.listToString(value.thumbPhotoUrls);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                // selected is written with no null path, so is_current is always 0 or 1 from this
                // adapter.
                stmt.bindLong(7, value.selected ? 1L : 0L);
                stmt.bindLong(8, value.position);
                if (value.contacts != null) {
                    if (value.contacts.phone == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, value.contacts.phone);
                    }
                    if (value.contacts.homePageUrl == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, value.contacts.homePageUrl);
                    }
                    if (value.contacts.facebookPageUrl == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, value.contacts.facebookPageUrl);
                    }
                    if (value.contacts.instagramPageUrl == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, value.contacts.instagramPageUrl);
                    }
                } else {
                    // Covers indices 9 through 12, the four contact columns, when contacts is
                    // null.
                    android.support.v4.media.d.h(stmt, 9, 10, 11);
                    stmt.bindNull(12);
                }
            }

            @Override
            public String c() {
                // With OR ABORT, a row whose id already exists, or any other constraint violation,
                // fails this statement and backs out only its own changes. Earlier statements in
                // the same transaction stay applied.
                return "INSERT OR ABORT INTO `chains` (`id`,`name`,`about`,`thumb_image_url`,`thumb_photo_url`,`thumb_photo_urls`,`is_current`,`index_in_response`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfShopChain = new f_2(database) {
            @Override
            public void e(e1.f_2 stmt, Object item) {
                // The cast fails with ClassCastException if the item is not a ShopChain.
                final ShopChain value = (ShopChain) item;
                stmt.bindLong(1, value.shopId);
                stmt.bindLong(2, value.cityId);
                // Unlike shopId and cityId, chainId may be null, and a null is written as NULL. In
                // setCurrentChainQuery such a row then gets NULL in is_current_chain.
                if (value.chainId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.chainId);
                }
                // isPendingShop and isCurrentShop are written with no null path, so here they are
                // always 0 or 1. Only is_current_chain can be NULL from this adapter.
                stmt.bindLong(4, value.isPendingShop ? 1L : 0L);
                stmt.bindLong(5, value.isCurrentShop ? 1L : 0L);
                // is_current_chain is stored as 1, 0 or NULL. The statements below read it through
                // COALESCE(is_current_chain, 0), so there NULL counts as false.
                // setCurrentChainQuery itself writes NULL for rows whose chain_id is NULL.
                final Integer _tmp = value.isCurrentChain == null ? null : (value.isCurrentChain ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
            }

            @Override
            public String c() {
                // OR ABORT applies here too. Inserting a link that breaks a key or other
                // constraint fails this single statement.
                return "INSERT OR ABORT INTO `cities_chains_shops` (`shop_id`,`city_id`,`chain_id`,`is_pending_shop`,`is_current_shop`,`is_current_chain`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.__insertionAdapterOfShop = new f_2(database) {
            @Override
            public void e(e1.f_2 stmt, Object item) {
                // The cast fails with ClassCastException if the item is not a Shop. Indices 1 to
                // 72 follow the column order of the SQL returned by c() below.
                final Shop value = (Shop) item;
                stmt.bindLong(1, value.shopId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.about == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.about);
                }
                if (value.address == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.address);
                }
                if (value.schedule == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.schedule);
                }
                // A nullable Boolean is written as 1, 0 or NULL, so an unknown value stays
                // distinct from false.
                final Integer _tmp = value.isPending == null ? null : (value.isPending ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.thumbLogoUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.thumbLogoUrl);
                }
                if (value.thumbPhotoUrl == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.thumbPhotoUrl);
                }
                // Column 9 holds the photo list as one string from the shared photoUrlsConverter.
                // A null result is stored as NULL.
                final String _tmp_1 = photoUrlsConverter.listToString(value.thumbPhotoUrls);
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                // The services list is kept in one text column through servicesConverter. A null
                // result is stored as NULL.
                final String _tmp_2 = servicesConverter.toJson(value.availableServices);
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                if (value.distance == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.distance);
                }
                // selected is always written as 0 or 1. Only the nullable Boolean fields further
                // down can produce NULL.
                stmt.bindLong(12, value.selected ? 1L : 0L);
                stmt.bindLong(13, value.position);
                if (value.location != null) {
                    if (value.location.latitude == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, value.location.latitude);
                    }
                    if (value.location.longitude == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, value.location.longitude);
                    }
                } else {
                    // A null location and a location with both coordinates null produce the same
                    // row: lat and lng are both NULL.
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                if (value.contacts != null) {
                    if (value.contacts.phone == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, value.contacts.phone);
                    }
                    if (value.contacts.homePageUrl == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, value.contacts.homePageUrl);
                    }
                    if (value.contacts.facebookPageUrl == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, value.contacts.facebookPageUrl);
                    }
                    if (value.contacts.instagramPageUrl == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, value.contacts.instagramPageUrl);
                    }
                } else {
                    // Covers indices 16 through 19, the four contact columns, when contacts is
                    // null.
                    android.support.v4.media.d.h(stmt, 16, 17, 18);
                    stmt.bindNull(19);
                }
                if (value.permissions != null) {
                    // cashBack is bound as an integer, and null becomes NULL.
                    if (value.permissions.cashBack == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20, value.permissions.cashBack);
                    }
                    // Each nullable Boolean permission becomes 1, 0 or NULL in its own column.
                    final Integer _tmp_3 = value.permissions.isBookingAllowed == null ? null : (value.permissions.isBookingAllowed ? 1 : 0);
                    if (_tmp_3 == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindLong(21, _tmp_3);
                    }
                    final Integer _tmp_4 = value.permissions.isPreOrderAllowed == null ? null : (value.permissions.isPreOrderAllowed ? 1 : 0);
                    if (_tmp_4 == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindLong(22, _tmp_4);
                    }
                    final Integer _tmp_5 = value.permissions.isDeliveryAllowed == null ? null : (value.permissions.isDeliveryAllowed ? 1 : 0);
                    if (_tmp_5 == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindLong(23, _tmp_5);
                    }
                    final Integer _tmp_6 = value.permissions.isTakeawayAllowed == null ? null : (value.permissions.isTakeawayAllowed ? 1 : 0);
                    if (_tmp_6 == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindLong(24, _tmp_6);
                    }
                    final Integer _tmp_7 = value.permissions.isInPlaceAllowed == null ? null : (value.permissions.isInPlaceAllowed ? 1 : 0);
                    if (_tmp_7 == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindLong(25, _tmp_7);
                    }
                    final Integer _tmp_8 = value.permissions.isOnlinePaymentAvailable == null ? null : (value.permissions.isOnlinePaymentAvailable ? 1 : 0);
                    if (_tmp_8 == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26, _tmp_8);
                    }
                    // The minimal amount is bound as text, not as a number.
                    if (value.permissions.preOrderDeliveryMinimalAmount == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, value.permissions.preOrderDeliveryMinimalAmount);
                    }
                    // Possible prices, the work schedule and the reservation schedule, here and in
                    // the next two bindings, are each kept as one text column through their own
                    // converter.
                    final String _tmp_9 = possiblePricesConverter.toJson(value.permissions.preOrderDeliveryPossiblePrices);
                    if (_tmp_9 == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmp_9);
                    }
                    final String _tmp_10 = workScheduleConverter.toJson(value.permissions.preOrderAvailableWorkSchedule);
                    if (_tmp_10 == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmp_10);
                    }
                    final String _tmp_11 = reservationScheduleConverter.toJson(value.permissions.reservationWorkSchedule);
                    if (_tmp_11 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_11);
                    }
                    if (value.permissions.preOrderPaymentOptions != null) {
                        // The value read from .a is bound to the in-place columns 31 to 33. Below,
                        // .b goes to the delivery columns 34 to 36 and .c to the takeaway columns
                        // 37 to 39. Swapping these reads would silently store one mode's flags
                        // under another.
                        final ShopPreOrderPaymentOption inPlacePayment = (ShopPreOrderPaymentOption) value.permissions.preOrderPaymentOptions.a;
                        if (inPlacePayment != null) {
                            final Integer _tmp_12 = inPlacePayment.byCash == null ? null : (inPlacePayment.byCash ? 1 : 0);
                            if (_tmp_12 == null) {
                                stmt.bindNull(31);
                            } else {
                                stmt.bindLong(31, _tmp_12);
                            }
                            final Integer _tmp_13 = inPlacePayment.byCard == null ? null : (inPlacePayment.byCard ? 1 : 0);
                            if (_tmp_13 == null) {
                                stmt.bindNull(32);
                            } else {
                                stmt.bindLong(32, _tmp_13);
                            }
                            final Integer _tmp_14 = inPlacePayment.online == null ? null : (inPlacePayment.online ? 1 : 0);
                            if (_tmp_14 == null) {
                                stmt.bindNull(33);
                            } else {
                                stmt.bindLong(33, _tmp_14);
                            }
                        } else {
                            // A missing in-place option writes NULL to all three of its flags.
                            // That is the same as an option whose three flags are all null, so the
                            // two cases cannot be told apart in the row.
                            stmt.bindNull(31);
                            stmt.bindNull(32);
                            stmt.bindNull(33);
                        }
                        final ShopPreOrderPaymentOption deliveryPayment = (ShopPreOrderPaymentOption) value.permissions.preOrderPaymentOptions.b;
                        if (deliveryPayment != null) {
                            final Integer _tmp_15 = deliveryPayment.byCash == null ? null : (deliveryPayment.byCash ? 1 : 0);
                            if (_tmp_15 == null) {
                                stmt.bindNull(34);
                            } else {
                                stmt.bindLong(34, _tmp_15);
                            }
                            final Integer _tmp_16 = deliveryPayment.byCard == null ? null : (deliveryPayment.byCard ? 1 : 0);
                            if (_tmp_16 == null) {
                                stmt.bindNull(35);
                            } else {
                                stmt.bindLong(35, _tmp_16);
                            }
                            final Integer _tmp_17 = deliveryPayment.online == null ? null : (deliveryPayment.online ? 1 : 0);
                            if (_tmp_17 == null) {
                                stmt.bindNull(36);
                            } else {
                                stmt.bindLong(36, _tmp_17);
                            }
                        } else {
                            stmt.bindNull(34);
                            stmt.bindNull(35);
                            stmt.bindNull(36);
                        }
                        final ShopPreOrderPaymentOption takeawayPayment = (ShopPreOrderPaymentOption) value.permissions.preOrderPaymentOptions.c;
                        if (takeawayPayment != null) {
                            final Integer _tmp_18 = takeawayPayment.byCash == null ? null : (takeawayPayment.byCash ? 1 : 0);
                            if (_tmp_18 == null) {
                                stmt.bindNull(37);
                            } else {
                                stmt.bindLong(37, _tmp_18);
                            }
                            final Integer _tmp_19 = takeawayPayment.byCard == null ? null : (takeawayPayment.byCard ? 1 : 0);
                            if (_tmp_19 == null) {
                                stmt.bindNull(38);
                            } else {
                                stmt.bindLong(38, _tmp_19);
                            }
                            final Integer _tmp_20 = takeawayPayment.online == null ? null : (takeawayPayment.online ? 1 : 0);
                            if (_tmp_20 == null) {
                                stmt.bindNull(39);
                            } else {
                                stmt.bindLong(39, _tmp_20);
                            }
                        } else {
                            stmt.bindNull(37);
                            stmt.bindNull(38);
                            stmt.bindNull(39);
                        }
                    } else {
                        // With no payment options object, this block covers indices 31 through 39:
                        // three modes (in place, delivery, takeaway) times three methods (cash,
                        // card, online).
                        n0_2.g(stmt, 31, 32, 33, 34);
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                    }
                    if (value.permissions.preOrderDeliveryOptions != null) {
                        final ShopPreOrderDeliveryOption inPlaceDelivery = (ShopPreOrderDeliveryOption) value.permissions.preOrderDeliveryOptions.inPlace;
                        // An absent option and an option with a null expectedReadiness both write
                        // NULL. The takeaway block below reaches the same result with nested
                        // checks.
                        if (inPlaceDelivery != null && inPlaceDelivery.expectedReadiness != null) {
                            stmt.bindLong(40, inPlaceDelivery.expectedReadiness);
                        } else {
                            stmt.bindNull(40);
                        }
                        final ShopPreOrderDeliveryOption deliveryDelivery = (ShopPreOrderDeliveryOption) value.permissions.preOrderDeliveryOptions.delivery;
                        if (deliveryDelivery != null && deliveryDelivery.expectedReadiness != null) {
                            stmt.bindLong(41, deliveryDelivery.expectedReadiness);
                        } else {
                            stmt.bindNull(41);
                        }
                        final ShopPreOrderDeliveryOption takeawayDelivery = (ShopPreOrderDeliveryOption) value.permissions.preOrderDeliveryOptions.takeaway;
                        if (takeawayDelivery != null) {
                            if (takeawayDelivery.expectedReadiness == null) {
                                stmt.bindNull(42);
                            } else {
                                stmt.bindLong(42, takeawayDelivery.expectedReadiness);
                            }
                        } else {
                            stmt.bindNull(42);
                        }
                    } else {
                        // No delivery options object leaves all three readiness columns, 40 to 42,
                        // NULL.
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                    }
                    if (value.permissions.reservationConfiguration != null) {
                        // The reservation limits are bound as integers. Each can be NULL on its
                        // own, independent of the others.
                        if (value.permissions.reservationConfiguration.minGuestsCount == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindLong(43, value.permissions.reservationConfiguration.minGuestsCount);
                        }
                        if (value.permissions.reservationConfiguration.maxGuestsCount == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindLong(44, value.permissions.reservationConfiguration.maxGuestsCount);
                        }
                        if (value.permissions.reservationConfiguration.minReservationTime == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindLong(45, value.permissions.reservationConfiguration.minReservationTime);
                        }
                        final Integer _tmp_21 = value.permissions.reservationConfiguration.fullyReserved == null ? null : (value.permissions.reservationConfiguration.fullyReserved ? 1 : 0);
                        if (_tmp_21 == null) {
                            stmt.bindNull(46);
                        } else {
                            stmt.bindLong(46, _tmp_21);
                        }
                    } else {
                        // Covers indices 43 through 46 when there is no reservation configuration.
                        // These are the four columns filled one by one above.
                        android.support.v4.media.d.h(stmt, 43, 44, 45);
                        stmt.bindNull(46);
                    }
                } else {
                    // When permissions is null, this block covers every index from 20 through 46.
                    // That is the same 27 columns the branch above fills one by one: six groups of
                    // four plus one group of three. A column added under permissions needs its
                    // index here as well, or this branch and the SQL placeholders drift apart.
                    n0_2.g(stmt, 20, 21, 22, 23);
                    n0_2.g(stmt, 24, 25, 26, 27);
                    n0_2.g(stmt, 28, 29, 30, 31);
                    n0_2.g(stmt, 32, 33, 34, 35);
                    n0_2.g(stmt, 36, 37, 38, 39);
                    n0_2.g(stmt, 40, 41, 42, 43);
                    android.support.v4.media.d.h(stmt, 44, 45, 46);
                }
                if (value.bookingParams != null) {
                    if (value.bookingParams.date == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindString(47, value.bookingParams.date);
                    }
                    if (value.bookingParams.timeFrom == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindString(48, value.bookingParams.timeFrom);
                    }
                    // timeUntil is written to the column booking_param_time_to, at index 49. The
                    // field name and the column name differ.
                    if (value.bookingParams.timeUntil == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindString(49, value.bookingParams.timeUntil);
                    }
                    // isSingleTable is stored in booking_param_reserve_one_table as 1, 0 or NULL.
                    final Integer _tmp_22 = value.bookingParams.isSingleTable == null ? null : (value.bookingParams.isSingleTable ? 1 : 0);
                    if (_tmp_22 == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindLong(50, _tmp_22);
                    }
                    // The guest counts are bound as text, not integers, so the column holds
                    // whatever string the object carries.
                    if (value.bookingParams.guestsCount == null) {
                        stmt.bindNull(51);
                    } else {
                        stmt.bindString(51, value.bookingParams.guestsCount);
                    }
                    if (value.bookingParams.childGuestsCount == null) {
                        stmt.bindNull(52);
                    } else {
                        stmt.bindString(52, value.bookingParams.childGuestsCount);
                    }
                    // isPreOrderedExists is stored in booking_param_pre_order_flag.
                    final Integer _tmp_23 = value.bookingParams.isPreOrderedExists == null ? null : (value.bookingParams.isPreOrderedExists ? 1 : 0);
                    if (_tmp_23 == null) {
                        stmt.bindNull(53);
                    } else {
                        stmt.bindLong(53, _tmp_23);
                    }
                    // isSmokingPlaceNeeds is stored in booking_param_smoking_place_flag.
                    final Integer _tmp_24 = value.bookingParams.isSmokingPlaceNeeds == null ? null : (value.bookingParams.isSmokingPlaceNeeds ? 1 : 0);
                    if (_tmp_24 == null) {
                        stmt.bindNull(54);
                    } else {
                        stmt.bindLong(54, _tmp_24);
                    }
                    if (value.bookingParams.comment == null) {
                        stmt.bindNull(55);
                    } else {
                        stmt.bindString(55, value.bookingParams.comment);
                    }
                } else {
                    // Covers indices 47 through 55, the nine booking columns, when bookingParams
                    // is null.
                    n0_2.g(stmt, 47, 48, 49, 50);
                    n0_2.g(stmt, 51, 52, 53, 54);
                    stmt.bindNull(55);
                }
                if (value.preOrderParams != null) {
                    if (value.preOrderParams.date == null) {
                        stmt.bindNull(56);
                    } else {
                        stmt.bindString(56, value.preOrderParams.date);
                    }
                    if (value.preOrderParams.time == null) {
                        stmt.bindNull(57);
                    } else {
                        stmt.bindString(57, value.preOrderParams.time);
                    }
                    if (value.preOrderParams.comment == null) {
                        stmt.bindNull(58);
                    } else {
                        stmt.bindString(58, value.preOrderParams.comment);
                    }
                    // Stored as the enum constant's declared name, from name(). Renaming a
                    // constant changes what new rows hold, while rows already written keep the old
                    // text.
                    final String _tmp_25 = value.preOrderParams.deliveryType != null ? value.preOrderParams.deliveryType.name() : null;
                    if (_tmp_25 == null) {
                        stmt.bindNull(59);
                    } else {
                        stmt.bindString(59, _tmp_25);
                    }
                    if (value.preOrderParams.streetName == null) {
                        stmt.bindNull(60);
                    } else {
                        stmt.bindString(60, value.preOrderParams.streetName);
                    }
                    if (value.preOrderParams.houseNumber == null) {
                        stmt.bindNull(61);
                    } else {
                        stmt.bindString(61, value.preOrderParams.houseNumber);
                    }
                    if (value.preOrderParams.houseEntrance == null) {
                        stmt.bindNull(62);
                    } else {
                        stmt.bindString(62, value.preOrderParams.houseEntrance);
                    }
                    if (value.preOrderParams.intercomCode == null) {
                        stmt.bindNull(63);
                    } else {
                        stmt.bindString(63, value.preOrderParams.intercomCode);
                    }
                    if (value.preOrderParams.floorNumber == null) {
                        stmt.bindNull(64);
                    } else {
                        stmt.bindString(64, value.preOrderParams.floorNumber);
                    }
                    if (value.preOrderParams.officeNumber == null) {
                        stmt.bindNull(65);
                    } else {
                        stmt.bindString(65, value.preOrderParams.officeNumber);
                    }
                    if (value.preOrderParams.tableNumber == null) {
                        stmt.bindNull(66);
                    } else {
                        stmt.bindString(66, value.preOrderParams.tableNumber);
                    }
                    if (value.preOrderParams.personsCount == null) {
                        stmt.bindNull(67);
                    } else {
                        stmt.bindString(67, value.preOrderParams.personsCount);
                    }
                    // Stored by constant name, so renaming a PaymentMethod constant changes the
                    // stored text.
                    final String _tmp_26 = value.preOrderParams.paymentMethod != null ? value.preOrderParams.paymentMethod.name() : null;
                    if (_tmp_26 == null) {
                        stmt.bindNull(68);
                    } else {
                        stmt.bindString(68, _tmp_26);
                    }
                    final Integer _tmp_27 = value.preOrderParams.useBonuses == null ? null : (value.preOrderParams.useBonuses ? 1 : 0);
                    if (_tmp_27 == null) {
                        stmt.bindNull(69);
                    } else {
                        stmt.bindLong(69, _tmp_27);
                    }
                    if (value.preOrderParams.bonusesAmount == null) {
                        stmt.bindNull(70);
                    } else {
                        stmt.bindString(70, value.preOrderParams.bonusesAmount);
                    }
                    if (value.preOrderParams.paymentBanknote == null) {
                        stmt.bindNull(71);
                    } else {
                        stmt.bindString(71, value.preOrderParams.paymentBanknote);
                    }
                    // Stored by constant name, like deliveryType and paymentMethod above.
                    final String _tmp_28 = value.preOrderParams.operatorCallback != null ? value.preOrderParams.operatorCallback.name() : null;
                    if (_tmp_28 == null) {
                        stmt.bindNull(72);
                    } else {
                        stmt.bindString(72, _tmp_28);
                    }
                } else {
                    // Covers indices 56 through 72, the 17 pre-order columns (four groups of four
                    // plus one), when preOrderParams is null.
                    n0_2.g(stmt, 56, 57, 58, 59);
                    n0_2.g(stmt, 60, 61, 62, 63);
                    n0_2.g(stmt, 64, 65, 66, 67);
                    n0_2.g(stmt, 68, 69, 70, 71);
                    stmt.bindNull(72);
                }
            }

            @Override
            public String c() {
                // The list names 72 columns and has 72 placeholders. Index n in the method above
                // binds the n-th column named here, so a column added or moved must change both
                // places together.
                return "INSERT OR ABORT INTO `shops` (`id`,`name`,`about`,`address`,`schedule`,`is_pending`,`thumb_logo_url`,`thumb_photo_url`,`thumb_photo_urls`,`services`,`distance`,`is_current`,`index_in_response`,`location_lat`,`location_lng`,`contact_phone`,`contact_home_page_url`,`contact_facebook_page_url`,`contact_instagram_page_url`,`permission_cash_back`,`permission_is_booking_allowed`,`permission_is_pre_order_allowed`,`permission_is_delivery_allowed`,`permission_is_takeaway_allowed`,`permission_is_in_place_allowed`,`permission_is_online_payment_available`,`permission_pre_order_delivery_minimal_amount`,`permission_pre_order_delivery_possible_prices`,`permission_pre_order_available_work_schedule`,`permission_reservation_work_schedule`,`permission_pre_order_payment_options_option_in_place_by_cash`,`permission_pre_order_payment_options_option_in_place_by_card`,`permission_pre_order_payment_options_option_in_place_online`,`permission_pre_order_payment_options_option_in_delivery_by_cash`,`permission_pre_order_payment_options_option_in_delivery_by_card`,`permission_pre_order_payment_options_option_in_delivery_online`,`permission_pre_order_payment_options_option_in_takeaway_by_cash`,`permission_pre_order_payment_options_option_in_takeaway_by_card`,`permission_pre_order_payment_options_option_in_takeaway_online`,`permission_pre_order_delivery_options_option_time_in_place_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness`,`permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness`,`permission_reservation_configuration_min_guests_count`,`permission_reservation_configuration_max_guests_count`,`permission_reservation_configuration_min_reservation_time`,`permission_reservation_configuration_fully_reserved`,`booking_param_date`,`booking_param_time_from`,`booking_param_time_to`,`booking_param_reserve_one_table`,`booking_param_guests_count`,`booking_param_child_guests_count`,`booking_param_pre_order_flag`,`booking_param_smoking_place_flag`,`booking_param_comment`,`pre_order_param_date`,`pre_order_param_time`,`pre_order_param_comment`,`pre_order_param_delivery_type`,`pre_order_param_street_name`,`pre_order_param_house_number`,`pre_order_param_house_entrance`,`pre_order_param_intercom_code`,`pre_order_param_floor_number`,`pre_order_param_office_number`,`pre_order_param_table_number`,`pre_order_param_persons_count`,`pre_order_param_payment_method`,`pre_order_param_use_bonuses`,`pre_order_param_bonuses_amount`,`pre_order_param_payment_banknote`,`pre_order_param_operator_callback`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfChain = new f_2(database) {
            @Override
            public void e(e1.f_2 stmt, Object item) {
                // Same bindings as the Chain insert adapter for indices 1 to 12, followed by the
                // WHERE key.
                final Chain value = (Chain) item;
                stmt.bindLong(1, value.chainId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.about == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.about);
                }
                if (value.thumbImageUrl == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.thumbImageUrl);
                }
                if (value.thumbPhotoUrl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.thumbPhotoUrl);
                }
                final String _tmp = photoUrlsConverter.listToString(value.thumbPhotoUrls);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.selected ? 1L : 0L);
                stmt.bindLong(8, value.position);
                if (value.contacts != null) {
                    if (value.contacts.phone == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, value.contacts.phone);
                    }
                    if (value.contacts.homePageUrl == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, value.contacts.homePageUrl);
                    }
                    if (value.contacts.facebookPageUrl == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, value.contacts.facebookPageUrl);
                    }
                    if (value.contacts.instagramPageUrl == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, value.contacts.instagramPageUrl);
                    }
                } else {
                    android.support.v4.media.d.h(stmt, 9, 10, 11);
                    stmt.bindNull(12);
                }
                // Index 13 is the WHERE key (12 SET columns plus 1). It repeats chainId from index
                // 1, so an unknown id updates zero rows.
                stmt.bindLong(13, value.chainId);
            }

            @Override
            public String c() {
                // There are 12 SET placeholders plus the WHERE id, 13 in all.
                return "UPDATE OR ABORT `chains` SET `id` = ?,`name` = ?,`about` = ?,`thumb_image_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`is_current` = ?,`index_in_response` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ? WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfShopChain = new f_2(database) {
            @Override
            public void e(e1.f_2 stmt, Object item) {
                // Same bindings as the ShopChain insert adapter for indices 1 to 6, followed by
                // the WHERE key.
                final ShopChain value = (ShopChain) item;
                stmt.bindLong(1, value.shopId);
                stmt.bindLong(2, value.cityId);
                if (value.chainId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.chainId);
                }
                stmt.bindLong(4, value.isPendingShop ? 1L : 0L);
                stmt.bindLong(5, value.isCurrentShop ? 1L : 0L);
                final Integer _tmp = value.isCurrentChain == null ? null : (value.isCurrentChain ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                // Index 7 is the WHERE key (6 SET columns plus 1), and it repeats shopId from
                // index 1.
                stmt.bindLong(7, value.shopId);
            }

            @Override
            public String c() {
                // The WHERE clause matches on shop_id alone, so every row with that shop_id is
                // rewritten, city_id included, whatever city it was in. If that breaks a
                // constraint, OR ABORT stops the statement and undoes only its own changes.
                return "UPDATE OR ABORT `cities_chains_shops` SET `shop_id` = ?,`city_id` = ?,`chain_id` = ?,`is_pending_shop` = ?,`is_current_shop` = ?,`is_current_chain` = ? WHERE `shop_id` = ?";
            }
        };
        this.__updateAdapterOfShop = new f_2(database) {
            @Override
            public void e(e1.f_2 stmt, Object item) {
                // Indices 1 to 72 must match the insert adapter for Shop line for line, and index
                // 73 at the end is the WHERE key. Both adapters share the converters, so the same
                // object encodes identically in both paths.
                final Shop value = (Shop) item;
                stmt.bindLong(1, value.shopId);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.about == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.about);
                }
                if (value.address == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.address);
                }
                if (value.schedule == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.schedule);
                }
                final Integer _tmp = value.isPending == null ? null : (value.isPending ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.thumbLogoUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.thumbLogoUrl);
                }
                if (value.thumbPhotoUrl == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.thumbPhotoUrl);
                }
                final String _tmp_1 = photoUrlsConverter.listToString(value.thumbPhotoUrls);
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                final String _tmp_2 = servicesConverter.toJson(value.availableServices);
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                if (value.distance == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.distance);
                }
                stmt.bindLong(12, value.selected ? 1L : 0L);
                stmt.bindLong(13, value.position);
                if (value.location != null) {
                    if (value.location.latitude == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, value.location.latitude);
                    }
                    if (value.location.longitude == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, value.location.longitude);
                    }
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                if (value.contacts != null) {
                    if (value.contacts.phone == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, value.contacts.phone);
                    }
                    if (value.contacts.homePageUrl == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, value.contacts.homePageUrl);
                    }
                    if (value.contacts.facebookPageUrl == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, value.contacts.facebookPageUrl);
                    }
                    if (value.contacts.instagramPageUrl == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindString(19, value.contacts.instagramPageUrl);
                    }
                } else {
                    android.support.v4.media.d.h(stmt, 16, 17, 18);
                    stmt.bindNull(19);
                }
                if (value.permissions != null) {
                    if (value.permissions.cashBack == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindLong(20, value.permissions.cashBack);
                    }
                    final Integer _tmp_3 = value.permissions.isBookingAllowed == null ? null : (value.permissions.isBookingAllowed ? 1 : 0);
                    if (_tmp_3 == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindLong(21, _tmp_3);
                    }
                    final Integer _tmp_4 = value.permissions.isPreOrderAllowed == null ? null : (value.permissions.isPreOrderAllowed ? 1 : 0);
                    if (_tmp_4 == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindLong(22, _tmp_4);
                    }
                    final Integer _tmp_5 = value.permissions.isDeliveryAllowed == null ? null : (value.permissions.isDeliveryAllowed ? 1 : 0);
                    if (_tmp_5 == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindLong(23, _tmp_5);
                    }
                    final Integer _tmp_6 = value.permissions.isTakeawayAllowed == null ? null : (value.permissions.isTakeawayAllowed ? 1 : 0);
                    if (_tmp_6 == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindLong(24, _tmp_6);
                    }
                    final Integer _tmp_7 = value.permissions.isInPlaceAllowed == null ? null : (value.permissions.isInPlaceAllowed ? 1 : 0);
                    if (_tmp_7 == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindLong(25, _tmp_7);
                    }
                    final Integer _tmp_8 = value.permissions.isOnlinePaymentAvailable == null ? null : (value.permissions.isOnlinePaymentAvailable ? 1 : 0);
                    if (_tmp_8 == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindLong(26, _tmp_8);
                    }
                    if (value.permissions.preOrderDeliveryMinimalAmount == null) {
                        stmt.bindNull(27);
                    } else {
                        stmt.bindString(27, value.permissions.preOrderDeliveryMinimalAmount);
                    }
                    final String _tmp_9 = possiblePricesConverter.toJson(value.permissions.preOrderDeliveryPossiblePrices);
                    if (_tmp_9 == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmp_9);
                    }
                    final String _tmp_10 = workScheduleConverter.toJson(value.permissions.preOrderAvailableWorkSchedule);
                    if (_tmp_10 == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindString(29, _tmp_10);
                    }
                    final String _tmp_11 = reservationScheduleConverter.toJson(value.permissions.reservationWorkSchedule);
                    if (_tmp_11 == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmp_11);
                    }
                    if (value.permissions.preOrderPaymentOptions != null) {
                        // .a, .b and .c map to the in-place, delivery and takeaway columns in the
                        // same order as in the insert adapter.
                        final ShopPreOrderPaymentOption inPlacePayment = (ShopPreOrderPaymentOption) value.permissions.preOrderPaymentOptions.a;
                        if (inPlacePayment != null) {
                            final Integer _tmp_12 = inPlacePayment.byCash == null ? null : (inPlacePayment.byCash ? 1 : 0);
                            if (_tmp_12 == null) {
                                stmt.bindNull(31);
                            } else {
                                stmt.bindLong(31, _tmp_12);
                            }
                            final Integer _tmp_13 = inPlacePayment.byCard == null ? null : (inPlacePayment.byCard ? 1 : 0);
                            if (_tmp_13 == null) {
                                stmt.bindNull(32);
                            } else {
                                stmt.bindLong(32, _tmp_13);
                            }
                            final Integer _tmp_14 = inPlacePayment.online == null ? null : (inPlacePayment.online ? 1 : 0);
                            if (_tmp_14 == null) {
                                stmt.bindNull(33);
                            } else {
                                stmt.bindLong(33, _tmp_14);
                            }
                        } else {
                            stmt.bindNull(31);
                            stmt.bindNull(32);
                            stmt.bindNull(33);
                        }
                        final ShopPreOrderPaymentOption deliveryPayment = (ShopPreOrderPaymentOption) value.permissions.preOrderPaymentOptions.b;
                        if (deliveryPayment != null) {
                            final Integer _tmp_15 = deliveryPayment.byCash == null ? null : (deliveryPayment.byCash ? 1 : 0);
                            if (_tmp_15 == null) {
                                stmt.bindNull(34);
                            } else {
                                stmt.bindLong(34, _tmp_15);
                            }
                            final Integer _tmp_16 = deliveryPayment.byCard == null ? null : (deliveryPayment.byCard ? 1 : 0);
                            if (_tmp_16 == null) {
                                stmt.bindNull(35);
                            } else {
                                stmt.bindLong(35, _tmp_16);
                            }
                            final Integer _tmp_17 = deliveryPayment.online == null ? null : (deliveryPayment.online ? 1 : 0);
                            if (_tmp_17 == null) {
                                stmt.bindNull(36);
                            } else {
                                stmt.bindLong(36, _tmp_17);
                            }
                        } else {
                            stmt.bindNull(34);
                            stmt.bindNull(35);
                            stmt.bindNull(36);
                        }
                        final ShopPreOrderPaymentOption takeawayPayment = (ShopPreOrderPaymentOption) value.permissions.preOrderPaymentOptions.c;
                        if (takeawayPayment != null) {
                            final Integer _tmp_18 = takeawayPayment.byCash == null ? null : (takeawayPayment.byCash ? 1 : 0);
                            if (_tmp_18 == null) {
                                stmt.bindNull(37);
                            } else {
                                stmt.bindLong(37, _tmp_18);
                            }
                            final Integer _tmp_19 = takeawayPayment.byCard == null ? null : (takeawayPayment.byCard ? 1 : 0);
                            if (_tmp_19 == null) {
                                stmt.bindNull(38);
                            } else {
                                stmt.bindLong(38, _tmp_19);
                            }
                            final Integer _tmp_20 = takeawayPayment.online == null ? null : (takeawayPayment.online ? 1 : 0);
                            if (_tmp_20 == null) {
                                stmt.bindNull(39);
                            } else {
                                stmt.bindLong(39, _tmp_20);
                            }
                        } else {
                            stmt.bindNull(37);
                            stmt.bindNull(38);
                            stmt.bindNull(39);
                        }
                    } else {
                        // Covers indices 31 through 39, as in the insert adapter.
                        n0_2.g(stmt, 31, 32, 33, 34);
                        stmt.bindNull(35);
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                    }
                    if (value.permissions.preOrderDeliveryOptions != null) {
                        final ShopPreOrderDeliveryOption inPlaceDelivery = (ShopPreOrderDeliveryOption) value.permissions.preOrderDeliveryOptions.inPlace;
                        if (inPlaceDelivery != null && inPlaceDelivery.expectedReadiness != null) {
                            stmt.bindLong(40, inPlaceDelivery.expectedReadiness);
                        } else {
                            stmt.bindNull(40);
                        }
                        final ShopPreOrderDeliveryOption deliveryDelivery = (ShopPreOrderDeliveryOption) value.permissions.preOrderDeliveryOptions.delivery;
                        if (deliveryDelivery != null && deliveryDelivery.expectedReadiness != null) {
                            stmt.bindLong(41, deliveryDelivery.expectedReadiness);
                        } else {
                            stmt.bindNull(41);
                        }
                        final ShopPreOrderDeliveryOption takeawayDelivery = (ShopPreOrderDeliveryOption) value.permissions.preOrderDeliveryOptions.takeaway;
                        if (takeawayDelivery != null) {
                            if (takeawayDelivery.expectedReadiness == null) {
                                stmt.bindNull(42);
                            } else {
                                stmt.bindLong(42, takeawayDelivery.expectedReadiness);
                            }
                        } else {
                            stmt.bindNull(42);
                        }
                    } else {
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                    }
                    if (value.permissions.reservationConfiguration != null) {
                        if (value.permissions.reservationConfiguration.minGuestsCount == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindLong(43, value.permissions.reservationConfiguration.minGuestsCount);
                        }
                        if (value.permissions.reservationConfiguration.maxGuestsCount == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindLong(44, value.permissions.reservationConfiguration.maxGuestsCount);
                        }
                        if (value.permissions.reservationConfiguration.minReservationTime == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindLong(45, value.permissions.reservationConfiguration.minReservationTime);
                        }
                        final Integer _tmp_21 = value.permissions.reservationConfiguration.fullyReserved == null ? null : (value.permissions.reservationConfiguration.fullyReserved ? 1 : 0);
                        if (_tmp_21 == null) {
                            stmt.bindNull(46);
                        } else {
                            stmt.bindLong(46, _tmp_21);
                        }
                    } else {
                        android.support.v4.media.d.h(stmt, 43, 44, 45);
                        stmt.bindNull(46);
                    }
                } else {
                    // Covers indices 20 through 46, the same 27 columns as the permissions branch
                    // above. Keep this in step with the insert adapter's null branch.
                    n0_2.g(stmt, 20, 21, 22, 23);
                    n0_2.g(stmt, 24, 25, 26, 27);
                    n0_2.g(stmt, 28, 29, 30, 31);
                    n0_2.g(stmt, 32, 33, 34, 35);
                    n0_2.g(stmt, 36, 37, 38, 39);
                    n0_2.g(stmt, 40, 41, 42, 43);
                    android.support.v4.media.d.h(stmt, 44, 45, 46);
                }
                if (value.bookingParams != null) {
                    if (value.bookingParams.date == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindString(47, value.bookingParams.date);
                    }
                    if (value.bookingParams.timeFrom == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindString(48, value.bookingParams.timeFrom);
                    }
                    if (value.bookingParams.timeUntil == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindString(49, value.bookingParams.timeUntil);
                    }
                    final Integer _tmp_22 = value.bookingParams.isSingleTable == null ? null : (value.bookingParams.isSingleTable ? 1 : 0);
                    if (_tmp_22 == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindLong(50, _tmp_22);
                    }
                    if (value.bookingParams.guestsCount == null) {
                        stmt.bindNull(51);
                    } else {
                        stmt.bindString(51, value.bookingParams.guestsCount);
                    }
                    if (value.bookingParams.childGuestsCount == null) {
                        stmt.bindNull(52);
                    } else {
                        stmt.bindString(52, value.bookingParams.childGuestsCount);
                    }
                    final Integer _tmp_23 = value.bookingParams.isPreOrderedExists == null ? null : (value.bookingParams.isPreOrderedExists ? 1 : 0);
                    if (_tmp_23 == null) {
                        stmt.bindNull(53);
                    } else {
                        stmt.bindLong(53, _tmp_23);
                    }
                    final Integer _tmp_24 = value.bookingParams.isSmokingPlaceNeeds == null ? null : (value.bookingParams.isSmokingPlaceNeeds ? 1 : 0);
                    if (_tmp_24 == null) {
                        stmt.bindNull(54);
                    } else {
                        stmt.bindLong(54, _tmp_24);
                    }
                    if (value.bookingParams.comment == null) {
                        stmt.bindNull(55);
                    } else {
                        stmt.bindString(55, value.bookingParams.comment);
                    }
                } else {
                    n0_2.g(stmt, 47, 48, 49, 50);
                    n0_2.g(stmt, 51, 52, 53, 54);
                    stmt.bindNull(55);
                }
                if (value.preOrderParams != null) {
                    if (value.preOrderParams.date == null) {
                        stmt.bindNull(56);
                    } else {
                        stmt.bindString(56, value.preOrderParams.date);
                    }
                    if (value.preOrderParams.time == null) {
                        stmt.bindNull(57);
                    } else {
                        stmt.bindString(57, value.preOrderParams.time);
                    }
                    if (value.preOrderParams.comment == null) {
                        stmt.bindNull(58);
                    } else {
                        stmt.bindString(58, value.preOrderParams.comment);
                    }
                    final String _tmp_25 = value.preOrderParams.deliveryType != null ? value.preOrderParams.deliveryType.name() : null;
                    if (_tmp_25 == null) {
                        stmt.bindNull(59);
                    } else {
                        stmt.bindString(59, _tmp_25);
                    }
                    if (value.preOrderParams.streetName == null) {
                        stmt.bindNull(60);
                    } else {
                        stmt.bindString(60, value.preOrderParams.streetName);
                    }
                    if (value.preOrderParams.houseNumber == null) {
                        stmt.bindNull(61);
                    } else {
                        stmt.bindString(61, value.preOrderParams.houseNumber);
                    }
                    if (value.preOrderParams.houseEntrance == null) {
                        stmt.bindNull(62);
                    } else {
                        stmt.bindString(62, value.preOrderParams.houseEntrance);
                    }
                    if (value.preOrderParams.intercomCode == null) {
                        stmt.bindNull(63);
                    } else {
                        stmt.bindString(63, value.preOrderParams.intercomCode);
                    }
                    if (value.preOrderParams.floorNumber == null) {
                        stmt.bindNull(64);
                    } else {
                        stmt.bindString(64, value.preOrderParams.floorNumber);
                    }
                    if (value.preOrderParams.officeNumber == null) {
                        stmt.bindNull(65);
                    } else {
                        stmt.bindString(65, value.preOrderParams.officeNumber);
                    }
                    if (value.preOrderParams.tableNumber == null) {
                        stmt.bindNull(66);
                    } else {
                        stmt.bindString(66, value.preOrderParams.tableNumber);
                    }
                    if (value.preOrderParams.personsCount == null) {
                        stmt.bindNull(67);
                    } else {
                        stmt.bindString(67, value.preOrderParams.personsCount);
                    }
                    final String _tmp_26 = value.preOrderParams.paymentMethod != null ? value.preOrderParams.paymentMethod.name() : null;
                    if (_tmp_26 == null) {
                        stmt.bindNull(68);
                    } else {
                        stmt.bindString(68, _tmp_26);
                    }
                    final Integer _tmp_27 = value.preOrderParams.useBonuses == null ? null : (value.preOrderParams.useBonuses ? 1 : 0);
                    if (_tmp_27 == null) {
                        stmt.bindNull(69);
                    } else {
                        stmt.bindLong(69, _tmp_27);
                    }
                    if (value.preOrderParams.bonusesAmount == null) {
                        stmt.bindNull(70);
                    } else {
                        stmt.bindString(70, value.preOrderParams.bonusesAmount);
                    }
                    if (value.preOrderParams.paymentBanknote == null) {
                        stmt.bindNull(71);
                    } else {
                        stmt.bindString(71, value.preOrderParams.paymentBanknote);
                    }
                    final String _tmp_28 = value.preOrderParams.operatorCallback != null ? value.preOrderParams.operatorCallback.name() : null;
                    if (_tmp_28 == null) {
                        stmt.bindNull(72);
                    } else {
                        stmt.bindString(72, _tmp_28);
                    }
                } else {
                    n0_2.g(stmt, 56, 57, 58, 59);
                    n0_2.g(stmt, 60, 61, 62, 63);
                    n0_2.g(stmt, 64, 65, 66, 67);
                    n0_2.g(stmt, 68, 69, 70, 71);
                    stmt.bindNull(72);
                }
                // Index 73 is the WHERE key, after the 72 SET columns. It repeats shopId from
                // index 1, so the row is found by its own id and its id is rewritten unchanged. If
                // no row has this id, nothing is updated and nothing is inserted.
                stmt.bindLong(73, value.shopId);
            }

            @Override
            public String c() {
                // There are 72 SET placeholders plus one in WHERE, 73 in all, matching the indices
                // bound in the method above.
                return "UPDATE OR ABORT `shops` SET `id` = ?,`name` = ?,`about` = ?,`address` = ?,`schedule` = ?,`is_pending` = ?,`thumb_logo_url` = ?,`thumb_photo_url` = ?,`thumb_photo_urls` = ?,`services` = ?,`distance` = ?,`is_current` = ?,`index_in_response` = ?,`location_lat` = ?,`location_lng` = ?,`contact_phone` = ?,`contact_home_page_url` = ?,`contact_facebook_page_url` = ?,`contact_instagram_page_url` = ?,`permission_cash_back` = ?,`permission_is_booking_allowed` = ?,`permission_is_pre_order_allowed` = ?,`permission_is_delivery_allowed` = ?,`permission_is_takeaway_allowed` = ?,`permission_is_in_place_allowed` = ?,`permission_is_online_payment_available` = ?,`permission_pre_order_delivery_minimal_amount` = ?,`permission_pre_order_delivery_possible_prices` = ?,`permission_pre_order_available_work_schedule` = ?,`permission_reservation_work_schedule` = ?,`permission_pre_order_payment_options_option_in_place_by_cash` = ?,`permission_pre_order_payment_options_option_in_place_by_card` = ?,`permission_pre_order_payment_options_option_in_place_online` = ?,`permission_pre_order_payment_options_option_in_delivery_by_cash` = ?,`permission_pre_order_payment_options_option_in_delivery_by_card` = ?,`permission_pre_order_payment_options_option_in_delivery_online` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_cash` = ?,`permission_pre_order_payment_options_option_in_takeaway_by_card` = ?,`permission_pre_order_payment_options_option_in_takeaway_online` = ?,`permission_pre_order_delivery_options_option_time_in_place_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness` = ?,`permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness` = ?,`permission_reservation_configuration_min_guests_count` = ?,`permission_reservation_configuration_max_guests_count` = ?,`permission_reservation_configuration_min_reservation_time` = ?,`permission_reservation_configuration_fully_reserved` = ?,`booking_param_date` = ?,`booking_param_time_from` = ?,`booking_param_time_to` = ?,`booking_param_reserve_one_table` = ?,`booking_param_guests_count` = ?,`booking_param_child_guests_count` = ?,`booking_param_pre_order_flag` = ?,`booking_param_smoking_place_flag` = ?,`booking_param_comment` = ?,`pre_order_param_date` = ?,`pre_order_param_time` = ?,`pre_order_param_comment` = ?,`pre_order_param_delivery_type` = ?,`pre_order_param_street_name` = ?,`pre_order_param_house_number` = ?,`pre_order_param_house_entrance` = ?,`pre_order_param_intercom_code` = ?,`pre_order_param_floor_number` = ?,`pre_order_param_office_number` = ?,`pre_order_param_table_number` = ?,`pre_order_param_persons_count` = ?,`pre_order_param_payment_method` = ?,`pre_order_param_use_bonuses` = ?,`pre_order_param_bonuses_amount` = ?,`pre_order_param_payment_banknote` = ?,`pre_order_param_operator_callback` = ? WHERE `id` = ?";
            }
        };
        this.setCurrentChainQuery = new d0_2(database) {
            @Override
            public String c() {
                // chain_id = ? evaluates to 1 for the matching chain and 0 for the others, so one
                // statement sets the new current chain and clears the old one. Rows whose chain_id
                // is NULL get NULL, not 0. Only rows of the first city with is_native = 1 are
                // touched. If there is no native city, the subquery yields NULL, city_id = NULL is
                // never true, and no row changes.
                return "\n        UPDATE cities_chains_shops\n" +
                        "        SET is_current_chain = (SELECT chain_id = ?)\n" +
                        "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n" +
                        "    ";
            }
        };

        // Makes one shop current within a chain group of the native city, picked by the same
        // filter that limits the update. The six placeholders form two identical triples: chain
        // flag, "ignore pending" flag, pending value. The first triple feeds the inner subquery
        // and the second feeds the outer WHERE. If the triples differ, the picked shop can lie
        // outside the updated rows, and then every updated row gets 0.
        this.setCurrentShopFromChainQuery = new d0_2(database) {
            @Override
            public String c() {
                // The inner subquery is scalar, so SQLite takes the first row it yields. There is
                // no ORDER BY, so when several shops match, which one becomes current is not
                // fixed. When none match, it yields NULL, shop_id = NULL is NULL, and every
                // updated row gets NULL in is_current_shop rather than 0. The inner query filters
                // on any city with is_native = 1 and has no LIMIT. The outer WHERE takes only the
                // first such city. With more than one native city, the chosen shop can therefore
                // belong to a city whose rows are not being updated.
                return "\n        UPDATE cities_chains_shops\n" +
                        "        SET is_current_shop = (SELECT shop_id = \n                                        (\n                                            SELECT shopChain.shop_id FROM cities_chains_shops AS shopChain\n" +
                        "                                            INNER JOIN cities AS city\n" +
                        "                                            ON shopChain.city_id = city.id\n" +
                        "                                            WHERE city.is_native = 1\n" +
                        "                                            AND COALESCE(shopChain.is_current_chain, 0) = ?\n" +
                        "                                            AND (? OR shopChain.is_pending_shop = ?)\n" +
                        "                                        )\n" +
                        "        )\n" +
                        "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n" +
                        "        AND COALESCE(is_current_chain, 0) = ?\n" +
                        "        AND (? OR is_pending_shop = ?)\n" +
                        "    ";
            }
        };

        this.updateStatement = new d0_2(database) {
            @Override
            public String c() {
                // Uses the same 1/0 comparison as setCurrentChainQuery, but limited to a subset of
                // the native city. A row is updated only if COALESCE(is_current_chain, 0) equals
                // the second parameter. In addition, unless the third parameter is true, its
                // is_pending_shop must equal the fourth. Rows outside the filter keep their
                // is_current_shop, so a shop in the other chain group can stay current. Example:
                // binding 42, 1, 1, 0 sets shop 42 to 1 and every other row of the current chain
                // to 0, pending or not. Binding 42, 1, 0, 1 touches only pending rows of the
                // current chain.
                return "\n        UPDATE cities_chains_shops\n" +
                        "        SET is_current_shop = (SELECT shop_id = ?)\n" +
                        "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n" +
                        "        AND COALESCE(is_current_chain, 0) = ?\n" +
                        "        AND (? OR is_pending_shop = ?)\n" +
                        "    ";
            }
        };

        this.clearCurrentShopQuery = new d0_2(database) {
            @Override
            public String c() {
                // Writes 0, not NULL, to every row of the native city whatever its chain or
                // pending state. Rows in other cities keep their value.
                return "\n        UPDATE cities_chains_shops\n" +
                        "        SET is_current_shop = 0\n" +
                        "        WHERE city_id = (SELECT city.id FROM cities AS city WHERE city.is_native = 1 LIMIT 1)\n" +
                        "    ";
            }
        };

        this.clearStatement = new d0_2(database) {
            @Override
            public String c() {
                // Removes every link row in every city, unlike the statements above, which only
                // touch the native city. The shops and chains tables are left as they are.
                return "DELETE FROM cities_chains_shops";
            }
        };
        new AtomicBoolean(false);
        this.clearStatement2 = new d0_2(database) {
            @Override
            public String c() {
                // Keeps only the shop whose id is bound, and an id that matches no row deletes
                // every shop. If NULL is bound, id != NULL is never true and nothing is deleted.
                // This statement does not touch cities_chains_shops.
                return "DELETE FROM shops WHERE id != ?";
            }
        };
        this.db = database;
        this.insertionAdapter = __insertionAdapterOfChain;
        this.cityChainInserter = __insertionAdapterOfShopChain;
        this.deletionAdapter = __insertionAdapterOfShop;
        this.cityChainShopUpdateAdapter = __updateAdapterOfShopChain;
        this.chainCountQuery = setCurrentChainQuery;
        this.cityCountQuery = setCurrentShopFromChainQuery;
        this.__preparedStmtOfClearCurrentShop = clearCurrentShopQuery;
        this.__preparedStmtOfClear = clearStatement;
    }

    /** The database of dao, as the flows' callables reach it. */
    public static RoomDatabase getDatabase(ShopDaoImpl dao) {
        return dao.__db;
    }

    /** The possible delivery prices converter of dao. */
    public static ItemListConverter getScheduleConverter(ShopDaoImpl dao) {
        return dao.possiblePricesConverter;
    }

    /** The pre-order work schedule converter of dao. */
    public static ValueListConverter getPaymentScheduleConverter(ShopDaoImpl dao) {
        return dao.workScheduleConverter;
    }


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
                        _tmpThumbPhotoUrls = photoUrlsConverter.stringToList(_tmpThumbnails);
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
                        _result.selected = _tmpIsCurrent;
                        final int _tmpIndex;
                        // index_in_response is read with plain getInt, with no NULL check.
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndexInResponse);
                        _result.position = _tmpIndex;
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


  @Override
  public Object getShop(final int shopId, final Continuation<? super Shop> continuation) {
    // LIMIT 1 means only the first matching row is ever mapped.
    final String _sql = "SELECT * FROM shops WHERE id = ? LIMIT 1";
    // The argument count given to acquire must equal the number of ? placeholders in the SQL,
    // which is one here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    // The int id is widened to long because SQLite binds integers as 64-bit values.
    _statement.bindLong(_argIndex, shopId);
    // The signal is handed to Room so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag means the read is not wrapped in a transaction, because it is a single
    // SELECT.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Shop>() {
      @Override
      public Shop call() throws Exception {
        final Cursor _cursor = DbCursors.query(database, _statement, false, null);
        try {
          // Every column index is resolved by name once, before any row is read. The mapping
          // therefore does not depend on the column order that SELECT * returns.
          final int _cursorIndexOfId = CursorColumns.columnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorColumns.columnIndex(_cursor, "name");
          final int _cursorIndexOfAbout = CursorColumns.columnIndex(_cursor, "about");
          final int _cursorIndexOfAddress = CursorColumns.columnIndex(_cursor, "address");
          final int _cursorIndexOfSchedule = CursorColumns.columnIndex(_cursor, "schedule");
          final int _cursorIndexOfIsPending = CursorColumns.columnIndex(_cursor, "is_pending");
          final int _cursorIndexOfThumbLogoUrl = CursorColumns.columnIndex(_cursor, "thumb_logo_url");
          final int _cursorIndexOfThumbPhotoUrl = CursorColumns.columnIndex(_cursor, "thumb_photo_url");
          final int _cursorIndexOfThumbPhotoUrls = CursorColumns.columnIndex(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfServices = CursorColumns.columnIndex(_cursor, "services");
          final int _cursorIndexOfDistance = CursorColumns.columnIndex(_cursor, "distance");
          final int _cursorIndexOfIsCurrent = CursorColumns.columnIndex(_cursor, "is_current");
          // The position field is backed by the index_in_response column, whose name differs from
          // the field.
          final int _cursorIndexOfPosition = CursorColumns.columnIndex(_cursor, "index_in_response");
          final int _cursorIndexOfLat = CursorColumns.columnIndex(_cursor, "location_lat");
          final int _cursorIndexOfLng = CursorColumns.columnIndex(_cursor, "location_lng");
          final int _cursorIndexOfPhone = CursorColumns.columnIndex(_cursor, "contact_phone");
          final int _cursorIndexOfHomePage = CursorColumns.columnIndex(_cursor, "contact_home_page_url");
          final int _cursorIndexOfFacebookPage = CursorColumns.columnIndex(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfInstagramPage = CursorColumns.columnIndex(_cursor, "contact_instagram_page_url");
          final int _cursorIndexOfCashBack = CursorColumns.columnIndex(_cursor, "permission_cash_back");
          final int _cursorIndexOfIsBookingAllowed = CursorColumns.columnIndex(_cursor, "permission_is_booking_allowed");
          final int _cursorIndexOfIsPreOrderAllowed = CursorColumns.columnIndex(_cursor, "permission_is_pre_order_allowed");
          final int _cursorIndexOfIsDeliveryAllowed = CursorColumns.columnIndex(_cursor, "permission_is_delivery_allowed");
          final int _cursorIndexOfIsTakeawayAllowed = CursorColumns.columnIndex(_cursor, "permission_is_takeaway_allowed");
          final int _cursorIndexOfIsPlaceAllowed = CursorColumns.columnIndex(_cursor, "permission_is_in_place_allowed");
          final int _cursorIndexOfIsOnlinePaymentAvailable = CursorColumns.columnIndex(_cursor, "permission_is_online_payment_available");
          // The minimal delivery amount is read as text, not as a number.
          final int _cursorIndexOfMinAmount = CursorColumns.columnIndex(_cursor, "permission_pre_order_delivery_minimal_amount");
          final int _cursorIndexOfPossiblePrices = CursorColumns.columnIndex(_cursor, "permission_pre_order_delivery_possible_prices");
          final int _cursorIndexOfWorkSchedule = CursorColumns.columnIndex(_cursor, "permission_pre_order_available_work_schedule");
          final int _cursorIndexOfReservationWorkSchedule = CursorColumns.columnIndex(_cursor, "permission_reservation_work_schedule");
          final int _cursorIndexOfIsPlaceByCash = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
          final int _cursorIndexOfIsPlaceByCard = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
          final int _cursorIndexOfIsPlaceOnlinePayment = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_place_online");
          final int _cursorIndexOfIsDeliveryByCash = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
          final int _cursorIndexOfIsDeliveryByCard = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
          final int _cursorIndexOfIsDeliveryOnlinePayment = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
          final int _cursorIndexOfIsTakeawayByCash = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
          final int _cursorIndexOfIsTakeawayByCard = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
          final int _cursorIndexOfIsTakeawayOnlinePayment = CursorColumns.columnIndex(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
          final int _cursorIndexOfTimeInPlace = CursorColumns.columnIndex(_cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
          final int _cursorIndexOfTimeInDelivery = CursorColumns.columnIndex(_cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
          final int _cursorIndexOfTimeInTakeaway = CursorColumns.columnIndex(_cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
          final int _cursorIndexOfMinGuestsCount = CursorColumns.columnIndex(_cursor, "permission_reservation_configuration_min_guests_count");
          final int _cursorIndexOfMaxGuestsCount = CursorColumns.columnIndex(_cursor, "permission_reservation_configuration_max_guests_count");
          final int _cursorIndexOfMinReservationTime = CursorColumns.columnIndex(_cursor, "permission_reservation_configuration_min_reservation_time");
          final int _cursorIndexOfIsFullyReserved = CursorColumns.columnIndex(_cursor, "permission_reservation_configuration_fully_reserved");
          final int _cursorIndexOfDate = CursorColumns.columnIndex(_cursor, "booking_param_date");
          final int _cursorIndexOfTimeFrom = CursorColumns.columnIndex(_cursor, "booking_param_time_from");
          final int _cursorIndexOfUntil = CursorColumns.columnIndex(_cursor, "booking_param_time_to");
          final int _cursorIndexOfIsReserveOneTable = CursorColumns.columnIndex(_cursor, "booking_param_reserve_one_table");
          final int _cursorIndexOfGuestsCount = CursorColumns.columnIndex(_cursor, "booking_param_guests_count");
          final int _cursorIndexOfChildGuestsCount = CursorColumns.columnIndex(_cursor, "booking_param_child_guests_count");
          final int _cursorIndexOfIsPreOrdered = CursorColumns.columnIndex(_cursor, "booking_param_pre_order_flag");
          final int _cursorIndexOfIsIsSmoking = CursorColumns.columnIndex(_cursor, "booking_param_smoking_place_flag");
          final int _cursorIndexOfComment = CursorColumns.columnIndex(_cursor, "booking_param_comment");
          final int _cursorIndexOfDate_1 = CursorColumns.columnIndex(_cursor, "pre_order_param_date");
          final int _cursorIndexOfTime_1 = CursorColumns.columnIndex(_cursor, "pre_order_param_time");
          final int _cursorIndexOfComment_1 = CursorColumns.columnIndex(_cursor, "pre_order_param_comment");
          final int _cursorIndexOfDeliveryType = CursorColumns.columnIndex(_cursor, "pre_order_param_delivery_type");
          final int _cursorIndexOfStreetName = CursorColumns.columnIndex(_cursor, "pre_order_param_street_name");
          final int _cursorIndexOfHouseNumber = CursorColumns.columnIndex(_cursor, "pre_order_param_house_number");
          final int _cursorIndexOfHouseEntrance = CursorColumns.columnIndex(_cursor, "pre_order_param_house_entrance");
          final int _cursorIndexOfIntercomCode = CursorColumns.columnIndex(_cursor, "pre_order_param_intercom_code");
          final int _cursorIndexOfFloorNumber = CursorColumns.columnIndex(_cursor, "pre_order_param_floor_number");
          final int _cursorIndexOfOfficeNumber = CursorColumns.columnIndex(_cursor, "pre_order_param_office_number");
          final int _cursorIndexOfTableNumber = CursorColumns.columnIndex(_cursor, "pre_order_param_table_number");
          final int _cursorIndexOfPersonsCount = CursorColumns.columnIndex(_cursor, "pre_order_param_persons_count");
          final int _cursorIndexOfPaymentMethod = CursorColumns.columnIndex(_cursor, "pre_order_param_payment_method");
          final int _cursorIndexOfUseBonuses = CursorColumns.columnIndex(_cursor, "pre_order_param_use_bonuses");
          final int _cursorIndexOfBonusesAmount = CursorColumns.columnIndex(_cursor, "pre_order_param_bonuses_amount");
          final int _cursorIndexOfPaymentBanknote = CursorColumns.columnIndex(_cursor, "pre_order_param_payment_banknote");
          final int _cursorIndexOfOperatorCallback = CursorColumns.columnIndex(_cursor, "pre_order_param_operator_callback");
          final Shop _result;
          // If no row has this id, moveToFirst fails and the result is null rather than an
          // exception.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as a plain int with no null check, since it is the key the query
            // filtered on.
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            // Booleans are stored as integers and kept three-valued. NULL stays null, 0 becomes
            // false, and any other value becomes true, so 2 or -1 also reads as true.
            final Boolean _tmpIsPending;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp != 0;
            }
            final String _tmpThumbLogoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
              _tmpThumbLogoUrl = null;
            } else {
              _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
            }
            final String _tmpThumbPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
              _tmpThumbPhotoUrl = null;
            } else {
              _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
            }
            final String _tmpPhotoUrls;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
              _tmpPhotoUrls = null;
            } else {
              _tmpPhotoUrls = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            final List<String> _tmpThumbPhotoUrls;
            // Photo URLs are kept in one text column and split into a list here. The raw value,
            // including null, goes straight to the converter.
            _tmpThumbPhotoUrls = photoUrlsConverter.stringToList(_tmpPhotoUrls);
            final String _tmpServices;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmpServices = null;
            } else {
              _tmpServices = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon> _tmpServices_1;
            // Services, the delivery price list, the pre-order work schedule and the reservation
            // schedule are stored as serialized text. Each is decoded by its own converter, which
            // also receives null when the column is NULL.
            _tmpServices_1 = servicesConverter.fromJson(_tmpServices);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            // Embedded objects stay null when all of their columns are null.
            final ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation _tmpLocation;
            // A location is created when either coordinate is present, so one half may still be
            // null. For example, lat "50.4" with NULL lng gives ShopLocation("50.4", null).
            // Callers cannot assume both values are set just because the location is non-null.
            if (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng)) {
              _tmpLocation = null;
            } else {
              final String _tmpLat;
              if (_cursor.isNull(_cursorIndexOfLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
              }
              final String _tmpLng;
              if (_cursor.isNull(_cursorIndexOfLng)) {
                _tmpLng = null;
              } else {
                _tmpLng = _cursor.getString(_cursorIndexOfLng);
              }
              _tmpLocation = new ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation(_tmpLat,_tmpLng);
            }
            final ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts _tmpContacts;
            // Contacts follow the same rule over four columns. One non-NULL link is enough to
            // create the object, and the other three fields stay null.
            if (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHomePage) && _cursor.isNull(_cursorIndexOfFacebookPage) && _cursor.isNull(_cursorIndexOfInstagramPage)) {
              _tmpContacts = null;
            } else {
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpHomePageUrl;
              if (_cursor.isNull(_cursorIndexOfHomePage)) {
                _tmpHomePageUrl = null;
              } else {
                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfHomePage);
              }
              final String _tmpFacebookPageUrl;
              if (_cursor.isNull(_cursorIndexOfFacebookPage)) {
                _tmpFacebookPageUrl = null;
              } else {
                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfFacebookPage);
              }
              final String _tmpInstagramPageUrl;
              if (_cursor.isNull(_cursorIndexOfInstagramPage)) {
                _tmpInstagramPageUrl = null;
              } else {
                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfInstagramPage);
              }
              _tmpContacts = new ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts(_tmpPhone,_tmpHomePageUrl,_tmpFacebookPageUrl,_tmpInstagramPageUrl);
            }
            final ShopPermissions _tmpPermissions;
            // The permissions object is null only when all 27 of its columns are NULL, and that
            // count includes the nested payment, delivery-time and reservation columns. A new
            // column added to this embedded group must also be added to this check. Otherwise a
            // row where only that column is set would come back with null permissions.
            if (_cursor.isNull(_cursorIndexOfCashBack) && _cursor.isNull(_cursorIndexOfIsBookingAllowed) && _cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfIsPlaceAllowed) && _cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfMinAmount) && _cursor.isNull(_cursorIndexOfPossiblePrices) && _cursor.isNull(_cursorIndexOfWorkSchedule) && _cursor.isNull(_cursorIndexOfReservationWorkSchedule) && _cursor.isNull(_cursorIndexOfIsPlaceByCash) && _cursor.isNull(_cursorIndexOfIsPlaceByCard) && _cursor.isNull(_cursorIndexOfIsPlaceOnlinePayment) && _cursor.isNull(_cursorIndexOfIsDeliveryByCash) && _cursor.isNull(_cursorIndexOfIsDeliveryByCard) && _cursor.isNull(_cursorIndexOfIsDeliveryOnlinePayment) && _cursor.isNull(_cursorIndexOfIsTakeawayByCash) && _cursor.isNull(_cursorIndexOfIsTakeawayByCard) && _cursor.isNull(_cursorIndexOfIsTakeawayOnlinePayment) && _cursor.isNull(_cursorIndexOfTimeInPlace) && _cursor.isNull(_cursorIndexOfTimeInDelivery) && _cursor.isNull(_cursorIndexOfTimeInTakeaway) && _cursor.isNull(_cursorIndexOfMinGuestsCount) && _cursor.isNull(_cursorIndexOfMaxGuestsCount) && _cursor.isNull(_cursorIndexOfMinReservationTime) && _cursor.isNull(_cursorIndexOfIsFullyReserved)) {
              _tmpPermissions = null;
            } else {
              final Integer _tmpCashBack;
              if (_cursor.isNull(_cursorIndexOfCashBack)) {
                _tmpCashBack = null;
              } else {
                // The cash-back value is kept as a nullable Integer so that NULL stays distinct
                // from 0.
                _tmpCashBack = _cursor.getInt(_cursorIndexOfCashBack);
              }
              final Boolean _tmpIsBookingAllowed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBookingAllowed);
              }
              if (_tmp_1 == null) {
                _tmpIsBookingAllowed = null;
              } else {
                _tmpIsBookingAllowed = _tmp_1 != 0;
              }
              final Boolean _tmpIsPreOrderAllowed;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
              }
              if (_tmp_2 == null) {
                _tmpIsPreOrderAllowed = null;
              } else {
                _tmpIsPreOrderAllowed = _tmp_2 != 0;
              }
              final Boolean _tmpIsDeliveryAllowed;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
              }
              if (_tmp_3 == null) {
                _tmpIsDeliveryAllowed = null;
              } else {
                _tmpIsDeliveryAllowed = _tmp_3 != 0;
              }
              final Boolean _tmpIsTakeawayAllowed;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsTakeawayAllowed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsTakeawayAllowed);
              }
              if (_tmp_4 == null) {
                _tmpIsTakeawayAllowed = null;
              } else {
                _tmpIsTakeawayAllowed = _tmp_4 != 0;
              }
              final Boolean _tmpIsInPlaceAllowed;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsPlaceAllowed)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlaceAllowed);
              }
              if (_tmp_5 == null) {
                _tmpIsInPlaceAllowed = null;
              } else {
                _tmpIsInPlaceAllowed = _tmp_5 != 0;
              }
              final Boolean _tmpIsOnlinePaymentAvailable;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
              }
              if (_tmp_6 == null) {
                _tmpIsOnlinePaymentAvailable = null;
              } else {
                _tmpIsOnlinePaymentAvailable = _tmp_6 != 0;
              }
              final String _tmpMinAmount;
              if (_cursor.isNull(_cursorIndexOfMinAmount)) {
                _tmpMinAmount = null;
              } else {
                _tmpMinAmount = _cursor.getString(_cursorIndexOfMinAmount);
              }
              final String _tmpPossiblePrices;
              if (_cursor.isNull(_cursorIndexOfPossiblePrices)) {
                _tmpPossiblePrices = null;
              } else {
                _tmpPossiblePrices = _cursor.getString(_cursorIndexOfPossiblePrices);
              }
              final List<ShopPreOrderDeliveryPrice> _tmpPossiblePrices_1;
              _tmpPossiblePrices_1 = possiblePricesConverter.fromJson(_tmpPossiblePrices);
              final String _tmpWorkSchedule;
              if (_cursor.isNull(_cursorIndexOfWorkSchedule)) {
                _tmpWorkSchedule = null;
              } else {
                _tmpWorkSchedule = _cursor.getString(_cursorIndexOfWorkSchedule);
              }
              final List<ShopPreOrderSchedule> _tmpWorkSchedule_1;
              _tmpWorkSchedule_1 = workScheduleConverter.fromJson(_tmpWorkSchedule);
              final String _tmpReservationWorkSchedule;
              if (_cursor.isNull(_cursorIndexOfReservationWorkSchedule)) {
                _tmpReservationWorkSchedule = null;
              } else {
                _tmpReservationWorkSchedule = _cursor.getString(_cursorIndexOfReservationWorkSchedule);
              }
              final List<ReservationSchedule> _tmpReservationWorkSchedule_1;
              _tmpReservationWorkSchedule_1 = reservationScheduleConverter.fromJson(_tmpReservationWorkSchedule);
              final app.shop.preorder.ShopPreOrderPaymentOptions _tmpPaymentOptions;
              // The outer payment group is built as soon as any one of the nine flags is non-NULL,
              // so its three parts can still be null. For example, if only the takeaway-by-card
              // column holds 1, the in-place and in-delivery options are null. The takeaway option
              // is then (null, true, null).
              if (_cursor.isNull(_cursorIndexOfIsPlaceByCash) && _cursor.isNull(_cursorIndexOfIsPlaceByCard) && _cursor.isNull(_cursorIndexOfIsPlaceOnlinePayment) && _cursor.isNull(_cursorIndexOfIsDeliveryByCash) && _cursor.isNull(_cursorIndexOfIsDeliveryByCard) && _cursor.isNull(_cursorIndexOfIsDeliveryOnlinePayment) && _cursor.isNull(_cursorIndexOfIsTakeawayByCash) && _cursor.isNull(_cursorIndexOfIsTakeawayByCard) && _cursor.isNull(_cursorIndexOfIsTakeawayOnlinePayment)) {
                _tmpPaymentOptions = null;
              } else {
                final ShopPreOrderPaymentOption _tmpInPlaceOption;
                // Each payment mode (in place, delivery, takeaway) is a triple of cash, card and
                // online flags. The option is null only when all three of its columns are NULL.
                if (_cursor.isNull(_cursorIndexOfIsPlaceByCash) && _cursor.isNull(_cursorIndexOfIsPlaceByCard) && _cursor.isNull(_cursorIndexOfIsPlaceOnlinePayment)) {
                  _tmpInPlaceOption = null;
                } else {
                  final Boolean _tmpIsCash;
                  final Integer _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfIsPlaceByCash)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsPlaceByCash);
                  }
                  if (_tmp_7 == null) {
                    _tmpIsCash = null;
                  } else {
                    _tmpIsCash = _tmp_7 != 0;
                  }
                  final Boolean _tmpIsCashless;
                  final Integer _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfIsPlaceByCard)) {
                    _tmp_8 = null;
                  } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsPlaceByCard);
                  }
                  if (_tmp_8 == null) {
                    _tmpIsCashless = null;
                  } else {
                    _tmpIsCashless = _tmp_8 != 0;
                  }
                  final Boolean _tmpIsOnline;
                  final Integer _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfIsPlaceOnlinePayment)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsPlaceOnlinePayment);
                  }
                  if (_tmp_9 == null) {
                    _tmpIsOnline = null;
                  } else {
                    _tmpIsOnline = _tmp_9 != 0;
                  }
                  _tmpInPlaceOption = new ShopPreOrderPaymentOption(_tmpIsCash,_tmpIsCashless,_tmpIsOnline);
                }
                final ShopPreOrderPaymentOption _tmpInDeliveryOption;
                if (_cursor.isNull(_cursorIndexOfIsDeliveryByCash) && _cursor.isNull(_cursorIndexOfIsDeliveryByCard) && _cursor.isNull(_cursorIndexOfIsDeliveryOnlinePayment)) {
                  _tmpInDeliveryOption = null;
                } else {
                  final Boolean _tmpIsCash_1;
                  final Integer _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfIsDeliveryByCash)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIsDeliveryByCash);
                  }
                  if (_tmp_10 == null) {
                    _tmpIsCash_1 = null;
                  } else {
                    _tmpIsCash_1 = _tmp_10 != 0;
                  }
                  final Boolean _tmpIsCashless_1;
                  final Integer _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfIsDeliveryByCard)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsDeliveryByCard);
                  }
                  if (_tmp_11 == null) {
                    _tmpIsCashless_1 = null;
                  } else {
                    _tmpIsCashless_1 = _tmp_11 != 0;
                  }
                  final Boolean _tmpIsOnline_1;
                  final Integer _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfIsDeliveryOnlinePayment)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfIsDeliveryOnlinePayment);
                  }
                  if (_tmp_12 == null) {
                    _tmpIsOnline_1 = null;
                  } else {
                    _tmpIsOnline_1 = _tmp_12 != 0;
                  }
                  _tmpInDeliveryOption = new ShopPreOrderPaymentOption(_tmpIsCash_1,_tmpIsCashless_1,_tmpIsOnline_1);
                }
                final ShopPreOrderPaymentOption _tmpInTakeawayOption;
                if (_cursor.isNull(_cursorIndexOfIsTakeawayByCash) && _cursor.isNull(_cursorIndexOfIsTakeawayByCard) && _cursor.isNull(_cursorIndexOfIsTakeawayOnlinePayment)) {
                  _tmpInTakeawayOption = null;
                } else {
                  final Boolean _tmpIsCash_2;
                  final Integer _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfIsTakeawayByCash)) {
                    _tmp_13 = null;
                  } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsTakeawayByCash);
                  }
                  if (_tmp_13 == null) {
                    _tmpIsCash_2 = null;
                  } else {
                    _tmpIsCash_2 = _tmp_13 != 0;
                  }
                  final Boolean _tmpIsCashless_2;
                  final Integer _tmp_14;
                  if (_cursor.isNull(_cursorIndexOfIsTakeawayByCard)) {
                    _tmp_14 = null;
                  } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsTakeawayByCard);
                  }
                  if (_tmp_14 == null) {
                    _tmpIsCashless_2 = null;
                  } else {
                    _tmpIsCashless_2 = _tmp_14 != 0;
                  }
                  final Boolean _tmpIsOnline_2;
                  final Integer _tmp_15;
                  if (_cursor.isNull(_cursorIndexOfIsTakeawayOnlinePayment)) {
                    _tmp_15 = null;
                  } else {
                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsTakeawayOnlinePayment);
                  }
                  if (_tmp_15 == null) {
                    _tmpIsOnline_2 = null;
                  } else {
                    _tmpIsOnline_2 = _tmp_15 != 0;
                  }
                  _tmpInTakeawayOption = new ShopPreOrderPaymentOption(_tmpIsCash_2,_tmpIsCashless_2,_tmpIsOnline_2);
                }
                _tmpPaymentOptions = new app.shop.preorder.ShopPreOrderPaymentOptions(_tmpInPlaceOption,_tmpInDeliveryOption,_tmpInTakeawayOption);
              }
              final PreOrderDeliveryOptions _tmpDeliveryOptions;
              // The delivery-time group exists if any of the three readiness columns is non-NULL.
              // Each option inside wraps a single column, so an option exists exactly when its own
              // time is present.
              if (_cursor.isNull(_cursorIndexOfTimeInPlace) && _cursor.isNull(_cursorIndexOfTimeInDelivery) && _cursor.isNull(_cursorIndexOfTimeInTakeaway)) {
                _tmpDeliveryOptions = null;
              } else {
                final ShopPreOrderDeliveryOption _tmpInPlaceOption_1;
                if (_cursor.isNull(_cursorIndexOfTimeInPlace)) {
                  _tmpInPlaceOption_1 = null;
                } else {
                  final Integer _tmpTimeInPlace;
                  if (_cursor.isNull(_cursorIndexOfTimeInPlace)) {
                    _tmpTimeInPlace = null;
                  } else {
                    _tmpTimeInPlace = _cursor.getInt(_cursorIndexOfTimeInPlace);
                  }
                  _tmpInPlaceOption_1 = new ShopPreOrderDeliveryOption(_tmpTimeInPlace);
                }
                final ShopPreOrderDeliveryOption _tmpInDeliveryOption_1;
                if (_cursor.isNull(_cursorIndexOfTimeInDelivery)) {
                  _tmpInDeliveryOption_1 = null;
                } else {
                  final Integer _tmpTimeInDelivery;
                  if (_cursor.isNull(_cursorIndexOfTimeInDelivery)) {
                    _tmpTimeInDelivery = null;
                  } else {
                    _tmpTimeInDelivery = _cursor.getInt(_cursorIndexOfTimeInDelivery);
                  }
                  _tmpInDeliveryOption_1 = new ShopPreOrderDeliveryOption(_tmpTimeInDelivery);
                }
                final ShopPreOrderDeliveryOption _tmpInTakeawayOption_1;
                if (_cursor.isNull(_cursorIndexOfTimeInTakeaway)) {
                  _tmpInTakeawayOption_1 = null;
                } else {
                  final Integer _tmpTimeInTakeaway;
                  if (_cursor.isNull(_cursorIndexOfTimeInTakeaway)) {
                    _tmpTimeInTakeaway = null;
                  } else {
                    _tmpTimeInTakeaway = _cursor.getInt(_cursorIndexOfTimeInTakeaway);
                  }
                  _tmpInTakeawayOption_1 = new ShopPreOrderDeliveryOption(_tmpTimeInTakeaway);
                }
                _tmpDeliveryOptions = new PreOrderDeliveryOptions(_tmpInPlaceOption_1,_tmpInDeliveryOption_1,_tmpInTakeawayOption_1);
              }
              final ReservationConfiguration _tmpReservationConfiguration;
              // The reservation configuration is null only when the guest limits, the minimal
              // reservation time and the fully-reserved flag are all NULL. Any one of them is
              // enough to create it, with the rest left null.
              if (_cursor.isNull(_cursorIndexOfMinGuestsCount) && _cursor.isNull(_cursorIndexOfMaxGuestsCount) && _cursor.isNull(_cursorIndexOfMinReservationTime) && _cursor.isNull(_cursorIndexOfIsFullyReserved)) {
                _tmpReservationConfiguration = null;
              } else {
                final Integer _tmpMinGuestsCount;
                if (_cursor.isNull(_cursorIndexOfMinGuestsCount)) {
                  _tmpMinGuestsCount = null;
                } else {
                  _tmpMinGuestsCount = _cursor.getInt(_cursorIndexOfMinGuestsCount);
                }
                final Integer _tmpMaxGuestsCount;
                if (_cursor.isNull(_cursorIndexOfMaxGuestsCount)) {
                  _tmpMaxGuestsCount = null;
                } else {
                  _tmpMaxGuestsCount = _cursor.getInt(_cursorIndexOfMaxGuestsCount);
                }
                final Integer _tmpMinReservationTime;
                if (_cursor.isNull(_cursorIndexOfMinReservationTime)) {
                  _tmpMinReservationTime = null;
                } else {
                  // The minimal reservation time is read as a nullable Integer in the same way as
                  // the guest limits.
                  _tmpMinReservationTime = _cursor.getInt(_cursorIndexOfMinReservationTime);
                }
                final Boolean _tmpIsFullyReserved;
                final Integer _tmp_16;
                if (_cursor.isNull(_cursorIndexOfIsFullyReserved)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getInt(_cursorIndexOfIsFullyReserved);
                }
                if (_tmp_16 == null) {
                  _tmpIsFullyReserved = null;
                } else {
                  _tmpIsFullyReserved = _tmp_16 != 0;
                }
                _tmpReservationConfiguration = new ReservationConfiguration(_tmpMinGuestsCount,_tmpMaxGuestsCount,_tmpMinReservationTime,_tmpIsFullyReserved);
              }
              // The constructor is positional, and its order is not the column order. The payment
              // and delivery option groups come before the minimal amount and price list, and the
              // reservation configuration comes before its work schedule. Keep this argument list
              // in step with the constructor when either side changes.
              _tmpPermissions = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsInPlaceAllowed,_tmpIsOnlinePaymentAvailable,_tmpPaymentOptions,_tmpDeliveryOptions,_tmpMinAmount,_tmpPossiblePrices_1,_tmpWorkSchedule_1,_tmpReservationConfiguration,_tmpReservationWorkSchedule_1);
            }
            final ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams _tmpDetails;
            // The booking details are null only when all nine booking_param columns are NULL.
            // Guest and child guest counts are read as text here, not as integers.
            if (_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTimeFrom) && _cursor.isNull(_cursorIndexOfUntil) && _cursor.isNull(_cursorIndexOfIsReserveOneTable) && _cursor.isNull(_cursorIndexOfGuestsCount) && _cursor.isNull(_cursorIndexOfChildGuestsCount) && _cursor.isNull(_cursorIndexOfIsPreOrdered) && _cursor.isNull(_cursorIndexOfIsIsSmoking) && _cursor.isNull(_cursorIndexOfComment)) {
              _tmpDetails = null;
            } else {
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpTimeFrom;
              if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
                _tmpTimeFrom = null;
              } else {
                _tmpTimeFrom = _cursor.getString(_cursorIndexOfTimeFrom);
              }
              final String _tmpUntil;
              if (_cursor.isNull(_cursorIndexOfUntil)) {
                _tmpUntil = null;
              } else {
                _tmpUntil = _cursor.getString(_cursorIndexOfUntil);
              }
              final Boolean _tmpIsReserveOneTable;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfIsReserveOneTable)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfIsReserveOneTable);
              }
              if (_tmp_17 == null) {
                _tmpIsReserveOneTable = null;
              } else {
                _tmpIsReserveOneTable = _tmp_17 != 0;
              }
              final String _tmpGuestsCount;
              if (_cursor.isNull(_cursorIndexOfGuestsCount)) {
                _tmpGuestsCount = null;
              } else {
                _tmpGuestsCount = _cursor.getString(_cursorIndexOfGuestsCount);
              }
              final String _tmpChildGuestsCount;
              if (_cursor.isNull(_cursorIndexOfChildGuestsCount)) {
                _tmpChildGuestsCount = null;
              } else {
                _tmpChildGuestsCount = _cursor.getString(_cursorIndexOfChildGuestsCount);
              }
              final Boolean _tmpIsPreOrdered;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfIsPreOrdered)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfIsPreOrdered);
              }
              if (_tmp_18 == null) {
                _tmpIsPreOrdered = null;
              } else {
                _tmpIsPreOrdered = _tmp_18 != 0;
              }
              final Boolean _tmpIsSmoking;
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfIsIsSmoking)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfIsIsSmoking);
              }
              if (_tmp_19 == null) {
                _tmpIsSmoking = null;
              } else {
                _tmpIsSmoking = _tmp_19 != 0;
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              _tmpDetails = new ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams(_tmpDate,_tmpTimeFrom,_tmpUntil,_tmpIsReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrdered,_tmpIsSmoking,_tmpComment);
            }
            final ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams _tmpStats;
            // The pre-order parameters need all seventeen pre_order_param columns to be NULL
            // before they collapse to null. The delivery type, payment method and operator
            // callback are stored as text and decoded by their converters.
            if (_cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfTime_1) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfDeliveryType) && _cursor.isNull(_cursorIndexOfStreetName) && _cursor.isNull(_cursorIndexOfHouseNumber) && _cursor.isNull(_cursorIndexOfHouseEntrance) && _cursor.isNull(_cursorIndexOfIntercomCode) && _cursor.isNull(_cursorIndexOfFloorNumber) && _cursor.isNull(_cursorIndexOfOfficeNumber) && _cursor.isNull(_cursorIndexOfTableNumber) && _cursor.isNull(_cursorIndexOfPersonsCount) && _cursor.isNull(_cursorIndexOfPaymentMethod) && _cursor.isNull(_cursorIndexOfUseBonuses) && _cursor.isNull(_cursorIndexOfBonusesAmount) && _cursor.isNull(_cursorIndexOfPaymentBanknote) && _cursor.isNull(_cursorIndexOfOperatorCallback)) {
              _tmpStats = null;
            } else {
              final String _tmpDate_1;
              if (_cursor.isNull(_cursorIndexOfDate_1)) {
                _tmpDate_1 = null;
              } else {
                _tmpDate_1 = _cursor.getString(_cursorIndexOfDate_1);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfTime_1)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfTime_1);
              }
              final String _tmpComment_1;
              if (_cursor.isNull(_cursorIndexOfComment_1)) {
                _tmpComment_1 = null;
              } else {
                _tmpComment_1 = _cursor.getString(_cursorIndexOfComment_1);
              }
              final PreOrderDeliveryType _tmpDeliveryType;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfDeliveryType);
              }
              // The delivery type goes through its converter even when the column is NULL.
              // Handling of null is left to the converter.
              _tmpDeliveryType = deliveryTypeConverter.fromJson(_tmp_20);
              final String _tmpStreetName;
              if (_cursor.isNull(_cursorIndexOfStreetName)) {
                _tmpStreetName = null;
              } else {
                _tmpStreetName = _cursor.getString(_cursorIndexOfStreetName);
              }
              final String _tmpHouseNumber;
              if (_cursor.isNull(_cursorIndexOfHouseNumber)) {
                _tmpHouseNumber = null;
              } else {
                _tmpHouseNumber = _cursor.getString(_cursorIndexOfHouseNumber);
              }
              final String _tmpHouseEntrance;
              if (_cursor.isNull(_cursorIndexOfHouseEntrance)) {
                _tmpHouseEntrance = null;
              } else {
                _tmpHouseEntrance = _cursor.getString(_cursorIndexOfHouseEntrance);
              }
              final String _tmpIntercomCode;
              if (_cursor.isNull(_cursorIndexOfIntercomCode)) {
                _tmpIntercomCode = null;
              } else {
                _tmpIntercomCode = _cursor.getString(_cursorIndexOfIntercomCode);
              }
              final String _tmpFloorNumber;
              if (_cursor.isNull(_cursorIndexOfFloorNumber)) {
                _tmpFloorNumber = null;
              } else {
                _tmpFloorNumber = _cursor.getString(_cursorIndexOfFloorNumber);
              }
              final String _tmpOfficeNumber;
              if (_cursor.isNull(_cursorIndexOfOfficeNumber)) {
                _tmpOfficeNumber = null;
              } else {
                _tmpOfficeNumber = _cursor.getString(_cursorIndexOfOfficeNumber);
              }
              final String _tmpTableNumber;
              if (_cursor.isNull(_cursorIndexOfTableNumber)) {
                _tmpTableNumber = null;
              } else {
                _tmpTableNumber = _cursor.getString(_cursorIndexOfTableNumber);
              }
              final String _tmpPersonsCount;
              if (_cursor.isNull(_cursorIndexOfPersonsCount)) {
                _tmpPersonsCount = null;
              } else {
                _tmpPersonsCount = _cursor.getString(_cursorIndexOfPersonsCount);
              }
              final PreOrderPaymentMethod _tmpPaymentMethod;
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfPaymentMethod)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfPaymentMethod);
              }
              // The payment method is decoded in the same way as the delivery type.
              _tmpPaymentMethod = paymentMethodConverter.fromJson(_tmp_21);
              final Boolean _tmpUseBonuses;
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfUseBonuses)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfUseBonuses);
              }
              if (_tmp_22 == null) {
                _tmpUseBonuses = null;
              } else {
                _tmpUseBonuses = _tmp_22 != 0;
              }
              final String _tmpBonusesAmount;
              if (_cursor.isNull(_cursorIndexOfBonusesAmount)) {
                _tmpBonusesAmount = null;
              } else {
                _tmpBonusesAmount = _cursor.getString(_cursorIndexOfBonusesAmount);
              }
              final String _tmpPaymentBanknote;
              if (_cursor.isNull(_cursorIndexOfPaymentBanknote)) {
                _tmpPaymentBanknote = null;
              } else {
                _tmpPaymentBanknote = _cursor.getString(_cursorIndexOfPaymentBanknote);
              }
              final PreOrderOperatorCallback _tmpCallback;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfOperatorCallback)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfOperatorCallback);
              }
              _tmpCallback = operatorCallbackConverter.fromJson(_tmp_23);
              _tmpStats = new ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpCallback);
            }
            // Shop takes only part of the row in its constructor, and location comes before
            // schedule here even though schedule is read first. Selection, position, booking
            // details and pre-order stats are set afterwards through setters. A field moved into
            // the constructor must be removed from the setter calls below.
            _result = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices_1,_tmpDistance);
            final int _tmpIsCurrent;
            // is_current is read without a null check, unlike most columns, so the row is expected
            // to always carry a value. Any non-zero value marks the shop as selected.
            _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
            _result.setSelected(_tmpIsCurrent != 0);
            final int _tmpPosition;
            // index_in_response is also read without a null check and becomes the shop's position.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            // Details and stats are attached after construction, and each may be null when its
            // whole column group is NULL.
            _result.setDetails(_tmpDetails);
            _result.setStats(_tmpStats);
          } else {
            _result = null;
          }
          // The result is null exactly when the table holds no row with the requested id.
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released in finally, so both happen
          // whether mapping succeeds or a converter throws. The statement must not be used after
          // release, because acquire may hand it to another query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }


    /**
     * Emits the shops that pass the chain and pending filters, in index_in_response order, and
     * emits again after any write to either table the query reads. The arguments are bound once,
     * at call time; filtering by a different chainId or isPending needs a new call.
     */
    @Override
    public Flow<List<Shop>> observeShops(final Integer chainId, final boolean isPending) {
        // Each filter uses its value twice, so four placeholders carry two values. Because of the
        // LEFT JOIN, a shop with no row in cities_chains_shops gets NULL link columns. A
        // comparison with NULL is never true, so such a shop is dropped whenever chainId is given
        // or isPending is false. A shop linked by several matching rows comes back once per row.
        final String _sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY index_in_response ASC\n        ";
        // This count must equal the number of "?" placeholders in _sql. The bindings below fill
        // indexes 1 to 4 in order.
        final int _argCount = 4;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Indexes 1 and 2 must hold the same value. For example, chainId 7 binds 7 twice and keeps
        // only rows with chain_id 7. Null binds NULL twice, which makes "? IS NULL" true and lets
        // every joined row past the chain test.
        if (chainId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chainId.intValue());
        }
        _argIndex = 2;
        if (chainId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chainId.intValue());
        }
        _argIndex = 3;
        // isPending is bound as 1 or 0 because SQLite has no boolean type. Index 3 alone decides
        // whether the pending test applies. True binds 1 there, which makes the OR true whatever
        // is_pending_shop holds, NULL included, so index 4 has no effect. False binds 0, and then
        // the row must have is_pending_shop equal to 0.
        _statement.bindLong(_argIndex, isPending ? 1 : 0);
        _argIndex = 4;
        _statement.bindLong(_argIndex, isPending ? 1 : 0);
        // The flow runs the Callable once when collected, and again each time Room reports a write
        // to shops or cities_chains_shops. A table read by the query but missing from this array
        // would not cause a new emission. False means the read is not wrapped in a transaction.
        // Every run reuses the same bound _statement, so the arguments bound above apply to all
        // emissions.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"shops","cities_chains_shops"}, new Callable<List<Shop>>() {
            @Override
            public List<Shop> call() {
                // A new cursor is opened on every run of call(). If a converter throws while
                // decoding a row, the exception propagates out of call() after the finally block
                // has closed the cursor.
                final Cursor _cursor = DbCursors.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved once per run, before the loop, and reused for every
                    // row. The names are shops columns returned by "shop.*"; no column of the join
                    // table is selected, so none of these names can come from it.
                    final int _cursorIndexOfId = CursorColumns.indexOf(_cursor, "id");
                    final int _cursorIndexOfName = CursorColumns.indexOf(_cursor, "name");
                    final int _cursorIndexOfAbout = CursorColumns.indexOf(_cursor, "about");
                    final int _cursorIndexOfAddress = CursorColumns.indexOf(_cursor, "address");
                    final int _cursorIndexOfSchedule = CursorColumns.indexOf(_cursor, "schedule");
                    final int _cursorIndexOfIsPending = CursorColumns.indexOf(_cursor, "is_pending");
                    final int _cursorIndexOfThumbLogoUrl = CursorColumns.indexOf(_cursor, "thumb_logo_url");
                    final int _cursorIndexOfThumbPhotoUrl = CursorColumns.indexOf(_cursor, "thumb_photo_url");
                    final int _cursorIndexOfThumbPhotoUrls = CursorColumns.indexOf(_cursor, "thumb_photo_urls");
                    final int _cursorIndexOfServices = CursorColumns.indexOf(_cursor, "services");
                    final int _cursorIndexOfDistance = CursorColumns.indexOf(_cursor, "distance");
                    final int _cursorIndexOfIsCurrent = CursorColumns.indexOf(_cursor, "is_current");
                    final int _cursorIndexOfIndexInResponse = CursorColumns.indexOf(_cursor, "index_in_response");
                    final int _cursorIndexOfLocationLatitude = CursorColumns.indexOf(_cursor, "location_lat");
                    final int _cursorIndexOfLocationLongitude = CursorColumns.indexOf(_cursor, "location_lng");
                    final int _cursorIndexOfContactPhone = CursorColumns.indexOf(_cursor, "contact_phone");
                    final int _cursorIndexOfContactHomePageUrl = CursorColumns.indexOf(_cursor, "contact_home_page_url");
                    final int _cursorIndexOfContactFacebookPageUrl = CursorColumns.indexOf(_cursor, "contact_facebook_page_url");
                    final int _cursorIndexOfContactInstagramPageUrl = CursorColumns.indexOf(_cursor, "contact_instagram_page_url");
                    final int _cursorIndexOfPermissionCashBack = CursorColumns.indexOf(_cursor, "permission_cash_back");
                    final int _cursorIndexOfPermissionIsBookingAllowed = CursorColumns.indexOf(_cursor, "permission_is_booking_allowed");
                    final int _cursorIndexOfPermissionIsPreOrderAllowed = CursorColumns.indexOf(_cursor, "permission_is_pre_order_allowed");
                    final int _cursorIndexOfPermissionIsDeliveryAllowed = CursorColumns.indexOf(_cursor, "permission_is_delivery_allowed");
                    final int _cursorIndexOfPermissionIsTakeawayAllowed = CursorColumns.indexOf(_cursor, "permission_is_takeaway_allowed");
                    final int _cursorIndexOfPermissionIsInPlaceAllowed = CursorColumns.indexOf(_cursor, "permission_is_in_place_allowed");
                    final int _cursorIndexOfPermissionIsOnlinePaymentAvailable = CursorColumns.indexOf(_cursor, "permission_is_online_payment_available");
                    final int _cursorIndexOfPermissionPreOrderParamsDeliveryMinimalAmount = CursorColumns.indexOf(_cursor, "permission_pre_order_delivery_minimal_amount");
                    final int _cursorIndexOfPermissionPreOrderParamsDeliveryPossiblePrices = CursorColumns.indexOf(_cursor, "permission_pre_order_delivery_possible_prices");
                    final int _cursorIndexOfPermissionPreOrderParamsAvailableWorkSchedule = CursorColumns.indexOf(_cursor, "permission_pre_order_available_work_schedule");
                    final int _cursorIndexOfPermissionReservationParamsWorkSchedule = CursorColumns.indexOf(_cursor, "permission_reservation_work_schedule");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCASH = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCARD = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodONLINE = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_place_online");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCASH = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCARD = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodONLINE = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCASH = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCARD = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    final int _cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodONLINE = CursorColumns.indexOf(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                    final int _cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInPlaceOptionTimeInPlaceExpectedReadiness = CursorColumns.indexOf(_cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                    final int _cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInDeliveryOptionTimeInDeliveryExpectedReadiness = CursorColumns.indexOf(_cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                    final int _cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInTakeawayOptionTimeInTakeawayExpectedReadiness = CursorColumns.indexOf(_cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                    final int _cursorIndexOfPermissionReservationParamsConfigurationMinGuestsCount = CursorColumns.indexOf(_cursor, "permission_reservation_configuration_min_guests_count");
                    final int _cursorIndexOfPermissionReservationParamsConfigurationMaxGuestsCount = CursorColumns.indexOf(_cursor, "permission_reservation_configuration_max_guests_count");
                    final int _cursorIndexOfPermissionReservationParamsConfigurationMinReservationTime = CursorColumns.indexOf(_cursor, "permission_reservation_configuration_min_reservation_time");
                    final int _cursorIndexOfPermissionReservationParamsConfigurationFullyReserved = CursorColumns.indexOf(_cursor, "permission_reservation_configuration_fully_reserved");
                    final int _cursorIndexOfDetailsParamsDate = CursorColumns.indexOf(_cursor, "booking_param_date");
                    final int _cursorIndexOfDetailsParamsTimeFrom = CursorColumns.indexOf(_cursor, "booking_param_time_from");
                    final int _cursorIndexOfDetailsParamsTimeTo = CursorColumns.indexOf(_cursor, "booking_param_time_to");
                    final int _cursorIndexOfDetailsParamsReserveOneTable = CursorColumns.indexOf(_cursor, "booking_param_reserve_one_table");
                    final int _cursorIndexOfDetailsParamsGuestsCount = CursorColumns.indexOf(_cursor, "booking_param_guests_count");
                    final int _cursorIndexOfDetailsParamsChildGuestsCount = CursorColumns.indexOf(_cursor, "booking_param_child_guests_count");
                    final int _cursorIndexOfDetailsParamsPreOrderFlag = CursorColumns.indexOf(_cursor, "booking_param_pre_order_flag");
                    final int _cursorIndexOfDetailsParamsSmokingPlaceFlag = CursorColumns.indexOf(_cursor, "booking_param_smoking_place_flag");
                    final int _cursorIndexOfDetailsParamsComment = CursorColumns.indexOf(_cursor, "booking_param_comment");
                    final int _cursorIndexOfStatsParamsDate = CursorColumns.indexOf(_cursor, "pre_order_param_date");
                    final int _cursorIndexOfStatsParamsTime = CursorColumns.indexOf(_cursor, "pre_order_param_time");
                    final int _cursorIndexOfStatsParamsComment = CursorColumns.indexOf(_cursor, "pre_order_param_comment");
                    final int _cursorIndexOfStatsParamsDeliveryType = CursorColumns.indexOf(_cursor, "pre_order_param_delivery_type");
                    final int _cursorIndexOfStatsParamsStreetName = CursorColumns.indexOf(_cursor, "pre_order_param_street_name");
                    final int _cursorIndexOfStatsParamsHouseNumber = CursorColumns.indexOf(_cursor, "pre_order_param_house_number");
                    final int _cursorIndexOfStatsParamsHouseEntrance = CursorColumns.indexOf(_cursor, "pre_order_param_house_entrance");
                    final int _cursorIndexOfStatsParamsIntercomCode = CursorColumns.indexOf(_cursor, "pre_order_param_intercom_code");
                    final int _cursorIndexOfStatsParamsFloorNumber = CursorColumns.indexOf(_cursor, "pre_order_param_floor_number");
                    final int _cursorIndexOfStatsParamsOfficeNumber = CursorColumns.indexOf(_cursor, "pre_order_param_office_number");
                    final int _cursorIndexOfStatsParamsTableNumber = CursorColumns.indexOf(_cursor, "pre_order_param_table_number");
                    final int _cursorIndexOfStatsParamsPersonsCount = CursorColumns.indexOf(_cursor, "pre_order_param_persons_count");
                    final int _cursorIndexOfStatsParamsPaymentMethod = CursorColumns.indexOf(_cursor, "pre_order_param_payment_method");
                    final int _cursorIndexOfStatsParamsUseBonuses = CursorColumns.indexOf(_cursor, "pre_order_param_use_bonuses");
                    final int _cursorIndexOfStatsParamsBonusesAmount = CursorColumns.indexOf(_cursor, "pre_order_param_bonuses_amount");
                    final int _cursorIndexOfStatsParamsPaymentBanknote = CursorColumns.indexOf(_cursor, "pre_order_param_payment_banknote");
                    final int _cursorIndexOfStatsParamsOperatorCallback = CursorColumns.indexOf(_cursor, "pre_order_param_operator_callback");
                    // The list is sized to the row count up front. An empty result gives an empty
                    // list, never null.
                    final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
                    // Rows become Shop objects in cursor order, which is the query's ORDER BY.
                    // Nothing here re-sorts the list or removes duplicate shops.
                    while (_cursor.moveToNext()) {
                        final Shop _item;
                        final int _tmpId;
                        // id, is_current and index_in_response are read without a null check,
                        // unlike every other column here. They are treated as always present.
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final String _tmpSchedule;
                        if (_cursor.isNull(_cursorIndexOfSchedule)) {
                            _tmpSchedule = null;
                        } else {
                            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
                        }
                        final Boolean _tmpIsPending;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfIsPending)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfIsPending);
                        }
                        // Booleans are stored as integers. NULL stays null, 0 becomes false, and
                        // any other value becomes true, so 2 or -1 also read as true. Every
                        // nullable flag below uses the same three-way mapping.
                        _tmpIsPending = _tmp == null ? null : _tmp != 0;
                        final String _tmpThumbLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                            _tmpThumbLogoUrl = null;
                        } else {
                            _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
                        }
                        final String _tmpThumbPhotoUrl;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                            _tmpThumbPhotoUrl = null;
                        } else {
                            _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
                        }
                        final List _tmpThumbPhotoUrls;
                        // The photo URLs are stored as one text column and split by splitCsv. A
                        // NULL column is passed to it as null.
                        _tmpThumbPhotoUrls = photoUrlsConverter.stringToList(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServices)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServices);
                        }
                        final List<ShopIcon> _tmpServices;
                        // Services are stored as JSON text in one column. NULL is handed to the
                        // converter as null rather than skipped.
                        _tmpServices = __servicesConverter.fromJson(_tmp_2);
                        final String _tmpDistance;
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                        }
                        // An embedded object is left null only when all of its columns are null.
                        final ShopLocation _tmpLocationRoom;
                        // Latitude and longitude are read as text, not as numbers, so they keep
                        // whatever formatting was stored.
                        if (_cursor.isNull(_cursorIndexOfLocationLatitude) && _cursor.isNull(_cursorIndexOfLocationLongitude)) {
                            _tmpLocationRoom = null;
                        } else {
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLocationLatitude)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLocationLatitude);
                            }
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLocationLongitude)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLocationLongitude);
                            }
                            _tmpLocationRoom = new ShopLocation(_tmpLatitude, _tmpLongitude);
                        }
                        final Contacts _tmpContactsRoom;
                        // A row with only a phone number still yields a ContactsRoom, with its
                        // three URLs null.
                        if (_cursor.isNull(_cursorIndexOfContactPhone) && _cursor.isNull(_cursorIndexOfContactHomePageUrl) && _cursor.isNull(_cursorIndexOfContactFacebookPageUrl) && _cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                            _tmpContactsRoom = null;
                        } else {
                            final String _tmpPhone;
                            if (_cursor.isNull(_cursorIndexOfContactPhone)) {
                                _tmpPhone = null;
                            } else {
                                _tmpPhone = _cursor.getString(_cursorIndexOfContactPhone);
                            }
                            final String _tmpHomePageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                                _tmpHomePageUrl = null;
                            } else {
                                _tmpHomePageUrl = _cursor.getString(_cursorIndexOfContactHomePageUrl);
                            }
                            final String _tmpFacebookPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                                _tmpFacebookPageUrl = null;
                            } else {
                                _tmpFacebookPageUrl = _cursor.getString(_cursorIndexOfContactFacebookPageUrl);
                            }
                            final String _tmpInstagramPageUrl;
                            if (_cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                                _tmpInstagramPageUrl = null;
                            } else {
                                _tmpInstagramPageUrl = _cursor.getString(_cursorIndexOfContactInstagramPageUrl);
                            }
                            _tmpContactsRoom = new Contacts(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
                        }
                        final ShopPermissions _tmpPermissionRoom;
                        // The all-null test covers every permission column, including the nested
                        // payment, delivery and reservation ones. So ShopPermissions is built as
                        // soon as any one of them holds a value. For example, a row with only
                        // permission_reservation_configuration_fully_reserved set gives a
                        // ShopPermissions whose other fields are all null. A new permission column
                        // must be added both to this test and to the reads below. Otherwise a row
                        // holding only that column would produce null permissions.
                        if (_cursor.isNull(_cursorIndexOfPermissionCashBack) && _cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsInPlaceAllowed) && _cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryMinimalAmount) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryPossiblePrices) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsAvailableWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionReservationParamsWorkSchedule) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodONLINE) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodONLINE) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodONLINE) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInPlaceOptionTimeInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInDeliveryOptionTimeInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInTakeawayOptionTimeInTakeawayExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationFullyReserved)) {
                            _tmpPermissionRoom = null;
                        } else {
                            final Integer _tmpCashBack;
                            if (_cursor.isNull(_cursorIndexOfPermissionCashBack)) {
                                _tmpCashBack = null;
                            } else {
                                // cash_back is kept as an Integer rather than turned into a flag,
                                // so its full numeric value is passed on.
                                _tmpCashBack = _cursor.getInt(_cursorIndexOfPermissionCashBack);
                            }
                            final Boolean _tmpIsBookingAllowed;
                            final Integer _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfPermissionIsBookingAllowed);
                            }
                            _tmpIsBookingAllowed = _tmp_3 == null ? null : _tmp_3 != 0;
                            final Boolean _tmpIsPreOrderAllowed;
                            final Integer _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                            }
                            _tmpIsPreOrderAllowed = _tmp_4 == null ? null : _tmp_4 != 0;
                            final Boolean _tmpIsDeliveryAllowed;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                            }
                            _tmpIsDeliveryAllowed = _tmp_5 == null ? null : _tmp_5 != 0;
                            final Boolean _tmpIsTakeawayAllowed;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfPermissionIsTakeawayAllowed);
                            }
                            _tmpIsTakeawayAllowed = _tmp_6 == null ? null : _tmp_6 != 0;
                            final Boolean _tmpIsInPlaceAllowed;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsInPlaceAllowed)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfPermissionIsInPlaceAllowed);
                            }
                            _tmpIsInPlaceAllowed = _tmp_7 == null ? null : _tmp_7 != 0;
                            final Boolean _tmpIsOnlinePaymentAvailable;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfPermissionIsOnlinePaymentAvailable);
                            }
                            _tmpIsOnlinePaymentAvailable = _tmp_8 == null ? null : _tmp_8 != 0;
                            final String _tmpPreOrderParamsDeliveryMinimalAmount;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryMinimalAmount)) {
                                _tmpPreOrderParamsDeliveryMinimalAmount = null;
                            } else {
                                // The minimal delivery amount is read as text, not as a number.
                                _tmpPreOrderParamsDeliveryMinimalAmount = _cursor.getString(_cursorIndexOfPermissionPreOrderParamsDeliveryMinimalAmount);
                            }
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryPossiblePrices)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfPermissionPreOrderParamsDeliveryPossiblePrices);
                            }
                            final List<ShopPreOrderDeliveryPrice> _tmpPreOrderParamsDeliveryPossiblePrices;
                            // __scheduleConverter holds a DeliveryPriceListConverter. It decodes
                            // the possible delivery prices from the JSON text of this column.
                            _tmpPreOrderParamsDeliveryPossiblePrices = __scheduleConverter.fromJson(_tmp_9);
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsAvailableWorkSchedule)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfPermissionPreOrderParamsAvailableWorkSchedule);
                            }
                            final List<ShopPreOrderSchedule> _tmpPreOrderParamsAvailableWorkSchedule;
                            // __paymentScheduleConverter holds a PreOrderScheduleListConverter. It
                            // decodes the pre-order work schedule, not payment data.
                            _tmpPreOrderParamsAvailableWorkSchedule = __paymentScheduleConverter.fromJson(_tmp_10);
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfPermissionReservationParamsWorkSchedule)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfPermissionReservationParamsWorkSchedule);
                            }
                            final List<ReservationSchedule> _tmpReservationParamsWorkSchedule;
                            // The three JSON lists are decoded even when their columns are NULL.
                            // What a list becomes for NULL is left to each converter.
                            _tmpReservationParamsWorkSchedule = __reservationConverter.fromJson(_tmp_11);
                            final app.shop.preorder.ShopPreOrderPaymentOptions _tmpPreOrderParamsPaymentOptions;
                            // Null handling works at two levels. _tmpPreOrderParamsPaymentOptions
                            // is null only when all nine payment columns are NULL. Inside it, each
                            // of the in-place, delivery and takeaway options is null when its own
                            // three columns are NULL. For example, a row with only
                            // in_delivery_by_card set gives null in-place and takeaway options.
                            // Its delivery option then holds CASH null, CARD from the column, and
                            // ONLINE null.
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodONLINE) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodONLINE) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodONLINE)) {
                                _tmpPreOrderParamsPaymentOptions = null;
                            } else {
                                final ShopPreOrderPaymentOption _tmpInPlaceOption;
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodONLINE)) {
                                    _tmpInPlaceOption = null;
                                } else {
                                    final Boolean _tmpPreOrderPaymentMethodCASH;
                                    final Integer _tmp_12;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCASH)) {
                                        _tmp_12 = null;
                                    } else {
                                        _tmp_12 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCASH);
                                    }
                                    _tmpPreOrderPaymentMethodCASH = _tmp_12 == null ? null : _tmp_12 != 0;
                                    final Boolean _tmpPreOrderPaymentMethodCARD;
                                    final Integer _tmp_13;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCARD)) {
                                        _tmp_13 = null;
                                    } else {
                                        _tmp_13 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodCARD);
                                    }
                                    _tmpPreOrderPaymentMethodCARD = _tmp_13 == null ? null : _tmp_13 != 0;
                                    final Boolean _tmpPreOrderPaymentMethodONLINE;
                                    final Integer _tmp_14;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodONLINE)) {
                                        _tmp_14 = null;
                                    } else {
                                        _tmp_14 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInPlaceOptionPreOrderPaymentMethodONLINE);
                                    }
                                    _tmpPreOrderPaymentMethodONLINE = _tmp_14 == null ? null : _tmp_14 != 0;
                                    // Arguments go in the order CASH, CARD, ONLINE; all three
                                    // payment options use this order.
                                    _tmpInPlaceOption = new ShopPreOrderPaymentOption(_tmpPreOrderPaymentMethodCASH, _tmpPreOrderPaymentMethodCARD, _tmpPreOrderPaymentMethodONLINE);
                                }
                                final ShopPreOrderPaymentOption _tmpDeliveryOption;
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodONLINE)) {
                                    _tmpDeliveryOption = null;
                                } else {
                                    final Boolean _tmpPreOrderPaymentMethodCASH_1;
                                    final Integer _tmp_15;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCASH)) {
                                        _tmp_15 = null;
                                    } else {
                                        _tmp_15 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCASH);
                                    }
                                    _tmpPreOrderPaymentMethodCASH_1 = _tmp_15 == null ? null : _tmp_15 != 0;
                                    final Boolean _tmpPreOrderPaymentMethodCARD_1;
                                    final Integer _tmp_16;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCARD)) {
                                        _tmp_16 = null;
                                    } else {
                                        _tmp_16 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodCARD);
                                    }
                                    _tmpPreOrderPaymentMethodCARD_1 = _tmp_16 == null ? null : _tmp_16 != 0;
                                    final Boolean _tmpPreOrderPaymentMethodONLINE_1;
                                    final Integer _tmp_17;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodONLINE)) {
                                        _tmp_17 = null;
                                    } else {
                                        _tmp_17 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInDeliveryOptionPreOrderPaymentMethodONLINE);
                                    }
                                    _tmpPreOrderPaymentMethodONLINE_1 = _tmp_17 == null ? null : _tmp_17 != 0;
                                    _tmpDeliveryOption = new ShopPreOrderPaymentOption(_tmpPreOrderPaymentMethodCASH_1, _tmpPreOrderPaymentMethodCARD_1, _tmpPreOrderPaymentMethodONLINE_1);
                                }
                                final ShopPreOrderPaymentOption _tmpTakeawayOption;
                                if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCASH) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCARD) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodONLINE)) {
                                    _tmpTakeawayOption = null;
                                } else {
                                    final Boolean _tmpPreOrderPaymentMethodCASH_2;
                                    final Integer _tmp_18;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCASH)) {
                                        _tmp_18 = null;
                                    } else {
                                        _tmp_18 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCASH);
                                    }
                                    _tmpPreOrderPaymentMethodCASH_2 = _tmp_18 == null ? null : _tmp_18 != 0;
                                    final Boolean _tmpPreOrderPaymentMethodCARD_2;
                                    final Integer _tmp_19;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCARD)) {
                                        _tmp_19 = null;
                                    } else {
                                        _tmp_19 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodCARD);
                                    }
                                    _tmpPreOrderPaymentMethodCARD_2 = _tmp_19 == null ? null : _tmp_19 != 0;
                                    final Boolean _tmpPreOrderPaymentMethodONLINE_2;
                                    final Integer _tmp_20;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodONLINE)) {
                                        _tmp_20 = null;
                                    } else {
                                        _tmp_20 = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsPaymentOptionsInTakeawayOptionPreOrderPaymentMethodONLINE);
                                    }
                                    _tmpPreOrderPaymentMethodONLINE_2 = _tmp_20 == null ? null : _tmp_20 != 0;
                                    _tmpTakeawayOption = new ShopPreOrderPaymentOption(_tmpPreOrderPaymentMethodCASH_2, _tmpPreOrderPaymentMethodCARD_2, _tmpPreOrderPaymentMethodONLINE_2);
                                }
                                // The constructor order is in-place, delivery, takeaway. The
                                // delivery options below use the same order.
                                _tmpPreOrderParamsPaymentOptions = new app.shop.preorder.ShopPreOrderPaymentOptions(_tmpInPlaceOption, _tmpDeliveryOption, _tmpTakeawayOption);
                            }
                            final PreOrderDeliveryOptions _tmpPreOrderParamsDeliveryOptions;
                            // Each delivery option has a single column. An option is built only
                            // when that column holds a value, so a built option never carries a
                            // null readiness time. The outer object is null only when all three
                            // columns are NULL.
                            if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInPlaceOptionTimeInPlaceExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInDeliveryOptionTimeInDeliveryExpectedReadiness) && _cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInTakeawayOptionTimeInTakeawayExpectedReadiness)) {
                                _tmpPreOrderParamsDeliveryOptions = null;
                            } else {
                                final ShopPreOrderDeliveryOption _tmpInPlaceOption_1;
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInPlaceOptionTimeInPlaceExpectedReadiness)) {
                                    final Integer _tmpTimeInPlaceExpectedReadiness;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInPlaceOptionTimeInPlaceExpectedReadiness)) {
                                        _tmpTimeInPlaceExpectedReadiness = null;
                                    } else {
                                        _tmpTimeInPlaceExpectedReadiness = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInPlaceOptionTimeInPlaceExpectedReadiness);
                                    }
                                    _tmpInPlaceOption_1 = new ShopPreOrderDeliveryOption(_tmpTimeInPlaceExpectedReadiness);
                                } else {
                                    _tmpInPlaceOption_1 = null;
                                }
                                final ShopPreOrderDeliveryOption _tmpDeliveryOption_1;
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInDeliveryOptionTimeInDeliveryExpectedReadiness)) {
                                    final Integer _tmpTimeInDeliveryExpectedReadiness;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInDeliveryOptionTimeInDeliveryExpectedReadiness)) {
                                        _tmpTimeInDeliveryExpectedReadiness = null;
                                    } else {
                                        _tmpTimeInDeliveryExpectedReadiness = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInDeliveryOptionTimeInDeliveryExpectedReadiness);
                                    }
                                    _tmpDeliveryOption_1 = new ShopPreOrderDeliveryOption(_tmpTimeInDeliveryExpectedReadiness);
                                } else {
                                    _tmpDeliveryOption_1 = null;
                                }
                                final ShopPreOrderDeliveryOption _tmpTakeawayOption_1;
                                if (!_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInTakeawayOptionTimeInTakeawayExpectedReadiness)) {
                                    final Integer _tmpTimeInTakeawayExpectedReadiness;
                                    if (_cursor.isNull(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInTakeawayOptionTimeInTakeawayExpectedReadiness)) {
                                        _tmpTimeInTakeawayExpectedReadiness = null;
                                    } else {
                                        _tmpTimeInTakeawayExpectedReadiness = _cursor.getInt(_cursorIndexOfPermissionPreOrderParamsDeliveryOptionsInTakeawayOptionTimeInTakeawayExpectedReadiness);
                                    }
                                    _tmpTakeawayOption_1 = new ShopPreOrderDeliveryOption(_tmpTimeInTakeawayExpectedReadiness);
                                } else {
                                    _tmpTakeawayOption_1 = null;
                                }
                                _tmpPreOrderParamsDeliveryOptions = new PreOrderDeliveryOptions(_tmpInPlaceOption_1, _tmpDeliveryOption_1, _tmpTakeawayOption_1);
                            }
                            final ReservationConfiguration _tmpReservationParamsConfiguration;
                            // Values pass through as stored; nothing here compares the minimum
                            // guest count with the maximum.
                            if (_cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMinGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMaxGuestsCount) && _cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMinReservationTime) && _cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationFullyReserved)) {
                                _tmpReservationParamsConfiguration = null;
                            } else {
                                final Integer _tmpMinGuestsCount;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMinGuestsCount)) {
                                    _tmpMinGuestsCount = null;
                                } else {
                                    _tmpMinGuestsCount = _cursor.getInt(_cursorIndexOfPermissionReservationParamsConfigurationMinGuestsCount);
                                }
                                final Integer _tmpMaxGuestsCount;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMaxGuestsCount)) {
                                    _tmpMaxGuestsCount = null;
                                } else {
                                    _tmpMaxGuestsCount = _cursor.getInt(_cursorIndexOfPermissionReservationParamsConfigurationMaxGuestsCount);
                                }
                                final Integer _tmpMinReservationTime;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationMinReservationTime)) {
                                    _tmpMinReservationTime = null;
                                } else {
                                    _tmpMinReservationTime = _cursor.getInt(_cursorIndexOfPermissionReservationParamsConfigurationMinReservationTime);
                                }
                                final Boolean _tmpIsFullyReserved;
                                final Integer _tmp_21;
                                if (_cursor.isNull(_cursorIndexOfPermissionReservationParamsConfigurationFullyReserved)) {
                                    _tmp_21 = null;
                                } else {
                                    _tmp_21 = _cursor.getInt(_cursorIndexOfPermissionReservationParamsConfigurationFullyReserved);
                                }
                                _tmpIsFullyReserved = _tmp_21 == null ? null : _tmp_21 != 0;
                                _tmpReservationParamsConfiguration = new ReservationConfiguration(_tmpMinGuestsCount, _tmpMaxGuestsCount, _tmpMinReservationTime, _tmpIsFullyReserved);
                            }
                            // ShopPermissions takes its arguments in an order that differs from
                            // the read order. The payment and delivery option objects come before
                            // the minimal amount, and the reservation configuration comes before
                            // the reservation schedule. Six Booleans sit next to each other, so
                            // swapping two of them compiles and silently exchanges flags.
                            _tmpPermissionRoom = new ShopPermissions(_tmpCashBack, _tmpIsBookingAllowed, _tmpIsPreOrderAllowed, _tmpIsDeliveryAllowed, _tmpIsTakeawayAllowed, _tmpIsInPlaceAllowed, _tmpIsOnlinePaymentAvailable, _tmpPreOrderParamsPaymentOptions, _tmpPreOrderParamsDeliveryOptions, _tmpPreOrderParamsDeliveryMinimalAmount, _tmpPreOrderParamsDeliveryPossiblePrices, _tmpPreOrderParamsAvailableWorkSchedule, _tmpReservationParamsConfiguration, _tmpReservationParamsWorkSchedule);
                        }
                        final BookingParams _tmpDetailsRoom;
                        // booking_param_* columns fill _tmpDetailsRoom. It reaches the shop
                        // through setDetails, not through the constructor.
                        if (_cursor.isNull(_cursorIndexOfDetailsParamsDate) && _cursor.isNull(_cursorIndexOfDetailsParamsTimeFrom) && _cursor.isNull(_cursorIndexOfDetailsParamsTimeTo) && _cursor.isNull(_cursorIndexOfDetailsParamsReserveOneTable) && _cursor.isNull(_cursorIndexOfDetailsParamsGuestsCount) && _cursor.isNull(_cursorIndexOfDetailsParamsChildGuestsCount) && _cursor.isNull(_cursorIndexOfDetailsParamsPreOrderFlag) && _cursor.isNull(_cursorIndexOfDetailsParamsSmokingPlaceFlag) && _cursor.isNull(_cursorIndexOfDetailsParamsComment)) {
                            _tmpDetailsRoom = null;
                        } else {
                            final String _tmpDate;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsDate)) {
                                _tmpDate = null;
                            } else {
                                _tmpDate = _cursor.getString(_cursorIndexOfDetailsParamsDate);
                            }
                            final String _tmpTimeFrom;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsTimeFrom)) {
                                _tmpTimeFrom = null;
                            } else {
                                _tmpTimeFrom = _cursor.getString(_cursorIndexOfDetailsParamsTimeFrom);
                            }
                            final String _tmpTimeTo;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsTimeTo)) {
                                _tmpTimeTo = null;
                            } else {
                                _tmpTimeTo = _cursor.getString(_cursorIndexOfDetailsParamsTimeTo);
                            }
                            final Boolean _tmpReserveOneTable;
                            final Integer _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsReserveOneTable)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getInt(_cursorIndexOfDetailsParamsReserveOneTable);
                            }
                            _tmpReserveOneTable = _tmp_22 == null ? null : _tmp_22 != 0;
                            // Guest counts in the booking params are read as text. The reservation
                            // configuration counts above are read as Integer.
                            final String _tmpGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsGuestsCount)) {
                                _tmpGuestsCount = null;
                            } else {
                                _tmpGuestsCount = _cursor.getString(_cursorIndexOfDetailsParamsGuestsCount);
                            }
                            final String _tmpChildGuestsCount;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsChildGuestsCount)) {
                                _tmpChildGuestsCount = null;
                            } else {
                                _tmpChildGuestsCount = _cursor.getString(_cursorIndexOfDetailsParamsChildGuestsCount);
                            }
                            final Boolean _tmpIsPreOrder;
                            final Integer _tmp_23;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsPreOrderFlag)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _cursor.getInt(_cursorIndexOfDetailsParamsPreOrderFlag);
                            }
                            _tmpIsPreOrder = _tmp_23 == null ? null : _tmp_23 != 0;
                            final Boolean _tmpIsSmokingAllowed;
                            final Integer _tmp_24;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsSmokingPlaceFlag)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = _cursor.getInt(_cursorIndexOfDetailsParamsSmokingPlaceFlag);
                            }
                            _tmpIsSmokingAllowed = _tmp_24 == null ? null : _tmp_24 != 0;
                            final String _tmpComment;
                            if (_cursor.isNull(_cursorIndexOfDetailsParamsComment)) {
                                _tmpComment = null;
                            } else {
                                _tmpComment = _cursor.getString(_cursorIndexOfDetailsParamsComment);
                            }
                            _tmpDetailsRoom = new BookingParams(_tmpDate, _tmpTimeFrom, _tmpTimeTo, _tmpReserveOneTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrder, _tmpIsSmokingAllowed, _tmpComment);
                        }
                        final ShopPreOrderParams _tmpStatsRoom;
                        // pre_order_param_* columns fill _tmpStatsRoom, which is later passed to
                        // setStats. Seventeen columns take part in this all-null test, and a row
                        // with any one of them set yields a PreOrderParamsRoom.
                        if (_cursor.isNull(_cursorIndexOfStatsParamsDate) && _cursor.isNull(_cursorIndexOfStatsParamsTime) && _cursor.isNull(_cursorIndexOfStatsParamsComment) && _cursor.isNull(_cursorIndexOfStatsParamsDeliveryType) && _cursor.isNull(_cursorIndexOfStatsParamsStreetName) && _cursor.isNull(_cursorIndexOfStatsParamsHouseNumber) && _cursor.isNull(_cursorIndexOfStatsParamsHouseEntrance) && _cursor.isNull(_cursorIndexOfStatsParamsIntercomCode) && _cursor.isNull(_cursorIndexOfStatsParamsFloorNumber) && _cursor.isNull(_cursorIndexOfStatsParamsOfficeNumber) && _cursor.isNull(_cursorIndexOfStatsParamsTableNumber) && _cursor.isNull(_cursorIndexOfStatsParamsPersonsCount) && _cursor.isNull(_cursorIndexOfStatsParamsPaymentMethod) && _cursor.isNull(_cursorIndexOfStatsParamsUseBonuses) && _cursor.isNull(_cursorIndexOfStatsParamsBonusesAmount) && _cursor.isNull(_cursorIndexOfStatsParamsPaymentBanknote) && _cursor.isNull(_cursorIndexOfStatsParamsOperatorCallback)) {
                            _tmpStatsRoom = null;
                        } else {
                            final String _tmpDate_1;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsDate)) {
                                _tmpDate_1 = null;
                            } else {
                                _tmpDate_1 = _cursor.getString(_cursorIndexOfStatsParamsDate);
                            }
                            final String _tmpTime;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsTime)) {
                                _tmpTime = null;
                            } else {
                                _tmpTime = _cursor.getString(_cursorIndexOfStatsParamsTime);
                            }
                            final String _tmpComment_1;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsComment)) {
                                _tmpComment_1 = null;
                            } else {
                                _tmpComment_1 = _cursor.getString(_cursorIndexOfStatsParamsComment);
                            }
                            final String _tmp_25;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsDeliveryType)) {
                                _tmp_25 = null;
                            } else {
                                _tmp_25 = _cursor.getString(_cursorIndexOfStatsParamsDeliveryType);
                            }
                            final PreOrderDeliveryType _tmpDeliveryType;
                            // Delivery type, payment method and operator callback are stored as
                            // text and turned into their types by converters. A NULL column
                            // reaches the converter as null.
                            _tmpDeliveryType = __preOrderDeliveryTypeConverter.fromJson(_tmp_25);
                            final String _tmpDeliveryAddressStreetName;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsStreetName)) {
                                _tmpDeliveryAddressStreetName = null;
                            } else {
                                _tmpDeliveryAddressStreetName = _cursor.getString(_cursorIndexOfStatsParamsStreetName);
                            }
                            final String _tmpDeliveryAddressHouseNumber;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsHouseNumber)) {
                                _tmpDeliveryAddressHouseNumber = null;
                            } else {
                                _tmpDeliveryAddressHouseNumber = _cursor.getString(_cursorIndexOfStatsParamsHouseNumber);
                            }
                            final String _tmpDeliveryAddressHouseEntrance;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsHouseEntrance)) {
                                _tmpDeliveryAddressHouseEntrance = null;
                            } else {
                                _tmpDeliveryAddressHouseEntrance = _cursor.getString(_cursorIndexOfStatsParamsHouseEntrance);
                            }
                            final String _tmpDeliveryAddressIntercomCode;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsIntercomCode)) {
                                _tmpDeliveryAddressIntercomCode = null;
                            } else {
                                _tmpDeliveryAddressIntercomCode = _cursor.getString(_cursorIndexOfStatsParamsIntercomCode);
                            }
                            final String _tmpDeliveryAddressFloorNumber;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsFloorNumber)) {
                                _tmpDeliveryAddressFloorNumber = null;
                            } else {
                                _tmpDeliveryAddressFloorNumber = _cursor.getString(_cursorIndexOfStatsParamsFloorNumber);
                            }
                            final String _tmpDeliveryAddressOfficeNumber;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsOfficeNumber)) {
                                _tmpDeliveryAddressOfficeNumber = null;
                            } else {
                                _tmpDeliveryAddressOfficeNumber = _cursor.getString(_cursorIndexOfStatsParamsOfficeNumber);
                            }
                            final String _tmpDeliveryAddressTableNumber;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsTableNumber)) {
                                _tmpDeliveryAddressTableNumber = null;
                            } else {
                                _tmpDeliveryAddressTableNumber = _cursor.getString(_cursorIndexOfStatsParamsTableNumber);
                            }
                            // Persons count, floor, office and table numbers, bonuses amount and
                            // banknote are all read as text. No numeric parsing happens here.
                            final String _tmpPersonsCount;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsPersonsCount)) {
                                _tmpPersonsCount = null;
                            } else {
                                _tmpPersonsCount = _cursor.getString(_cursorIndexOfStatsParamsPersonsCount);
                            }
                            final String _tmp_26;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsPaymentMethod)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = _cursor.getString(_cursorIndexOfStatsParamsPaymentMethod);
                            }
                            final PreOrderPaymentMethod _tmpPaymentMethod;
                            _tmpPaymentMethod = __preOrderPaymentMethodConverter.fromJson(_tmp_26);
                            final Boolean _tmpIsUseBonusesAllowed;
                            final Integer _tmp_27;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsUseBonuses)) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = _cursor.getInt(_cursorIndexOfStatsParamsUseBonuses);
                            }
                            _tmpIsUseBonusesAllowed = _tmp_27 == null ? null : _tmp_27 != 0;
                            final String _tmpBonusesAmount;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsBonusesAmount)) {
                                _tmpBonusesAmount = null;
                            } else {
                                _tmpBonusesAmount = _cursor.getString(_cursorIndexOfStatsParamsBonusesAmount);
                            }
                            final String _tmpPaymentBanknote;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsPaymentBanknote)) {
                                _tmpPaymentBanknote = null;
                            } else {
                                _tmpPaymentBanknote = _cursor.getString(_cursorIndexOfStatsParamsPaymentBanknote);
                            }
                            final String _tmp_28;
                            if (_cursor.isNull(_cursorIndexOfStatsParamsOperatorCallback)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = _cursor.getString(_cursorIndexOfStatsParamsOperatorCallback);
                            }
                            final PreOrderOperatorCallback _tmpOperatorCallback;
                            _tmpOperatorCallback = __preOrderCallbackConverter.fromJson(_tmp_28);
                            // The arguments are positional and mostly Strings. The three converted
                            // values sit at positions 4, 13 and 17. Reordering the String fields
                            // would compile without error and misplace the address and count
                            // values.
                            _tmpStatsRoom = new ShopPreOrderParams(_tmpDate_1, _tmpTime, _tmpComment_1, _tmpDeliveryType, _tmpDeliveryAddressStreetName, _tmpDeliveryAddressHouseNumber, _tmpDeliveryAddressHouseEntrance, _tmpDeliveryAddressIntercomCode, _tmpDeliveryAddressFloorNumber, _tmpDeliveryAddressOfficeNumber, _tmpDeliveryAddressTableNumber, _tmpPersonsCount, _tmpPaymentMethod, _tmpIsUseBonusesAllowed, _tmpBonusesAmount, _tmpPaymentBanknote, _tmpOperatorCallback);
                        }
                        // Shop takes its values in an order unlike the column order: id, name,
                        // about, address, location, schedule, contacts, isPending, permissions,
                        // thumb logo, thumb photo, photo list, services, distance. name, about,
                        // address and schedule are all Strings, so swapping them compiles and
                        // silently moves data. is_current, index_in_response, details and stats
                        // are not constructor arguments; they are set afterwards.
                        _item = new Shop(_tmpId, _tmpName, _tmpAbout, _tmpAddress, _tmpLocationRoom, _tmpSchedule, _tmpContactsRoom, _tmpIsPending, _tmpPermissionRoom, _tmpThumbLogoUrl, _tmpThumbPhotoUrl, _tmpThumbPhotoUrls, _tmpServices, _tmpDistance);
                        final boolean _tmpIsCurrent;
                        final int _tmp_29;
                        // Any nonzero value marks the shop as selected, for example 1 or 5.
                        _tmp_29 = _cursor.getInt(_cursorIndexOfIsCurrent);
                        _tmpIsCurrent = _tmp_29 != 0;
                        _item.setSelected(_tmpIsCurrent);
                        final int _tmpIndexOfResponse;
                        _tmpIndexOfResponse = _cursor.getInt(_cursorIndexOfIndexInResponse);
                        // Position comes from index_in_response, the column the query orders by,
                        // so positions never decrease along the list.
                        _item.setPosition(_tmpIndexOfResponse);
                        _item.setDetails(_tmpDetailsRoom);
                        _item.setStats(_tmpStatsRoom);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor on every run, including one that
                    // fails partway through the rows.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement goes back to Room's pool only when the garbage collector finalizes
                // this Callable, not when collection of the flow stops. Until then it stays bound
                // and is reused by every re-run.
                _statement.release();
            }
        });
    }


    @Override
    public PagingSource<Integer, Shop> shopsPagingSource(Integer chainId, boolean pending, String search) {
        // The chain filter has two forms. With chainId null, "? IS NULL" holds and every joined
        // row passes. With chainId 7, only rows whose chain_id is 7 pass. Because of the LEFT
        // JOIN, a shop linked to three chains yields three rows when no chain is given, so the
        // same shop id can appear more than once across pages.
        final String sql = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n        ORDER BY shop.distance, shop.id DESC\n        ";
        // The argument count must equal the number of '?' placeholders in the SQL, which is six.
        // Adding a filter means raising this count and binding the new slots in order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 6);
        // Each argument is bound twice: once for the NULL/flag check and once for the comparison.
        if (chainId == null) {
            // Binding SQL NULL here is what makes "? IS NULL" true and turns the chain filter off.
            // Binding 0 instead would filter on chain id 0.
            statement.bindNull(1);
        } else {
            // Unboxes the Integer, which is only done after the null check, and widens it to long
            // because SQLite binds integers as 64-bit.
            statement.bindLong(1, (long) ((int) chainId));
        }
        if (chainId == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, (long) ((int) chainId));
        }
        // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false. Slot 3
        // is the bare OR operand; slot 4 is compared with is_pending_shop.
        long l = (long) (pending ? 1 : 0);
        statement.bindLong(3, l);
        long l2 = (long) (pending ? 1 : 0);
        statement.bindLong(4, l2);
        if (search == null) {
            // Null is passed through rather than replaced with an empty string, so a null search
            // matches no rows (see the query above).
            statement.bindNull(5);
        } else {
            statement.bindString(5, search);
        }
        if (search == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, search);
        }

        // Both joined tables are named so the paging source is invalidated and reloaded when
        // either shops or cities_chains_shops changes. A table added to the query must also be
        // added here, or its changes will not refresh the list.
        return new LimitOffsetPagingSource<Shop>(statement, database, "shops", "cities_chains_shops") {
            @Override
            public List<Shop> convertRows(Cursor cursor) {
                // Column positions are looked up once per page, not once per row. The names must
                // match the stored column names exactly, including the prefixes of the embedded
                // groups such as "permission_" and "pre_order_param_".
                int _cursorIndexOfId = CursorColumns.getIndex(cursor, "id");
                int _cursorIndexOfName = CursorColumns.getIndex(cursor, "name");
                int _cursorIndexOfAbout = CursorColumns.getIndex(cursor, "about");
                int _cursorIndexOfAddress = CursorColumns.getIndex(cursor, "address");
                int _cursorIndexOfSchedule = CursorColumns.getIndex(cursor, "schedule");
                int _cursorIndexOfIsPending = CursorColumns.getIndex(cursor, "is_pending");
                int _cursorIndexOfThumbLogoUrl = CursorColumns.getIndex(cursor, "thumb_logo_url");
                int _cursorIndexOfThumbPhotoUrl = CursorColumns.getIndex(cursor, "thumb_photo_url");
                int _cursorIndexOfThumbPhotoUrls = CursorColumns.getIndex(cursor, "thumb_photo_urls");
                int _cursorIndexOfServices = CursorColumns.getIndex(cursor, "services");
                int _cursorIndexOfDistance = CursorColumns.getIndex(cursor, "distance");
                int _cursorIndexOfIsCurrent = CursorColumns.getIndex(cursor, "is_current");
                int _cursorIndexOfIndexInResponse = CursorColumns.getIndex(cursor, "index_in_response");
                int _cursorIndexOfLocationLat = CursorColumns.getIndex(cursor, "location_lat");
                int _cursorIndexOfLocationLng = CursorColumns.getIndex(cursor, "location_lng");
                int _cursorIndexOfPhone = CursorColumns.getIndex(cursor, "contact_phone");
                int _cursorIndexOfHomePageUrl = CursorColumns.getIndex(cursor, "contact_home_page_url");
                int _cursorIndexOfFacebookPageUrl = CursorColumns.getIndex(cursor, "contact_facebook_page_url");
                int _cursorIndexOfInstagramPageUrl = CursorColumns.getIndex(cursor, "contact_instagram_page_url");
                int _cursorIndexOfCashback = CursorColumns.getIndex(cursor, "permission_cash_back");
                int _cursorIndexOfIsBookingAllowed = CursorColumns.getIndex(cursor, "permission_is_booking_allowed");
                int _cursorIndexOfIsPreOrderAllowed = CursorColumns.getIndex(cursor, "permission_is_pre_order_allowed");
                int _cursorIndexOfIsDeliveryAllowed = CursorColumns.getIndex(cursor, "permission_is_delivery_allowed");
                int _cursorIndexOfIsTakeawayAllowed = CursorColumns.getIndex(cursor, "permission_is_takeaway_allowed");
                int _cursorIndexOfIsInPlaceAllowed = CursorColumns.getIndex(cursor, "permission_is_in_place_allowed");
                int _cursorIndexOfIsOnlinePaymentAvailable = CursorColumns.getIndex(cursor, "permission_is_online_payment_available");
                int _cursorIndexOfMinimalAmount = CursorColumns.getIndex(cursor, "permission_pre_order_delivery_minimal_amount");
                int _cursorIndexOfPossiblePrices = CursorColumns.getIndex(cursor, "permission_pre_order_delivery_possible_prices");
                int _cursorIndexOfAvailableWorkSchedule = CursorColumns.getIndex(cursor, "permission_pre_order_available_work_schedule");
                int _cursorIndexOfReservationWorkSchedule = CursorColumns.getIndex(cursor, "permission_reservation_work_schedule");
                int _cursorIndexOfPaymentInPlaceByCash = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                int _cursorIndexOfPaymentInPlaceByCard = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                int _cursorIndexOfPaymentInPlaceOnline = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_place_online");
                int _cursorIndexOfPaymentInDeliveryByCash = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                int _cursorIndexOfPaymentInDeliveryByCard = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                int _cursorIndexOfPaymentInDeliveryOnline = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                int _cursorIndexOfPaymentInTakeawayByCash = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                int _cursorIndexOfPaymentInTakeawayByCard = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                int _cursorIndexOfPaymentInTakeawayOnline = CursorColumns.getIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                int _cursorIndexOfDeliveryOptionInPlaceExpectedReadiness = CursorColumns.getIndex(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                int _cursorIndexOfDeliveryOptionInDeliveryExpectedReadiness = CursorColumns.getIndex(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                int _cursorIndexOfDeliveryOptionInTakeawayExpectedReadiness = CursorColumns.getIndex(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                int _cursorIndexOfReservationConfigurationMinGuestsCount = CursorColumns.getIndex(cursor, "permission_reservation_configuration_min_guests_count");
                int _cursorIndexOfReservationConfigurationMaxGuestsCount = CursorColumns.getIndex(cursor, "permission_reservation_configuration_max_guests_count");
                int _cursorIndexOfReservationConfigurationMinReservationTime = CursorColumns.getIndex(cursor, "permission_reservation_configuration_min_reservation_time");
                int _cursorIndexOfReservationConfigurationFullyReserved = CursorColumns.getIndex(cursor, "permission_reservation_configuration_fully_reserved");
                int _cursorIndexOfBookingParamDate = CursorColumns.getIndex(cursor, "booking_param_date");
                int _cursorIndexOfBookingParamTimeFrom = CursorColumns.getIndex(cursor, "booking_param_time_from");
                int _cursorIndexOfBookingParamTimeTo = CursorColumns.getIndex(cursor, "booking_param_time_to");
                int _cursorIndexOfBookingParamReserveOneTable = CursorColumns.getIndex(cursor, "booking_param_reserve_one_table");
                int _cursorIndexOfBookingParamGuestsCount = CursorColumns.getIndex(cursor, "booking_param_guests_count");
                int _cursorIndexOfBookingParamChildGuestsCount = CursorColumns.getIndex(cursor, "booking_param_child_guests_count");
                int _cursorIndexOfBookingParamPreOrderFlag = CursorColumns.getIndex(cursor, "booking_param_pre_order_flag");
                int _cursorIndexOfBookingParamSmokingPlaceFlag = CursorColumns.getIndex(cursor, "booking_param_smoking_place_flag");
                int _cursorIndexOfBookingParamComment = CursorColumns.getIndex(cursor, "booking_param_comment");
                int _cursorIndexOfPreOrderParamDate = CursorColumns.getIndex(cursor, "pre_order_param_date");
                int _cursorIndexOfPreOrderParamTime = CursorColumns.getIndex(cursor, "pre_order_param_time");
                int _cursorIndexOfPreOrderParamComment = CursorColumns.getIndex(cursor, "pre_order_param_comment");
                int _cursorIndexOfDeliveryType = CursorColumns.getIndex(cursor, "pre_order_param_delivery_type");
                int _cursorIndexOfStreetName = CursorColumns.getIndex(cursor, "pre_order_param_street_name");
                int _cursorIndexOfHouseNumber = CursorColumns.getIndex(cursor, "pre_order_param_house_number");
                int _cursorIndexOfHouseEntrance = CursorColumns.getIndex(cursor, "pre_order_param_house_entrance");
                int _cursorIndexOfIntercomCode = CursorColumns.getIndex(cursor, "pre_order_param_intercom_code");
                int _cursorIndexOfFloorNumber = CursorColumns.getIndex(cursor, "pre_order_param_floor_number");
                int _cursorIndexOfOfficeNumber = CursorColumns.getIndex(cursor, "pre_order_param_office_number");
                int _cursorIndexOfTableNumber = CursorColumns.getIndex(cursor, "pre_order_param_table_number");
                int _cursorIndexOfPersonsCount = CursorColumns.getIndex(cursor, "pre_order_param_persons_count");
                int _cursorIndexOfPaymentMethod = CursorColumns.getIndex(cursor, "pre_order_param_payment_method");
                int _cursorIndexOfUseBonuses = CursorColumns.getIndex(cursor, "pre_order_param_use_bonuses");
                int _cursorIndexOfBonusesAmount = CursorColumns.getIndex(cursor, "pre_order_param_bonuses_amount");
                int _cursorIndexOfPaymentBanknote = CursorColumns.getIndex(cursor, "pre_order_param_payment_banknote");
                int _cursorIndexOfOperatorCallback = CursorColumns.getIndex(cursor, "pre_order_param_operator_callback");
                // Pre-sizes the list to the number of rows on this page, which is at most the
                // page's LIMIT.
                ArrayList<Shop> _resultList = new ArrayList<Shop>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final Shop _item;
                    final int _tmpId;
                    // The id is read as a primitive without a null check, so every row is expected
                    // to carry an id.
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
                    final String _tmpAddress;
                    if (cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpSchedule;
                    if (cursor.isNull(_cursorIndexOfSchedule)) {
                        _tmpSchedule = null;
                    } else {
                        _tmpSchedule = cursor.getString(_cursorIndexOfSchedule);
                    }
                    // Nullable flags are stored as integers. A NULL stays null instead of becoming
                    // false, so "unknown" can be told apart from "no".
                    final Integer _tmpIsPending;
                    if (cursor.isNull(_cursorIndexOfIsPending)) {
                        _tmpIsPending = null;
                    } else {
                        _tmpIsPending = cursor.getInt(_cursorIndexOfIsPending);
                    }
                    final Boolean _tmpIsPending1;
                    if (_tmpIsPending == null) {
                        _tmpIsPending1 = null;
                    } else {
                        // Any non-zero value counts as true. For example, a stored 2 yields true
                        // and only 0 yields false.
                        _tmpIsPending1 = _tmpIsPending != 0;
                    }
                    final String _tmpThumbLogoUrl;
                    if (cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                        _tmpThumbLogoUrl = null;
                    } else {
                        _tmpThumbLogoUrl = cursor.getString(_cursorIndexOfThumbLogoUrl);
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
                    // The photo list is stored as one text column and split by the converter. A
                    // NULL column is handed to the converter as null.
                    List<String> _tmpThumbPhotoUrls_1 = photoUrlsConverter.stringToList(_tmp);
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfServices)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfServices);
                    }
                    final List<ShopIcon> _tmpServices;
                    // The services list is stored as one text column and decoded by
                    // servicesConverter. A NULL column is passed as null.
                    _tmpServices = servicesConverter.fromJson(_tmp_1);
                    final String _tmpDistance;
                    if (cursor.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null;
                    } else {
                        _tmpDistance = cursor.getString(_cursorIndexOfDistance);
                    }
                    final ShopLocation _tmpLocation;
                    // The location is null only when both lat and lng are NULL. If lat is "50.4"
                    // and lng is NULL, the result is a ShopLocation holding "50.4" and null, not a
                    // null location.
                    if (cursor.isNull(_cursorIndexOfLocationLat) && cursor.isNull(_cursorIndexOfLocationLng)) {
                        _tmpLocation = null;
                    } else {
                        final String _tmpLat;
                        if (cursor.isNull(_cursorIndexOfLocationLat)) {
                            _tmpLat = null;
                        } else {
                            _tmpLat = cursor.getString(_cursorIndexOfLocationLat);
                        }
                        final String _tmpLng;
                        if (cursor.isNull(_cursorIndexOfLocationLng)) {
                            _tmpLng = null;
                        } else {
                            _tmpLng = cursor.getString(_cursorIndexOfLocationLng);
                        }
                        _tmpLocation = new ShopLocation(_tmpLat, _tmpLng);
                    }
                    final Contacts _tmpContacts;
                    // The contacts are null only when all four contact columns are NULL. A single
                    // stored phone number is enough to build a Contacts object with the other
                    // three fields null.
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
                    final ShopPermissions _tmpShopPermissions;
                    // The permissions object is null only when all 27 permission columns are NULL.
                    // The nested payment, delivery and reservation groups below apply the same
                    // rule to their own subsets. A column added to ShopPermissions must be added
                    // to this check too, or a row holding only that column would lose it.
                    if (cursor.isNull(_cursorIndexOfCashback) && cursor.isNull(_cursorIndexOfIsBookingAllowed) && cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && cursor.isNull(_cursorIndexOfIsInPlaceAllowed) && cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && cursor.isNull(_cursorIndexOfMinimalAmount) && cursor.isNull(_cursorIndexOfPossiblePrices) && cursor.isNull(_cursorIndexOfAvailableWorkSchedule) && cursor.isNull(_cursorIndexOfReservationWorkSchedule) && cursor.isNull(_cursorIndexOfPaymentInPlaceByCash) && cursor.isNull(_cursorIndexOfPaymentInPlaceByCard) && cursor.isNull(_cursorIndexOfPaymentInPlaceOnline) && cursor.isNull(_cursorIndexOfPaymentInDeliveryByCash) && cursor.isNull(_cursorIndexOfPaymentInDeliveryByCard) && cursor.isNull(_cursorIndexOfPaymentInDeliveryOnline) && cursor.isNull(_cursorIndexOfPaymentInTakeawayByCash) && cursor.isNull(_cursorIndexOfPaymentInTakeawayByCard) && cursor.isNull(_cursorIndexOfPaymentInTakeawayOnline) && cursor.isNull(_cursorIndexOfDeliveryOptionInPlaceExpectedReadiness) && cursor.isNull(_cursorIndexOfDeliveryOptionInDeliveryExpectedReadiness) && cursor.isNull(_cursorIndexOfDeliveryOptionInTakeawayExpectedReadiness) && cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount) && cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount) && cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime) && cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
                        _tmpShopPermissions = null;
                    } else {
                        final Integer _tmpCashback;
                        if (cursor.isNull(_cursorIndexOfCashback)) {
                            _tmpCashback = null;
                        } else {
                            // Cashback is kept as a nullable Integer rather than a flag, so it is
                            // not run through the 0/1 conversion.
                            _tmpCashback = cursor.getInt(_cursorIndexOfCashback);
                        }
                        final Integer _tmpIsBookingAllowed;
                        if (cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
                            _tmpIsBookingAllowed = null;
                        } else {
                            _tmpIsBookingAllowed = cursor.getInt(_cursorIndexOfIsBookingAllowed);
                        }
                        final Boolean _tmpIsBookingAllowed1;
                        if (_tmpIsBookingAllowed == null) {
                            _tmpIsBookingAllowed1 = null;
                        } else {
                            _tmpIsBookingAllowed1 = _tmpIsBookingAllowed != 0;
                        }
                        final Integer _tmpIsPreOrderAllowed;
                        if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
                            _tmpIsPreOrderAllowed = null;
                        } else {
                            _tmpIsPreOrderAllowed = cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
                        }
                        final Boolean _tmpIsPreOrderAllowed1;
                        if (_tmpIsPreOrderAllowed == null) {
                            _tmpIsPreOrderAllowed1 = null;
                        } else {
                            _tmpIsPreOrderAllowed1 = _tmpIsPreOrderAllowed != 0;
                        }
                        final Integer _tmpIsDeliveryAllowed;
                        if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
                            _tmpIsDeliveryAllowed = null;
                        } else {
                            _tmpIsDeliveryAllowed = cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
                        }
                        final Boolean _tmpIsDeliveryAllowed1;
                        if (_tmpIsDeliveryAllowed == null) {
                            _tmpIsDeliveryAllowed1 = null;
                        } else {
                            _tmpIsDeliveryAllowed1 = _tmpIsDeliveryAllowed != 0;
                        }
                        final Integer _tmpIsTakeawayAllowed;
                        if (cursor.isNull(_cursorIndexOfIsTakeawayAllowed)) {
                            _tmpIsTakeawayAllowed = null;
                        } else {
                            _tmpIsTakeawayAllowed = cursor.getInt(_cursorIndexOfIsTakeawayAllowed);
                        }
                        final Boolean _tmpIsTakeawayAllowed1;
                        if (_tmpIsTakeawayAllowed == null) {
                            _tmpIsTakeawayAllowed1 = null;
                        } else {
                            _tmpIsTakeawayAllowed1 = _tmpIsTakeawayAllowed != 0;
                        }
                        final Integer _tmpIsInPlaceAllowed;
                        if (cursor.isNull(_cursorIndexOfIsInPlaceAllowed)) {
                            _tmpIsInPlaceAllowed = null;
                        } else {
                            _tmpIsInPlaceAllowed = cursor.getInt(_cursorIndexOfIsInPlaceAllowed);
                        }
                        final Boolean _tmpIsInPlaceAllowed1;
                        if (_tmpIsInPlaceAllowed == null) {
                            _tmpIsInPlaceAllowed1 = null;
                        } else {
                            _tmpIsInPlaceAllowed1 = _tmpIsInPlaceAllowed != 0;
                        }
                        final Integer _tmpIsOnlinePaymentAvailable;
                        if (cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
                            _tmpIsOnlinePaymentAvailable = null;
                        } else {
                            _tmpIsOnlinePaymentAvailable = cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
                        }
                        final Boolean _tmpIsOnlinePaymentAvailable1;
                        if (_tmpIsOnlinePaymentAvailable == null) {
                            _tmpIsOnlinePaymentAvailable1 = null;
                        } else {
                            _tmpIsOnlinePaymentAvailable1 = _tmpIsOnlinePaymentAvailable != 0;
                        }
                        // The minimal amount is read as text, not as a number, so its formatting
                        // is kept exactly as stored.
                        final String _tmpMinimalAmount;
                        if (cursor.isNull(_cursorIndexOfMinimalAmount)) {
                            _tmpMinimalAmount = null;
                        } else {
                            _tmpMinimalAmount = cursor.getString(_cursorIndexOfMinimalAmount);
                        }
                        final String _tmp_2;
                        if (cursor.isNull(_cursorIndexOfPossiblePrices)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getString(_cursorIndexOfPossiblePrices);
                        }
                        final List<ShopPreOrderDeliveryPrice> _tmpPossiblePrices;
                        // The possible prices list is stored as one text column and decoded here.
                        // It is decoded even when the column is NULL, with null passed to the
                        // converter.
                        _tmpPossiblePrices = possiblePricesConverter.fromJson(_tmp_2);
                        final String _tmp_3;
                        if (cursor.isNull(_cursorIndexOfAvailableWorkSchedule)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = cursor.getString(_cursorIndexOfAvailableWorkSchedule);
                        }
                        final List<ShopPreOrderSchedule> _tmpAvailableWorkSchedule;
                        // The pre-order work schedule is decoded from one text column by
                        // workScheduleConverter.
                        _tmpAvailableWorkSchedule = workScheduleConverter.fromJson(_tmp_3);
                        final String _tmp_4;
                        if (cursor.isNull(_cursorIndexOfReservationWorkSchedule)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getString(_cursorIndexOfReservationWorkSchedule);
                        }
                        final List<ReservationSchedule> _tmpReservationWorkSchedule;
                        // The reservation schedule is decoded from one text column by
                        // reservationScheduleConverter.
                        _tmpReservationWorkSchedule = reservationScheduleConverter.fromJson(_tmp_4);
                        final app.shop.preorder.ShopPreOrderPaymentOptions _tmpPreOrderPaymentOptions;
                        // The payment options are null only when all nine payment columns are
                        // NULL. Inside, each of in-place, in-delivery and takeaway is null only
                        // when its own three columns are all NULL.
                        if (cursor.isNull(_cursorIndexOfPaymentInPlaceByCash) && cursor.isNull(_cursorIndexOfPaymentInPlaceByCard) && cursor.isNull(_cursorIndexOfPaymentInPlaceOnline) && cursor.isNull(_cursorIndexOfPaymentInDeliveryByCash) && cursor.isNull(_cursorIndexOfPaymentInDeliveryByCard) && cursor.isNull(_cursorIndexOfPaymentInDeliveryOnline) && cursor.isNull(_cursorIndexOfPaymentInTakeawayByCash) && cursor.isNull(_cursorIndexOfPaymentInTakeawayByCard) && cursor.isNull(_cursorIndexOfPaymentInTakeawayOnline)) {
                            _tmpPreOrderPaymentOptions = null;
                        } else {
                            final ShopPreOrderPaymentOption _tmpInPlace;
                            // If only by_cash is stored, for example as 1, the result is an option
                            // with true, null and null, not a null option.
                            if (cursor.isNull(_cursorIndexOfPaymentInPlaceByCash) && cursor.isNull(_cursorIndexOfPaymentInPlaceByCard) && cursor.isNull(_cursorIndexOfPaymentInPlaceOnline)) {
                                _tmpInPlace = null;
                            } else {
                                final Boolean _tmpByCash;
                                final Integer _tmp_5;
                                if (cursor.isNull(_cursorIndexOfPaymentInPlaceByCash)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = cursor.getInt(_cursorIndexOfPaymentInPlaceByCash);
                                }
                                if (_tmp_5 == null) {
                                    _tmpByCash = null;
                                } else {
                                    _tmpByCash = _tmp_5 != 0;
                                }
                                final Boolean _tmpByCard;
                                final Integer _tmp_6;
                                if (cursor.isNull(_cursorIndexOfPaymentInPlaceByCard)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = cursor.getInt(_cursorIndexOfPaymentInPlaceByCard);
                                }
                                if (_tmp_6 == null) {
                                    _tmpByCard = null;
                                } else {
                                    _tmpByCard = _tmp_6 != 0;
                                }
                                final Boolean _tmpIsOnlinePayment;
                                final Integer _tmp_7;
                                if (cursor.isNull(_cursorIndexOfPaymentInPlaceOnline)) {
                                    _tmp_7 = null;
                                } else {
                                    _tmp_7 = cursor.getInt(_cursorIndexOfPaymentInPlaceOnline);
                                }
                                if (_tmp_7 == null) {
                                    _tmpIsOnlinePayment = null;
                                } else {
                                    _tmpIsOnlinePayment = _tmp_7 != 0;
                                }
                                _tmpInPlace = new ShopPreOrderPaymentOption(_tmpByCash, _tmpByCard, _tmpIsOnlinePayment);
                            }
                            final ShopPreOrderPaymentOption _tmpInDelivery;
                            if (cursor.isNull(_cursorIndexOfPaymentInDeliveryByCash) && cursor.isNull(_cursorIndexOfPaymentInDeliveryByCard) && cursor.isNull(_cursorIndexOfPaymentInDeliveryOnline)) {
                                _tmpInDelivery = null;
                            } else {
                                final Integer _tmp_8;
                                if (cursor.isNull(_cursorIndexOfPaymentInDeliveryByCash)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = cursor.getInt(_cursorIndexOfPaymentInDeliveryByCash);
                                }
                                final Boolean _tmpByCash1;
                                if (_tmp_8 == null) {
                                    _tmpByCash1 = null;
                                } else {
                                    _tmpByCash1 = _tmp_8 != 0;
                                }
                                final Integer _tmp_9;
                                if (cursor.isNull(_cursorIndexOfPaymentInDeliveryByCard)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = cursor.getInt(_cursorIndexOfPaymentInDeliveryByCard);
                                }
                                final Boolean _tmpByCard1;
                                if (_tmp_9 == null) {
                                    _tmpByCard1 = null;
                                } else {
                                    _tmpByCard1 = _tmp_9 != 0;
                                }
                                final Boolean _tmpIsOnlinePayment_1;
                                final Integer _tmp_10;
                                if (cursor.isNull(_cursorIndexOfPaymentInDeliveryOnline)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = cursor.getInt(_cursorIndexOfPaymentInDeliveryOnline);
                                }
                                if (_tmp_10 == null) {
                                    _tmpIsOnlinePayment_1 = null;
                                } else {
                                    _tmpIsOnlinePayment_1 = _tmp_10 != 0;
                                }
                                _tmpInDelivery = new ShopPreOrderPaymentOption(_tmpByCash1, _tmpByCard1, _tmpIsOnlinePayment_1);
                            }
                            final ShopPreOrderPaymentOption _tmpInTakeaway;
                            if (cursor.isNull(_cursorIndexOfPaymentInTakeawayByCash) && cursor.isNull(_cursorIndexOfPaymentInTakeawayByCard) && cursor.isNull(_cursorIndexOfPaymentInTakeawayOnline)) {
                                _tmpInTakeaway = null;
                            } else {
                                final Integer _tmp_11;
                                if (cursor.isNull(_cursorIndexOfPaymentInTakeawayByCash)) {
                                    _tmp_11 = null;
                                } else {
                                    _tmp_11 = cursor.getInt(_cursorIndexOfPaymentInTakeawayByCash);
                                }
                                final Boolean _tmpByCash2;
                                if (_tmp_11 == null) {
                                    _tmpByCash2 = null;
                                } else {
                                    _tmpByCash2 = _tmp_11 != 0;
                                }
                                final Integer _tmp_12;
                                if (cursor.isNull(_cursorIndexOfPaymentInTakeawayByCard)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = cursor.getInt(_cursorIndexOfPaymentInTakeawayByCard);
                                }
                                final Boolean _tmpByCard2;
                                if (_tmp_12 == null) {
                                    _tmpByCard2 = null;
                                } else {
                                    _tmpByCard2 = _tmp_12 != 0;
                                }
                                final Boolean _tmpIsOnlinePayment_2;
                                final Integer _tmp_13;
                                if (cursor.isNull(_cursorIndexOfPaymentInTakeawayOnline)) {
                                    _tmp_13 = null;
                                } else {
                                    _tmp_13 = cursor.getInt(_cursorIndexOfPaymentInTakeawayOnline);
                                }
                                if (_tmp_13 == null) {
                                    _tmpIsOnlinePayment_2 = null;
                                } else {
                                    _tmpIsOnlinePayment_2 = _tmp_13 != 0;
                                }
                                _tmpInTakeaway = new ShopPreOrderPaymentOption(_tmpByCash2, _tmpByCard2, _tmpIsOnlinePayment_2);
                            }
                            // The constructor argument order here is in-place, in-delivery,
                            // takeaway. Swapping them would silently attach one mode's payment
                            // rules to another.
                            _tmpPreOrderPaymentOptions = new app.shop.preorder.ShopPreOrderPaymentOptions(_tmpInPlace, _tmpInDelivery, _tmpInTakeaway);
                        }
                        final PreOrderDeliveryOptions _tmpDeliveryOptions;
                        // The delivery options are null only when all three expected-readiness
                        // columns are NULL. Each mode is then built only when its own column has a
                        // value.
                        if (cursor.isNull(_cursorIndexOfDeliveryOptionInPlaceExpectedReadiness) && cursor.isNull(_cursorIndexOfDeliveryOptionInDeliveryExpectedReadiness) && cursor.isNull(_cursorIndexOfDeliveryOptionInTakeawayExpectedReadiness)) {
                            _tmpDeliveryOptions = null;
                        } else {
                            final ShopPreOrderDeliveryOption _tmpInPlace_1;
                            if (cursor.isNull(_cursorIndexOfDeliveryOptionInPlaceExpectedReadiness)) {
                                _tmpInPlace_1 = null;
                            } else {
                                final Integer _tmpExpectedReadiness;
                                if (cursor.isNull(_cursorIndexOfDeliveryOptionInPlaceExpectedReadiness)) {
                                    _tmpExpectedReadiness = null;
                                } else {
                                    _tmpExpectedReadiness = cursor.getInt(_cursorIndexOfDeliveryOptionInPlaceExpectedReadiness);
                                }
                                // The readiness value is kept as a nullable Integer.
                                _tmpInPlace_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness);
                            }
                            final ShopPreOrderDeliveryOption _tmpInDelivery_1;
                            if (cursor.isNull(_cursorIndexOfDeliveryOptionInDeliveryExpectedReadiness)) {
                                _tmpInDelivery_1 = null;
                            } else {
                                final Integer _tmpExpectedReadiness_1;
                                if (cursor.isNull(_cursorIndexOfDeliveryOptionInDeliveryExpectedReadiness)) {
                                    _tmpExpectedReadiness_1 = null;
                                } else {
                                    _tmpExpectedReadiness_1 = cursor.getInt(_cursorIndexOfDeliveryOptionInDeliveryExpectedReadiness);
                                }
                                _tmpInDelivery_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_1);
                            }
                            final ShopPreOrderDeliveryOption _tmpInTakeaway_1;
                            if (cursor.isNull(_cursorIndexOfDeliveryOptionInTakeawayExpectedReadiness)) {
                                _tmpInTakeaway_1 = null;
                            } else {
                                final Integer _tmpExpectedReadiness_2;
                                if (cursor.isNull(_cursorIndexOfDeliveryOptionInTakeawayExpectedReadiness)) {
                                    _tmpExpectedReadiness_2 = null;
                                } else {
                                    _tmpExpectedReadiness_2 = cursor.getInt(_cursorIndexOfDeliveryOptionInTakeawayExpectedReadiness);
                                }
                                _tmpInTakeaway_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_2);
                            }
                            // The constructor argument order is in-place, in-delivery, takeaway,
                            // matching the order of the columns read above.
                            _tmpDeliveryOptions = new PreOrderDeliveryOptions(_tmpInPlace_1, _tmpInDelivery_1, _tmpInTakeaway_1);
                        }
                        final ReservationConfiguration _tmpReservationConfiguration;
                        // The reservation configuration is null only when all four of its columns
                        // are NULL.
                        if (cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount) && cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount) && cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime) && cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
                            _tmpReservationConfiguration = null;
                        } else {
                            final Integer _tmpMinGuestsCount;
                            if (cursor.isNull(_cursorIndexOfReservationConfigurationMinGuestsCount)) {
                                _tmpMinGuestsCount = null;
                            } else {
                                _tmpMinGuestsCount = cursor.getInt(_cursorIndexOfReservationConfigurationMinGuestsCount);
                            }
                            final Integer _tmpMaxGuestsCount;
                            if (cursor.isNull(_cursorIndexOfReservationConfigurationMaxGuestsCount)) {
                                _tmpMaxGuestsCount = null;
                            } else {
                                _tmpMaxGuestsCount = cursor.getInt(_cursorIndexOfReservationConfigurationMaxGuestsCount);
                            }
                            final Integer _tmpMinReservationTime;
                            if (cursor.isNull(_cursorIndexOfReservationConfigurationMinReservationTime)) {
                                _tmpMinReservationTime = null;
                            } else {
                                _tmpMinReservationTime = cursor.getInt(_cursorIndexOfReservationConfigurationMinReservationTime);
                            }
                            // fully_reserved is a 0/1 flag; the guest counts and minimum time
                            // above are kept as plain Integers.
                            final Boolean _tmpFullyReserved;
                            final Integer _tmp_14;
                            if (cursor.isNull(_cursorIndexOfReservationConfigurationFullyReserved)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = cursor.getInt(_cursorIndexOfReservationConfigurationFullyReserved);
                            }
                            if (_tmp_14 == null) {
                                _tmpFullyReserved = null;
                            } else {
                                _tmpFullyReserved = _tmp_14 != 0;
                            }
                            _tmpReservationConfiguration = new ReservationConfiguration(_tmpMinGuestsCount, _tmpMaxGuestsCount, _tmpMinReservationTime, _tmpFullyReserved);
                        }
                        // The fourteen arguments are positional and several share a type.
                        // Reordering them would compile but put values into the wrong fields.
                        _tmpShopPermissions = new ShopPermissions(_tmpCashback, _tmpIsBookingAllowed1, _tmpIsPreOrderAllowed1, _tmpIsDeliveryAllowed1, _tmpIsTakeawayAllowed1, _tmpIsInPlaceAllowed1, _tmpIsOnlinePaymentAvailable1, _tmpPreOrderPaymentOptions, _tmpDeliveryOptions, _tmpMinimalAmount, _tmpPossiblePrices, _tmpAvailableWorkSchedule, _tmpReservationConfiguration, _tmpReservationWorkSchedule);
                    }
                    final BookingParams _tmpDetails;
                    // The booking params are null only when all nine booking columns are NULL.
                    if (cursor.isNull(_cursorIndexOfBookingParamDate) && cursor.isNull(_cursorIndexOfBookingParamTimeFrom) && cursor.isNull(_cursorIndexOfBookingParamTimeTo) && cursor.isNull(_cursorIndexOfBookingParamReserveOneTable) && cursor.isNull(_cursorIndexOfBookingParamGuestsCount) && cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount) && cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag) && cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag) && cursor.isNull(_cursorIndexOfBookingParamComment)) {
                        _tmpDetails = null;
                    } else {
                        final String _tmpDate;
                        if (cursor.isNull(_cursorIndexOfBookingParamDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = cursor.getString(_cursorIndexOfBookingParamDate);
                        }
                        final String _tmpTimeFrom;
                        if (cursor.isNull(_cursorIndexOfBookingParamTimeFrom)) {
                            _tmpTimeFrom = null;
                        } else {
                            _tmpTimeFrom = cursor.getString(_cursorIndexOfBookingParamTimeFrom);
                        }
                        final String _tmpTimeTo;
                        if (cursor.isNull(_cursorIndexOfBookingParamTimeTo)) {
                            _tmpTimeTo = null;
                        } else {
                            _tmpTimeTo = cursor.getString(_cursorIndexOfBookingParamTimeTo);
                        }
                        final Boolean _tmpReserveOneTable;
                        final Integer _tmp_15;
                        if (cursor.isNull(_cursorIndexOfBookingParamReserveOneTable)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = cursor.getInt(_cursorIndexOfBookingParamReserveOneTable);
                        }
                        if (_tmp_15 == null) {
                            _tmpReserveOneTable = null;
                        } else {
                            _tmpReserveOneTable = _tmp_15 != 0;
                        }
                        // Guest counts are stored and read as text, not as integers.
                        final String _tmpGuestsCount;
                        if (cursor.isNull(_cursorIndexOfBookingParamGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = cursor.getString(_cursorIndexOfBookingParamGuestsCount);
                        }
                        final String _tmpChildGuestsCount;
                        if (cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = cursor.getString(_cursorIndexOfBookingParamChildGuestsCount);
                        }
                        final Boolean _tmpPreOrderFlag;
                        final Integer _tmp_16;
                        if (cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = cursor.getInt(_cursorIndexOfBookingParamPreOrderFlag);
                        }
                        if (_tmp_16 == null) {
                            _tmpPreOrderFlag = null;
                        } else {
                            _tmpPreOrderFlag = _tmp_16 != 0;
                        }
                        final Boolean _tmpSmokingPlaceFlag;
                        final Integer _tmp_17;
                        if (cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = cursor.getInt(_cursorIndexOfBookingParamSmokingPlaceFlag);
                        }
                        if (_tmp_17 == null) {
                            _tmpSmokingPlaceFlag = null;
                        } else {
                            _tmpSmokingPlaceFlag = _tmp_17 != 0;
                        }
                        final String _tmpComment;
                        if (cursor.isNull(_cursorIndexOfBookingParamComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = cursor.getString(_cursorIndexOfBookingParamComment);
                        }
                        _tmpDetails = new BookingParams(_tmpDate, _tmpTimeFrom, _tmpTimeTo, _tmpReserveOneTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpPreOrderFlag, _tmpSmokingPlaceFlag, _tmpComment);
                    }
                    final ShopPreOrderParams _tmpStats;
                    // The pre-order params are null only when all seventeen pre-order columns are
                    // NULL.
                    if (cursor.isNull(_cursorIndexOfPreOrderParamDate) && cursor.isNull(_cursorIndexOfPreOrderParamTime) && cursor.isNull(_cursorIndexOfPreOrderParamComment) && cursor.isNull(_cursorIndexOfDeliveryType) && cursor.isNull(_cursorIndexOfStreetName) && cursor.isNull(_cursorIndexOfHouseNumber) && cursor.isNull(_cursorIndexOfHouseEntrance) && cursor.isNull(_cursorIndexOfIntercomCode) && cursor.isNull(_cursorIndexOfFloorNumber) && cursor.isNull(_cursorIndexOfOfficeNumber) && cursor.isNull(_cursorIndexOfTableNumber) && cursor.isNull(_cursorIndexOfPersonsCount) && cursor.isNull(_cursorIndexOfPaymentMethod) && cursor.isNull(_cursorIndexOfUseBonuses) && cursor.isNull(_cursorIndexOfBonusesAmount) && cursor.isNull(_cursorIndexOfPaymentBanknote) && cursor.isNull(_cursorIndexOfOperatorCallback)) {
                        _tmpStats = null;
                    } else {
                        final String _tmpDate_1;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamDate)) {
                            _tmpDate_1 = null;
                        } else {
                            _tmpDate_1 = cursor.getString(_cursorIndexOfPreOrderParamDate);
                        }
                        final String _tmpTime;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = cursor.getString(_cursorIndexOfPreOrderParamTime);
                        }
                        final String _tmpComment_1;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamComment)) {
                            _tmpComment_1 = null;
                        } else {
                            _tmpComment_1 = cursor.getString(_cursorIndexOfPreOrderParamComment);
                        }
                        final String _tmp_18;
                        if (cursor.isNull(_cursorIndexOfDeliveryType)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = cursor.getString(_cursorIndexOfDeliveryType);
                        }
                        final PreOrderDeliveryType _tmpDeliveryType;
                        // The delivery type, payment method and operator callback are stored as
                        // text and turned into their types by the converters. A NULL column
                        // reaches the converter as null.
                        _tmpDeliveryType = deliveryTypeConverter.fromJson(_tmp_18);
                        final String _tmpStreetName;
                        if (cursor.isNull(_cursorIndexOfStreetName)) {
                            _tmpStreetName = null;
                        } else {
                            _tmpStreetName = cursor.getString(_cursorIndexOfStreetName);
                        }
                        final String _tmpHouseNumber;
                        if (cursor.isNull(_cursorIndexOfHouseNumber)) {
                            _tmpHouseNumber = null;
                        } else {
                            _tmpHouseNumber = cursor.getString(_cursorIndexOfHouseNumber);
                        }
                        final String _tmpHouseEntrance;
                        if (cursor.isNull(_cursorIndexOfHouseEntrance)) {
                            _tmpHouseEntrance = null;
                        } else {
                            _tmpHouseEntrance = cursor.getString(_cursorIndexOfHouseEntrance);
                        }
                        final String _tmpIntercomCode;
                        if (cursor.isNull(_cursorIndexOfIntercomCode)) {
                            _tmpIntercomCode = null;
                        } else {
                            _tmpIntercomCode = cursor.getString(_cursorIndexOfIntercomCode);
                        }
                        final String _tmpFloorNumber;
                        if (cursor.isNull(_cursorIndexOfFloorNumber)) {
                            _tmpFloorNumber = null;
                        } else {
                            _tmpFloorNumber = cursor.getString(_cursorIndexOfFloorNumber);
                        }
                        final String _tmpOfficeNumber;
                        if (cursor.isNull(_cursorIndexOfOfficeNumber)) {
                            _tmpOfficeNumber = null;
                        } else {
                            _tmpOfficeNumber = cursor.getString(_cursorIndexOfOfficeNumber);
                        }
                        final String _tmpTableNumber;
                        if (cursor.isNull(_cursorIndexOfTableNumber)) {
                            _tmpTableNumber = null;
                        } else {
                            _tmpTableNumber = cursor.getString(_cursorIndexOfTableNumber);
                        }
                        // The persons count, floor, office and table numbers are read as text, so
                        // values such as "3a" are kept unchanged.
                        final String _tmpPersonsCount;
                        if (cursor.isNull(_cursorIndexOfPersonsCount)) {
                            _tmpPersonsCount = null;
                        } else {
                            _tmpPersonsCount = cursor.getString(_cursorIndexOfPersonsCount);
                        }
                        final String _tmp_19;
                        if (cursor.isNull(_cursorIndexOfPaymentMethod)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = cursor.getString(_cursorIndexOfPaymentMethod);
                        }
                        final PreOrderPaymentMethod _tmpPaymentMethod;
                        _tmpPaymentMethod = paymentMethodConverter.fromJson(_tmp_19);
                        final Boolean _tmpUseBonuses;
                        final Integer _tmp_20;
                        if (cursor.isNull(_cursorIndexOfUseBonuses)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = cursor.getInt(_cursorIndexOfUseBonuses);
                        }
                        if (_tmp_20 == null) {
                            _tmpUseBonuses = null;
                        } else {
                            _tmpUseBonuses = _tmp_20 != 0;
                        }
                        final String _tmpBonusesAmount;
                        if (cursor.isNull(_cursorIndexOfBonusesAmount)) {
                            _tmpBonusesAmount = null;
                        } else {
                            _tmpBonusesAmount = cursor.getString(_cursorIndexOfBonusesAmount);
                        }
                        final String _tmpPaymentBanknote;
                        if (cursor.isNull(_cursorIndexOfPaymentBanknote)) {
                            _tmpPaymentBanknote = null;
                        } else {
                            _tmpPaymentBanknote = cursor.getString(_cursorIndexOfPaymentBanknote);
                        }
                        final String _tmp_21;
                        if (cursor.isNull(_cursorIndexOfOperatorCallback)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = cursor.getString(_cursorIndexOfOperatorCallback);
                        }
                        final PreOrderOperatorCallback _tmpOperatorCallback;
                        _tmpOperatorCallback = operatorCallbackConverter.fromJson(_tmp_21);
                        _tmpStats = new ShopPreOrderParams(_tmpDate_1, _tmpTime, _tmpComment_1, _tmpDeliveryType, _tmpStreetName, _tmpHouseNumber, _tmpHouseEntrance, _tmpIntercomCode, _tmpFloorNumber, _tmpOfficeNumber, _tmpTableNumber, _tmpPersonsCount, _tmpPaymentMethod, _tmpUseBonuses, _tmpBonusesAmount, _tmpPaymentBanknote, _tmpOperatorCallback);
                    }
                    // The Shop constructor does not take selected, position, details or stats.
                    // Those four are assigned on the object right after it is created.
                    _item = new Shop(_tmpId, _tmpName, _tmpAbout, _tmpAddress, _tmpLocation, _tmpSchedule, _tmpContacts, _tmpIsPending1, _tmpShopPermissions, _tmpThumbLogoUrl, _tmpThumbPhotoUrl, _tmpThumbPhotoUrls_1, _tmpServices, _tmpDistance);
                    final boolean _tmpIsCurrent;
                    // is_current and index_in_response are read without a null check, unlike most
                    // other columns, so they are expected to be non-null in every row. Any
                    // non-zero is_current marks the shop as selected.
                    _tmpIsCurrent = cursor.getInt(_cursorIndexOfIsCurrent) != 0;
                    _item.selected = _tmpIsCurrent;
                    // The position comes from the stored index_in_response column, not from the
                    // row's place in this query. It can therefore differ from the distance-based
                    // ORDER BY.
                    _item.position = cursor.getInt(_cursorIndexOfIndexInResponse);
                    // The booking and pre-order groups are attached after construction and stay
                    // null when all of their columns are NULL.
                    _item.setDetails(_tmpDetails);
                    _item.setStats(_tmpStats);
                    _resultList.add(_item);
                }
                return _resultList;
            }
        };
    }


  @Override
  public PagingSource<Integer, Shop> searchShopsPagingSource(int cityId, Integer chainId,
      boolean followedChainsOnly, String searchQuery) {
    // The WHERE clause tests shopChain.city_id, so a shop with no cities_chains_shops row for the
    // city never appears, even though the join is LEFT. The query takes seven positional
    // parameters, and some values fill two of them, so the bind calls below must follow the order
    // of the ? marks here. DESC applies to shop.id only: distance ascends, and among equal
    // distances the higher id comes first.
    final String _sql = "\n"
            + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
            + "        LEFT JOIN cities_chains_shops AS shopChain\n"
            + "        ON shop.id = shopChain.shop_id\n"
            + "        WHERE shopChain.city_id = ?\n"
            + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
            + "        AND (? OR shopChain.is_pending_shop = ?)\n"
            + "        AND (shop.address LIKE '%' || ? || '%' OR shop.name LIKE '%' || ? || '%')\n"
            + "        ORDER BY shop.distance, shop.id DESC\n"
            + "        ";
    // The count 7 must equal the number of ? marks in _sql. A new filter needs this number raised
    // and its binds added at the matching positions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    // Parameters 2 and 3 both carry chainId. With null, "? IS NULL" holds and no chain filter
    // applies. With, say, 5, only rows whose chain_id is 5 pass.
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chainId);
    }
    _argIndex = 3;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chainId);
    }
    _argIndex = 4;
    // Parameters 4 and 5 both carry followedChainsOnly as 1 or 0. With true the first term is 1,
    // so every row passes this clause. With false the clause becomes is_pending_shop = 0, so only
    // rows not marked pending remain.
    final int _tmp = followedChainsOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = followedChainsOnly ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    // Parameters 6 and 7 both carry the search text, which is matched as a substring of either
    // address or name. A null query makes '%' || NULL || '%' NULL, so LIKE is never true and the
    // result is empty. A % or _ typed into the query acts as a LIKE wildcard, and SQLite's LIKE
    // ignores case only for ASCII letters.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 7;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Room watches the tables named here, and a write to shops or cities_chains_shops invalidates
    // this source so the pager reloads. If the query ever reads another table, that table must be
    // added to this list. Pages are cut by wrapping the query in LIMIT and OFFSET, so the order
    // must be stable. The id tiebreak keeps shops at equal distance from moving between pages.
    return new LimitOffsetPagingSource<Shop>(_statement, __db, "shops", "cities_chains_shops") {
      @Override
      @NonNull
      public List<Shop> convertRows(@NonNull final Cursor cursor) {
        // Column indexes are looked up by name once per page, not once per row. Every embedded
        // object below follows one rule: it is built when at least one of its columns is non-null,
        // and it is left null when all of them are null.
        final int _cursorIndexOfIsCurrent = CursorColumns.getColumnIndex(cursor, "is_current");
        final int _cursorIndexOfId = CursorColumns.getColumnIndex(cursor, "id");
        final int _cursorIndexOfName = CursorColumns.getColumnIndex(cursor, "name");
        final int _cursorIndexOfAbout = CursorColumns.getColumnIndex(cursor, "about");
        final int _cursorIndexOfAddress = CursorColumns.getColumnIndex(cursor, "address");
        final int _cursorIndexOfWorkSchedule = CursorColumns.getColumnIndex(cursor, "schedule");
        final int _cursorIndexOfIsPending = CursorColumns.getColumnIndex(cursor, "is_pending");
        final int _cursorIndexOfThumbLogoUrl = CursorColumns.getColumnIndex(cursor, "thumb_logo_url");
        final int _cursorIndexOfThumbPhotoUrl = CursorColumns.getColumnIndex(cursor, "thumb_photo_url");
        final int _cursorIndexOfThumbPhotoUrls = CursorColumns.getColumnIndex(cursor, "thumb_photo_urls");
        final int _cursorIndexOfServices = CursorColumns.getColumnIndex(cursor, "services");
        final int _cursorIndexOfDistance = CursorColumns.getColumnIndex(cursor, "distance");
        final int _cursorIndexOfIsCurrent_1 = CursorColumns.getColumnIndex(cursor, "is_current");
        final int _cursorIndexOfIndexInResponse = CursorColumns.getColumnIndex(cursor, "index_in_response");
        final int _cursorIndexOfLatitude = CursorColumns.getColumnIndex(cursor, "location_lat");
        final int _cursorIndexOfLongitude = CursorColumns.getColumnIndex(cursor, "location_lng");
        final int _cursorIndexOfPhone = CursorColumns.getColumnIndex(cursor, "contact_phone");
        final int _cursorIndexOfHomePageUrl = CursorColumns.getColumnIndex(cursor, "contact_home_page_url");
        final int _cursorIndexOfFacebookPageUrl = CursorColumns.getColumnIndex(cursor, "contact_facebook_page_url");
        final int _cursorIndexOfInstagramPageUrl = CursorColumns.getColumnIndex(cursor, "contact_instagram_page_url");
        final int _cursorIndexOfCashBack = CursorColumns.getColumnIndex(cursor, "permission_cash_back");
        final int _cursorIndexOfIsBookingAllowed = CursorColumns.getColumnIndex(cursor, "permission_is_booking_allowed");
        final int _cursorIndexOfIsPreOrderAllowed = CursorColumns.getColumnIndex(cursor, "permission_is_pre_order_allowed");
        final int _cursorIndexOfIsDeliveryAllowed = CursorColumns.getColumnIndex(cursor, "permission_is_delivery_allowed");
        final int _cursorIndexOfIsTakeawayAllowed = CursorColumns.getColumnIndex(cursor, "permission_is_takeaway_allowed");
        final int _cursorIndexOfIsInPlaceAllowed = CursorColumns.getColumnIndex(cursor, "permission_is_in_place_allowed");
        final int _cursorIndexOfIsOnlinePaymentAvailable = CursorColumns.getColumnIndex(cursor, "permission_is_online_payment_available");
        final int _cursorIndexOfPreOrderDeliveryMinimalAmount = CursorColumns.getColumnIndex(cursor, "permission_pre_order_delivery_minimal_amount");
        final int _cursorIndexOfPreOrderDeliveryPossiblePrices = CursorColumns.getColumnIndex(cursor, "permission_pre_order_delivery_possible_prices");
        final int _cursorIndexOfPreOrderAvailableWorkSchedule = CursorColumns.getColumnIndex(cursor, "permission_pre_order_available_work_schedule");
        final int _cursorIndexOfReservationWorkSchedule = CursorColumns.getColumnIndex(cursor, "permission_reservation_work_schedule");
        final int _cursorIndexOfInPlaceByCash = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
        final int _cursorIndexOfInPlaceByCard = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
        final int _cursorIndexOfInPlaceOnline = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_place_online");
        final int _cursorIndexOfInDeliveryByCash = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
        final int _cursorIndexOfInDeliveryByCard = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
        final int _cursorIndexOfInDeliveryOnline = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
        final int _cursorIndexOfInTakeawayByCash = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
        final int _cursorIndexOfInTakeawayByCard = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
        final int _cursorIndexOfInTakeawayOnline = CursorColumns.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
        final int _cursorIndexOfTimeInPlaceExpectedReadiness = CursorColumns.getColumnIndex(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
        final int _cursorIndexOfTimeInDeliveryExpectedReadiness = CursorColumns.getColumnIndex(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
        final int _cursorIndexOfTimeInTakeawayExpectedReadiness = CursorColumns.getColumnIndex(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
        final int _cursorIndexOfMinGuestsCount = CursorColumns.getColumnIndex(cursor, "permission_reservation_configuration_min_guests_count");
        final int _cursorIndexOfMaxGuestsCount = CursorColumns.getColumnIndex(cursor, "permission_reservation_configuration_max_guests_count");
        final int _cursorIndexOfMinReservationTime = CursorColumns.getColumnIndex(cursor, "permission_reservation_configuration_min_reservation_time");
        final int _cursorIndexOfFullyReserved = CursorColumns.getColumnIndex(cursor, "permission_reservation_configuration_fully_reserved");
        final int _cursorIndexOfDate = CursorColumns.getColumnIndex(cursor, "booking_param_date");
        final int _cursorIndexOfTimeFrom = CursorColumns.getColumnIndex(cursor, "booking_param_time_from");
        final int _cursorIndexOfTimeUntil = CursorColumns.getColumnIndex(cursor, "booking_param_time_to");
        final int _cursorIndexOfReserveOneTable = CursorColumns.getColumnIndex(cursor, "booking_param_reserve_one_table");
        final int _cursorIndexOfGuestsCount = CursorColumns.getColumnIndex(cursor, "booking_param_guests_count");
        final int _cursorIndexOfChildGuestsCount = CursorColumns.getColumnIndex(cursor, "booking_param_child_guests_count");
        final int _cursorIndexOfIsPreOrderedExists = CursorColumns.getColumnIndex(cursor, "booking_param_pre_order_flag");
        final int _cursorIndexOfIsSmokingPlaceNeeds = CursorColumns.getColumnIndex(cursor, "booking_param_smoking_place_flag");
        final int _cursorIndexOfBookingComment = CursorColumns.getColumnIndex(cursor, "booking_param_comment");
        final int _cursorIndexOfDate_1 = CursorColumns.getColumnIndex(cursor, "pre_order_param_date");
        final int _cursorIndexOfTime = CursorColumns.getColumnIndex(cursor, "pre_order_param_time");
        final int _cursorIndexOfComment = CursorColumns.getColumnIndex(cursor, "pre_order_param_comment");
        final int _cursorIndexOfDeliveryType = CursorColumns.getColumnIndex(cursor, "pre_order_param_delivery_type");
        final int _cursorIndexOfStreetName = CursorColumns.getColumnIndex(cursor, "pre_order_param_street_name");
        final int _cursorIndexOfHouseNumber = CursorColumns.getColumnIndex(cursor, "pre_order_param_house_number");
        final int _cursorIndexOfHouseEntrance = CursorColumns.getColumnIndex(cursor, "pre_order_param_house_entrance");
        final int _cursorIndexOfIntercomCode = CursorColumns.getColumnIndex(cursor, "pre_order_param_intercom_code");
        final int _cursorIndexOfFloorNumber = CursorColumns.getColumnIndex(cursor, "pre_order_param_floor_number");
        final int _cursorIndexOfOfficeNumber = CursorColumns.getColumnIndex(cursor, "pre_order_param_office_number");
        final int _cursorIndexOfTableNumber = CursorColumns.getColumnIndex(cursor, "pre_order_param_table_number");
        final int _cursorIndexOfPersonsCount = CursorColumns.getColumnIndex(cursor, "pre_order_param_persons_count");
        final int _cursorIndexOfPaymentMethod = CursorColumns.getColumnIndex(cursor, "pre_order_param_payment_method");
        final int _cursorIndexOfUseBonuses = CursorColumns.getColumnIndex(cursor, "pre_order_param_use_bonuses");
        final int _cursorIndexOfBonusesAmount = CursorColumns.getColumnIndex(cursor, "pre_order_param_bonuses_amount");
        final int _cursorIndexOfPaymentBanknote = CursorColumns.getColumnIndex(cursor, "pre_order_param_payment_banknote");
        final int _cursorIndexOfOperatorCallback = CursorColumns.getColumnIndex(cursor, "pre_order_param_operator_callback");
        // The list is presized to the cursor's row count, which is the size of the current page.
        final List<Shop> _result = new ArrayList<Shop>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Shop _item;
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
          final String _tmpAddress;
          if (cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpWorkSchedule;
          if (cursor.isNull(_cursorIndexOfWorkSchedule)) {
            _tmpWorkSchedule = null;
          } else {
            _tmpWorkSchedule = cursor.getString(_cursorIndexOfWorkSchedule);
          }
          // Flags are stored as integers and read three-way. NULL stays null, 0 becomes false, and
          // any other value such as 1 or 2 becomes true. Every Boolean column below follows this
          // pattern.
          final Boolean _tmpIsPending;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfIsPending)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfIsPending);
          }
          if (_tmp_2 == null) {
            _tmpIsPending = null;
          } else {
            _tmpIsPending = _tmp_2 != 0;
          }
          final String _tmpThumbLogoUrl;
          if (cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
            _tmpThumbLogoUrl = null;
          } else {
            _tmpThumbLogoUrl = cursor.getString(_cursorIndexOfThumbLogoUrl);
          }
          final String _tmpThumbPhotoUrl;
          if (cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
            _tmpThumbPhotoUrl = null;
          } else {
            _tmpThumbPhotoUrl = cursor.getString(_cursorIndexOfThumbPhotoUrl);
          }
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfThumbPhotoUrls);
          }
          final List<String> _tmpThumbPhotoUrls;
          // thumb_photo_urls is one stored string that splitCsv turns into a list. The services,
          // delivery prices, schedules and the pre-order type, payment and callback columns are
          // likewise stored as text and decoded by their converter fields. Each converter also
          // receives null when the column is NULL.
          _tmpThumbPhotoUrls = photoUrlsConverter.stringToList(_tmp_3);
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfServices)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfServices);
          }
          final List<ShopIcon> _tmpServices;
          _tmpServices = servicesConverter.fromJson(_tmp_4);
          final String _tmpDistance;
          if (cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = cursor.getString(_cursorIndexOfDistance);
          }
          final ShopLocation _tmp_5;
          // Location is null only when both lat and lng are null. If just one is present, the
          // other is a null field inside a non-null ShopLocation. Coordinates are kept as strings,
          // not numbers.
          if (!(cursor.isNull(_cursorIndexOfLatitude) && cursor.isNull(_cursorIndexOfLongitude))) {
            final String _tmpLat;
            if (cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLat = null;
            } else {
              _tmpLat = cursor.getString(_cursorIndexOfLatitude);
            }
            final String _tmpLng;
            if (cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLng = null;
            } else {
              _tmpLng = cursor.getString(_cursorIndexOfLongitude);
            }
            _tmp_5 = new ShopLocation(_tmpLat,_tmpLng);
          } else {
            _tmp_5 = null;
          }
          final Contacts _tmp_6;
          // Contacts follows the same rule: one non-null column among the four is enough to build
          // it.
          if (!(cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfHomePageUrl) && cursor.isNull(_cursorIndexOfFacebookPageUrl) && cursor.isNull(_cursorIndexOfInstagramPageUrl))) {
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
            _tmp_6 = new Contacts(_tmpPhone,_tmpHomePageUrl,_tmpFacebookPageUrl,_tmpInstagramPageUrl);
          } else {
            _tmp_6 = null;
          }
          final ShopPermissions _tmp_7;
          // Permissions is null only when all 27 of its columns are null, counting the nested
          // payment, delivery-time and reservation columns. One non-null column, such as cash_back
          // alone, yields a ShopPermissions whose other fields are null or whatever the converters
          // return for null text.
          if (!(cursor.isNull(_cursorIndexOfCashBack) && cursor.isNull(_cursorIndexOfIsBookingAllowed) && cursor.isNull(_cursorIndexOfIsPreOrderAllowed) && cursor.isNull(_cursorIndexOfIsDeliveryAllowed) && cursor.isNull(_cursorIndexOfIsTakeawayAllowed) && cursor.isNull(_cursorIndexOfIsInPlaceAllowed) && cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable) && cursor.isNull(_cursorIndexOfPreOrderDeliveryMinimalAmount) && cursor.isNull(_cursorIndexOfPreOrderDeliveryPossiblePrices) && cursor.isNull(_cursorIndexOfPreOrderAvailableWorkSchedule) && cursor.isNull(_cursorIndexOfReservationWorkSchedule) && cursor.isNull(_cursorIndexOfInPlaceByCash) && cursor.isNull(_cursorIndexOfInPlaceByCard) && cursor.isNull(_cursorIndexOfInPlaceOnline) && cursor.isNull(_cursorIndexOfInDeliveryByCash) && cursor.isNull(_cursorIndexOfInDeliveryByCard) && cursor.isNull(_cursorIndexOfInDeliveryOnline) && cursor.isNull(_cursorIndexOfInTakeawayByCash) && cursor.isNull(_cursorIndexOfInTakeawayByCard) && cursor.isNull(_cursorIndexOfInTakeawayOnline) && cursor.isNull(_cursorIndexOfTimeInPlaceExpectedReadiness) && cursor.isNull(_cursorIndexOfTimeInDeliveryExpectedReadiness) && cursor.isNull(_cursorIndexOfTimeInTakeawayExpectedReadiness) && cursor.isNull(_cursorIndexOfMinGuestsCount) && cursor.isNull(_cursorIndexOfMaxGuestsCount) && cursor.isNull(_cursorIndexOfMinReservationTime) && cursor.isNull(_cursorIndexOfFullyReserved))) {
            final Integer _tmpCashBack;
            if (cursor.isNull(_cursorIndexOfCashBack)) {
              _tmpCashBack = null;
            } else {
              _tmpCashBack = cursor.getInt(_cursorIndexOfCashBack);
            }
            final Boolean _tmpIsBookingAllowed;
            final Integer _tmp_8;
            if (cursor.isNull(_cursorIndexOfIsBookingAllowed)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getInt(_cursorIndexOfIsBookingAllowed);
            }
            if (_tmp_8 == null) {
              _tmpIsBookingAllowed = null;
            } else {
              _tmpIsBookingAllowed = _tmp_8 != 0;
            }
            final Boolean _tmpIsPreOrderAllowed;
            final Integer _tmp_9;
            if (cursor.isNull(_cursorIndexOfIsPreOrderAllowed)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = cursor.getInt(_cursorIndexOfIsPreOrderAllowed);
            }
            if (_tmp_9 == null) {
              _tmpIsPreOrderAllowed = null;
            } else {
              _tmpIsPreOrderAllowed = _tmp_9 != 0;
            }
            final Boolean _tmpIsDeliveryAllowed;
            final Integer _tmp_10;
            if (cursor.isNull(_cursorIndexOfIsDeliveryAllowed)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getInt(_cursorIndexOfIsDeliveryAllowed);
            }
            if (_tmp_10 == null) {
              _tmpIsDeliveryAllowed = null;
            } else {
              _tmpIsDeliveryAllowed = _tmp_10 != 0;
            }
            final Boolean _tmpIsTakeawayAllowed;
            final Integer _tmp_11;
            if (cursor.isNull(_cursorIndexOfIsTakeawayAllowed)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = cursor.getInt(_cursorIndexOfIsTakeawayAllowed);
            }
            if (_tmp_11 == null) {
              _tmpIsTakeawayAllowed = null;
            } else {
              _tmpIsTakeawayAllowed = _tmp_11 != 0;
            }
            final Boolean _tmpIsInPlaceAllowed;
            final Integer _tmp_12;
            if (cursor.isNull(_cursorIndexOfIsInPlaceAllowed)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getInt(_cursorIndexOfIsInPlaceAllowed);
            }
            if (_tmp_12 == null) {
              _tmpIsInPlaceAllowed = null;
            } else {
              _tmpIsInPlaceAllowed = _tmp_12 != 0;
            }
            final Boolean _tmpIsOnlinePaymentAvailable;
            final Integer _tmp_13;
            if (cursor.isNull(_cursorIndexOfIsOnlinePaymentAvailable)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = cursor.getInt(_cursorIndexOfIsOnlinePaymentAvailable);
            }
            if (_tmp_13 == null) {
              _tmpIsOnlinePaymentAvailable = null;
            } else {
              _tmpIsOnlinePaymentAvailable = _tmp_13 != 0;
            }
            final String _tmpPreOrderDeliveryMinimalAmount;
            if (cursor.isNull(_cursorIndexOfPreOrderDeliveryMinimalAmount)) {
              _tmpPreOrderDeliveryMinimalAmount = null;
            } else {
              _tmpPreOrderDeliveryMinimalAmount = cursor.getString(_cursorIndexOfPreOrderDeliveryMinimalAmount);
            }
            final String _tmp_14;
            if (cursor.isNull(_cursorIndexOfPreOrderDeliveryPossiblePrices)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = cursor.getString(_cursorIndexOfPreOrderDeliveryPossiblePrices);
            }
            final List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices;
            _tmpPreOrderDeliveryPossiblePrices = possiblePricesConverter.fromJson(_tmp_14);
            final String _tmp_15;
            if (cursor.isNull(_cursorIndexOfPreOrderAvailableWorkSchedule)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = cursor.getString(_cursorIndexOfPreOrderAvailableWorkSchedule);
            }
            final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule;
            _tmpPreOrderAvailableWorkSchedule = workScheduleConverter.fromJson(_tmp_15);
            final String _tmp_16;
            if (cursor.isNull(_cursorIndexOfReservationWorkSchedule)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = cursor.getString(_cursorIndexOfReservationWorkSchedule);
            }
            final List<ReservationSchedule> _tmpReservationSchedule;
            _tmpReservationSchedule = reservationScheduleConverter.fromJson(_tmp_16);
            final ShopPreOrderPaymentOptions _tmp_17;
            // The nine payment columns form three groups of three: in place, in delivery and in
            // takeaway. The outer object exists when any of the nine is set. Each group's
            // ShopPreOrderPaymentOption exists only when one of its own three columns is set. For
            // example, only in_delivery_by_card set to 1 gives a delivery option of (null, true,
            // null) and null for the other two groups.
            if (!(cursor.isNull(_cursorIndexOfInPlaceByCash) && cursor.isNull(_cursorIndexOfInPlaceByCard) && cursor.isNull(_cursorIndexOfInPlaceOnline) && cursor.isNull(_cursorIndexOfInDeliveryByCash) && cursor.isNull(_cursorIndexOfInDeliveryByCard) && cursor.isNull(_cursorIndexOfInDeliveryOnline) && cursor.isNull(_cursorIndexOfInTakeawayByCash) && cursor.isNull(_cursorIndexOfInTakeawayByCard) && cursor.isNull(_cursorIndexOfInTakeawayOnline))) {
              final ShopPreOrderPaymentOption _tmp_18;
              if (!(cursor.isNull(_cursorIndexOfInPlaceByCash) && cursor.isNull(_cursorIndexOfInPlaceByCard) && cursor.isNull(_cursorIndexOfInPlaceOnline))) {
                final Boolean _tmpByCash;
                final Integer _tmp_19;
                if (cursor.isNull(_cursorIndexOfInPlaceByCash)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = cursor.getInt(_cursorIndexOfInPlaceByCash);
                }
                if (_tmp_19 == null) {
                  _tmpByCash = null;
                } else {
                  _tmpByCash = _tmp_19 != 0;
                }
                final Boolean _tmpByCard;
                final Integer _tmp_20;
                if (cursor.isNull(_cursorIndexOfInPlaceByCard)) {
                  _tmp_20 = null;
                } else {
                  _tmp_20 = cursor.getInt(_cursorIndexOfInPlaceByCard);
                }
                if (_tmp_20 == null) {
                  _tmpByCard = null;
                } else {
                  _tmpByCard = _tmp_20 != 0;
                }
                final Boolean _tmpOnline;
                final Integer _tmp_21;
                if (cursor.isNull(_cursorIndexOfInPlaceOnline)) {
                  _tmp_21 = null;
                } else {
                  _tmp_21 = cursor.getInt(_cursorIndexOfInPlaceOnline);
                }
                if (_tmp_21 == null) {
                  _tmpOnline = null;
                } else {
                  _tmpOnline = _tmp_21 != 0;
                }
                _tmp_18 = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
              } else {
                _tmp_18 = null;
              }
              final ShopPreOrderPaymentOption _tmp_22;
              if (!(cursor.isNull(_cursorIndexOfInDeliveryByCash) && cursor.isNull(_cursorIndexOfInDeliveryByCard) && cursor.isNull(_cursorIndexOfInDeliveryOnline))) {
                final Boolean _tmpByCash_1;
                final Integer _tmp_23;
                if (cursor.isNull(_cursorIndexOfInDeliveryByCash)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = cursor.getInt(_cursorIndexOfInDeliveryByCash);
                }
                if (_tmp_23 == null) {
                  _tmpByCash_1 = null;
                } else {
                  _tmpByCash_1 = _tmp_23 != 0;
                }
                final Boolean _tmpByCard_1;
                final Integer _tmp_24;
                if (cursor.isNull(_cursorIndexOfInDeliveryByCard)) {
                  _tmp_24 = null;
                } else {
                  _tmp_24 = cursor.getInt(_cursorIndexOfInDeliveryByCard);
                }
                if (_tmp_24 == null) {
                  _tmpByCard_1 = null;
                } else {
                  _tmpByCard_1 = _tmp_24 != 0;
                }
                final Boolean _tmpOnline_1;
                final Integer _tmp_25;
                if (cursor.isNull(_cursorIndexOfInDeliveryOnline)) {
                  _tmp_25 = null;
                } else {
                  _tmp_25 = cursor.getInt(_cursorIndexOfInDeliveryOnline);
                }
                if (_tmp_25 == null) {
                  _tmpOnline_1 = null;
                } else {
                  _tmpOnline_1 = _tmp_25 != 0;
                }
                _tmp_22 = new ShopPreOrderPaymentOption(_tmpByCash_1,_tmpByCard_1,_tmpOnline_1);
              } else {
                _tmp_22 = null;
              }
              final ShopPreOrderPaymentOption _tmp_26;
              if (!(cursor.isNull(_cursorIndexOfInTakeawayByCash) && cursor.isNull(_cursorIndexOfInTakeawayByCard) && cursor.isNull(_cursorIndexOfInTakeawayOnline))) {
                final Boolean _tmpByCash_2;
                final Integer _tmp_27;
                if (cursor.isNull(_cursorIndexOfInTakeawayByCash)) {
                  _tmp_27 = null;
                } else {
                  _tmp_27 = cursor.getInt(_cursorIndexOfInTakeawayByCash);
                }
                if (_tmp_27 == null) {
                  _tmpByCash_2 = null;
                } else {
                  _tmpByCash_2 = _tmp_27 != 0;
                }
                final Boolean _tmpByCard_2;
                final Integer _tmp_28;
                if (cursor.isNull(_cursorIndexOfInTakeawayByCard)) {
                  _tmp_28 = null;
                } else {
                  _tmp_28 = cursor.getInt(_cursorIndexOfInTakeawayByCard);
                }
                if (_tmp_28 == null) {
                  _tmpByCard_2 = null;
                } else {
                  _tmpByCard_2 = _tmp_28 != 0;
                }
                final Boolean _tmpOnline_2;
                final Integer _tmp_29;
                if (cursor.isNull(_cursorIndexOfInTakeawayOnline)) {
                  _tmp_29 = null;
                } else {
                  _tmp_29 = cursor.getInt(_cursorIndexOfInTakeawayOnline);
                }
                if (_tmp_29 == null) {
                  _tmpOnline_2 = null;
                } else {
                  _tmpOnline_2 = _tmp_29 != 0;
                }
                _tmp_26 = new ShopPreOrderPaymentOption(_tmpByCash_2,_tmpByCard_2,_tmpOnline_2);
              } else {
                _tmp_26 = null;
              }
              _tmp_17 = new ShopPreOrderPaymentOptions(_tmp_18,_tmp_22,_tmp_26);
            } else {
              _tmp_17 = null;
            }
            final PreOrderDeliveryOptions _tmp_30;
            if (!(cursor.isNull(_cursorIndexOfTimeInPlaceExpectedReadiness) && cursor.isNull(_cursorIndexOfTimeInDeliveryExpectedReadiness) && cursor.isNull(_cursorIndexOfTimeInTakeawayExpectedReadiness))) {
              final ShopPreOrderDeliveryOption _tmp_31;
              // Each delivery-time option has a single column, so it is null exactly when its
              // expected-readiness value is null.
              if (!cursor.isNull(_cursorIndexOfTimeInPlaceExpectedReadiness)) {
                final Integer _tmpExpectedReadiness;
                if (cursor.isNull(_cursorIndexOfTimeInPlaceExpectedReadiness)) {
                  _tmpExpectedReadiness = null;
                } else {
                  _tmpExpectedReadiness = cursor.getInt(_cursorIndexOfTimeInPlaceExpectedReadiness);
                }
                _tmp_31 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness);
              } else {
                _tmp_31 = null;
              }
              final ShopPreOrderDeliveryOption _tmp_32;
              if (!cursor.isNull(_cursorIndexOfTimeInDeliveryExpectedReadiness)) {
                final Integer _tmpExpectedReadiness_1;
                if (cursor.isNull(_cursorIndexOfTimeInDeliveryExpectedReadiness)) {
                  _tmpExpectedReadiness_1 = null;
                } else {
                  _tmpExpectedReadiness_1 = cursor.getInt(_cursorIndexOfTimeInDeliveryExpectedReadiness);
                }
                _tmp_32 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_1);
              } else {
                _tmp_32 = null;
              }
              final ShopPreOrderDeliveryOption _tmp_33;
              if (!cursor.isNull(_cursorIndexOfTimeInTakeawayExpectedReadiness)) {
                final Integer _tmpExpectedReadiness_2;
                if (cursor.isNull(_cursorIndexOfTimeInTakeawayExpectedReadiness)) {
                  _tmpExpectedReadiness_2 = null;
                } else {
                  _tmpExpectedReadiness_2 = cursor.getInt(_cursorIndexOfTimeInTakeawayExpectedReadiness);
                }
                _tmp_33 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_2);
              } else {
                _tmp_33 = null;
              }
              _tmp_30 = new PreOrderDeliveryOptions(_tmp_31,_tmp_32,_tmp_33);
            } else {
              _tmp_30 = null;
            }
            final ReservationConfiguration _tmp_34;
            // Guest limits and minimum reservation time stay Integer, and fully_reserved is a
            // three-way Boolean. The configuration is null only when all four columns are null.
            if (!(cursor.isNull(_cursorIndexOfMinGuestsCount) && cursor.isNull(_cursorIndexOfMaxGuestsCount) && cursor.isNull(_cursorIndexOfMinReservationTime) && cursor.isNull(_cursorIndexOfFullyReserved))) {
              final Integer _tmpMinGuestsCount;
              if (cursor.isNull(_cursorIndexOfMinGuestsCount)) {
                _tmpMinGuestsCount = null;
              } else {
                _tmpMinGuestsCount = cursor.getInt(_cursorIndexOfMinGuestsCount);
              }
              final Integer _tmpMaxGuestsCount;
              if (cursor.isNull(_cursorIndexOfMaxGuestsCount)) {
                _tmpMaxGuestsCount = null;
              } else {
                _tmpMaxGuestsCount = cursor.getInt(_cursorIndexOfMaxGuestsCount);
              }
              final Integer _tmpMinReservationTime;
              if (cursor.isNull(_cursorIndexOfMinReservationTime)) {
                _tmpMinReservationTime = null;
              } else {
                _tmpMinReservationTime = cursor.getInt(_cursorIndexOfMinReservationTime);
              }
              final Boolean _tmpFullyReserved;
              final Integer _tmp_35;
              if (cursor.isNull(_cursorIndexOfFullyReserved)) {
                _tmp_35 = null;
              } else {
                _tmp_35 = cursor.getInt(_cursorIndexOfFullyReserved);
              }
              if (_tmp_35 == null) {
                _tmpFullyReserved = null;
              } else {
                _tmpFullyReserved = _tmp_35 != 0;
              }
              _tmp_34 = new ReservationConfiguration(_tmpMinGuestsCount,_tmpMaxGuestsCount,_tmpMinReservationTime,_tmpFullyReserved);
            } else {
              _tmp_34 = null;
            }
            _tmp_7 = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsInPlaceAllowed,_tmpIsOnlinePaymentAvailable,_tmp_17,_tmp_30,_tmpPreOrderDeliveryMinimalAmount,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderAvailableWorkSchedule,_tmp_34,_tmpReservationSchedule);
          } else {
            _tmp_7 = null;
          }
          final BookingParams _tmp_36;
          // Booking params come from the nine booking_param_* columns. Guest and child-guest
          // counts are read as strings, not numbers.
          if (!(cursor.isNull(_cursorIndexOfDate) && cursor.isNull(_cursorIndexOfTimeFrom) && cursor.isNull(_cursorIndexOfTimeUntil) && cursor.isNull(_cursorIndexOfReserveOneTable) && cursor.isNull(_cursorIndexOfGuestsCount) && cursor.isNull(_cursorIndexOfChildGuestsCount) && cursor.isNull(_cursorIndexOfIsPreOrderedExists) && cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds) && cursor.isNull(_cursorIndexOfBookingComment))) {
            final String _tmpDate;
            if (cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTimeFrom;
            if (cursor.isNull(_cursorIndexOfTimeFrom)) {
              _tmpTimeFrom = null;
            } else {
              _tmpTimeFrom = cursor.getString(_cursorIndexOfTimeFrom);
            }
            final String _tmpTimeUntil;
            if (cursor.isNull(_cursorIndexOfTimeUntil)) {
              _tmpTimeUntil = null;
            } else {
              _tmpTimeUntil = cursor.getString(_cursorIndexOfTimeUntil);
            }
            final Boolean _tmpReserveOneTable;
            final Integer _tmp_37;
            if (cursor.isNull(_cursorIndexOfReserveOneTable)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = cursor.getInt(_cursorIndexOfReserveOneTable);
            }
            if (_tmp_37 == null) {
              _tmpReserveOneTable = null;
            } else {
              _tmpReserveOneTable = _tmp_37 != 0;
            }
            final String _tmpGuestsCount;
            if (cursor.isNull(_cursorIndexOfGuestsCount)) {
              _tmpGuestsCount = null;
            } else {
              _tmpGuestsCount = cursor.getString(_cursorIndexOfGuestsCount);
            }
            final String _tmpChildGuestsCount;
            if (cursor.isNull(_cursorIndexOfChildGuestsCount)) {
              _tmpChildGuestsCount = null;
            } else {
              _tmpChildGuestsCount = cursor.getString(_cursorIndexOfChildGuestsCount);
            }
            final Boolean _tmpIsPreOrderedExists;
            final Integer _tmp_38;
            if (cursor.isNull(_cursorIndexOfIsPreOrderedExists)) {
              _tmp_38 = null;
            } else {
              _tmp_38 = cursor.getInt(_cursorIndexOfIsPreOrderedExists);
            }
            if (_tmp_38 == null) {
              _tmpIsPreOrderedExists = null;
            } else {
              _tmpIsPreOrderedExists = _tmp_38 != 0;
            }
            final Boolean _tmpIsSmokingPlaceNeeds;
            final Integer _tmp_39;
            if (cursor.isNull(_cursorIndexOfIsSmokingPlaceNeeds)) {
              _tmp_39 = null;
            } else {
              _tmp_39 = cursor.getInt(_cursorIndexOfIsSmokingPlaceNeeds);
            }
            if (_tmp_39 == null) {
              _tmpIsSmokingPlaceNeeds = null;
            } else {
              _tmpIsSmokingPlaceNeeds = _tmp_39 != 0;
            }
            final String _tmpBookingComment;
            if (cursor.isNull(_cursorIndexOfBookingComment)) {
              _tmpBookingComment = null;
            } else {
              _tmpBookingComment = cursor.getString(_cursorIndexOfBookingComment);
            }
            _tmp_36 = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeUntil,_tmpReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpIsPreOrderedExists,_tmpIsSmokingPlaceNeeds,_tmpBookingComment);
          } else {
            _tmp_36 = null;
          }
          final ShopPreOrderParams _tmp_40;
          // Pre-order params come from the 17 pre_order_param_* columns. Floor, office, table,
          // persons count and bonuses amount stay strings. Only use_bonuses is decoded as a flag.
          if (!(cursor.isNull(_cursorIndexOfDate_1) && cursor.isNull(_cursorIndexOfTime) && cursor.isNull(_cursorIndexOfComment) && cursor.isNull(_cursorIndexOfDeliveryType) && cursor.isNull(_cursorIndexOfStreetName) && cursor.isNull(_cursorIndexOfHouseNumber) && cursor.isNull(_cursorIndexOfHouseEntrance) && cursor.isNull(_cursorIndexOfIntercomCode) && cursor.isNull(_cursorIndexOfFloorNumber) && cursor.isNull(_cursorIndexOfOfficeNumber) && cursor.isNull(_cursorIndexOfTableNumber) && cursor.isNull(_cursorIndexOfPersonsCount) && cursor.isNull(_cursorIndexOfPaymentMethod) && cursor.isNull(_cursorIndexOfUseBonuses) && cursor.isNull(_cursorIndexOfBonusesAmount) && cursor.isNull(_cursorIndexOfPaymentBanknote) && cursor.isNull(_cursorIndexOfOperatorCallback))) {
            final String _tmpDate_1;
            if (cursor.isNull(_cursorIndexOfDate_1)) {
              _tmpDate_1 = null;
            } else {
              _tmpDate_1 = cursor.getString(_cursorIndexOfDate_1);
            }
            final String _tmpTime;
            if (cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpComment;
            if (cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = cursor.getString(_cursorIndexOfComment);
            }
            final PreOrderDeliveryType _tmpDeliveryType;
            final String _tmp_41;
            if (cursor.isNull(_cursorIndexOfDeliveryType)) {
              _tmp_41 = null;
            } else {
              _tmp_41 = cursor.getString(_cursorIndexOfDeliveryType);
            }
            _tmpDeliveryType = deliveryTypeConverter.fromJson(_tmp_41);
            final String _tmpStreetName;
            if (cursor.isNull(_cursorIndexOfStreetName)) {
              _tmpStreetName = null;
            } else {
              _tmpStreetName = cursor.getString(_cursorIndexOfStreetName);
            }
            final String _tmpHouseNumber;
            if (cursor.isNull(_cursorIndexOfHouseNumber)) {
              _tmpHouseNumber = null;
            } else {
              _tmpHouseNumber = cursor.getString(_cursorIndexOfHouseNumber);
            }
            final String _tmpHouseEntrance;
            if (cursor.isNull(_cursorIndexOfHouseEntrance)) {
              _tmpHouseEntrance = null;
            } else {
              _tmpHouseEntrance = cursor.getString(_cursorIndexOfHouseEntrance);
            }
            final String _tmpIntercomCode;
            if (cursor.isNull(_cursorIndexOfIntercomCode)) {
              _tmpIntercomCode = null;
            } else {
              _tmpIntercomCode = cursor.getString(_cursorIndexOfIntercomCode);
            }
            final String _tmpFloorNumber;
            if (cursor.isNull(_cursorIndexOfFloorNumber)) {
              _tmpFloorNumber = null;
            } else {
              _tmpFloorNumber = cursor.getString(_cursorIndexOfFloorNumber);
            }
            final String _tmpOfficeNumber;
            if (cursor.isNull(_cursorIndexOfOfficeNumber)) {
              _tmpOfficeNumber = null;
            } else {
              _tmpOfficeNumber = cursor.getString(_cursorIndexOfOfficeNumber);
            }
            final String _tmpTableNumber;
            if (cursor.isNull(_cursorIndexOfTableNumber)) {
              _tmpTableNumber = null;
            } else {
              _tmpTableNumber = cursor.getString(_cursorIndexOfTableNumber);
            }
            final String _tmpPersonsCount;
            if (cursor.isNull(_cursorIndexOfPersonsCount)) {
              _tmpPersonsCount = null;
            } else {
              _tmpPersonsCount = cursor.getString(_cursorIndexOfPersonsCount);
            }
            final PreOrderPaymentMethod _tmpPaymentMethod;
            final String _tmp_42;
            if (cursor.isNull(_cursorIndexOfPaymentMethod)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = cursor.getString(_cursorIndexOfPaymentMethod);
            }
            _tmpPaymentMethod = paymentMethodConverter.fromJson(_tmp_42);
            final Boolean _tmpUseBonuses;
            final Integer _tmp_43;
            if (cursor.isNull(_cursorIndexOfUseBonuses)) {
              _tmp_43 = null;
            } else {
              _tmp_43 = cursor.getInt(_cursorIndexOfUseBonuses);
            }
            if (_tmp_43 == null) {
              _tmpUseBonuses = null;
            } else {
              _tmpUseBonuses = _tmp_43 != 0;
            }
            final String _tmpBonusesAmount;
            if (cursor.isNull(_cursorIndexOfBonusesAmount)) {
              _tmpBonusesAmount = null;
            } else {
              _tmpBonusesAmount = cursor.getString(_cursorIndexOfBonusesAmount);
            }
            final String _tmpPaymentBanknote;
            if (cursor.isNull(_cursorIndexOfPaymentBanknote)) {
              _tmpPaymentBanknote = null;
            } else {
              _tmpPaymentBanknote = cursor.getString(_cursorIndexOfPaymentBanknote);
            }
            final PreOrderOperatorCallback _tmpOperatorCallback;
            final String _tmp_44;
            if (cursor.isNull(_cursorIndexOfOperatorCallback)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = cursor.getString(_cursorIndexOfOperatorCallback);
            }
            _tmpOperatorCallback = operatorCallbackConverter.fromJson(_tmp_44);
            _tmp_40 = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback);
          } else {
            _tmp_40 = null;
          }
          // The Shop constructor takes these values in this exact order. is_current,
          // index_in_response and the two parameter groups are set as fields after construction.
          _item = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmp_5,_tmpWorkSchedule,_tmp_6,_tmpIsPending,_tmp_7,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices,_tmpDistance);
          // "is_current" is both the joined alias and a column of shop.*
          final int _tmpIsCurrent;
          _tmpIsCurrent = cursor.getInt(_cursorIndexOfIsCurrent);
          _item.selected = _tmpIsCurrent != 0;
          final boolean _tmpIsCurrent_1;
          final int _tmp_45;
          // This is the second read of is_current and it runs last, so its value is what selected
          // keeps.
          _tmp_45 = cursor.getInt(_cursorIndexOfIsCurrent_1);
          _tmpIsCurrent_1 = _tmp_45 != 0;
          _item.selected = _tmpIsCurrent_1;
          // index_in_response is read into a primitive int with no null check, unlike the nullable
          // columns above.
          _item.position = cursor.getInt(_cursorIndexOfIndexInResponse);
          // details receives the booking params and stats receives the pre-order params.
          _item.setDetails(_tmp_36);
          _item.setStats(_tmp_40);
          _result.add(_item);
        }
        return _result;
      }
    };
  }


  @Override
  public Object loadCities(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally, after
        // endTransaction. This returns it to the pool even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCurrentShop.acquire();
        // This call must not run on a thread that is already inside a suspending Room transaction.
        // Room's assertion throws in that case, before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          // This line is reached only if the statement returned normally. An exception skips it,
          // and endTransaction then rolls the changes back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCurrentShop.release(_stmt);
        }
      }
    }, $completion);
  }


  @Override
  public Object insertChain(final Chain chain, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfChain.f(chain);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }


  @Override
  public Object loadChains(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // This line is reached only after executeUpdateDelete succeeded and the transaction was
          // marked successful.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }


    /**
     * Pages through shops linked to cityId, nearest first. chainId null means any chain. pending
     * true includes shops whatever their pending state, and false keeps only links whose
     * is_pending_shop is 0.
     */
    @Override
    public PagingSource<Integer, Shop> chainShopsPagingSource(int cityId, Integer chainId,
                                                              boolean pending) {
        // The LEFT JOIN keeps no unlinked shops. The WHERE clause compares shopChain.city_id, and
        // for a shop with no link row that value is NULL. A comparison with NULL is never true, so
        // only shops linked to the requested city come back. As a result, the COALESCE only has an
        // effect when a link row exists but its is_current_shop is NULL. It turns that NULL into
        // 0, so the unchecked primitive read of is_current in convertRows always gets a defined
        // value.
        final String _sql = "\n"
                + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
                + "        LEFT JOIN cities_chains_shops AS shopChain\n"
                + "        ON shop.id = shopChain.shop_id\n"
                + "        WHERE shopChain.city_id = ?\n"
                + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
                + "        AND (? OR shopChain.is_pending_shop = ?)\n"
                + "        ORDER BY shop.distance, shop.id DESC\n"
                + "        ";
        // The 5 must equal the number of ? placeholders in _sql. Bind indexes are positional and
        // start at 1, so adding or removing a filter means changing this count and renumbering
        // every bind that follows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        // cityId is always bound and has no "all cities" value. Only links whose city_id equals it
        // exactly are returned.
        _statement.bindLong(_argIndex, cityId);
        // The chain filter is bound twice: once for the NULL test and once for the match.
        _argIndex = 2;
        // Example: chainId = null binds NULL to slots 2 and 3, so "? IS NULL" holds and shops of
        // every chain in the city match. chainId = 7 binds 7 to both slots, and only links with
        // chain_id 7 remain. Both slots must get the same value.
        if (chainId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chainId);
        }
        _argIndex = 3;
        if (chainId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, chainId);
        }
        // Indexes 4 and 5 both get the pending flag as 1 or 0, and they drive "(? OR
        // shopChain.is_pending_shop = ?)". With pending = true the first operand is 1, so every
        // linked shop passes whatever its pending state is. With pending = false the test becomes
        // is_pending_shop = 0, which keeps only non-pending links. A link whose is_pending_shop is
        // NULL is dropped as well, because NULL = 0 is not true. Both slots must always carry the
        // same value.
        _argIndex = 4;
        _statement.bindLong(_argIndex, pending ? 1 : 0);
        _argIndex = 5;
        _statement.bindLong(_argIndex, pending ? 1 : 0);
        // The paging source adds LIMIT and OFFSET to this statement for each page. It also watches
        // the tables named here, so a write to shops or cities_chains_shops invalidates it and the
        // pager reloads. Any table newly joined into the query must be added to this list, or its
        // changes will not refresh the list. In the ORDER BY, distance sorts ascending and DESC
        // applies only to shop.id. The id tiebreak gives rows with equal distance a fixed order,
        // which offset paging relies on. Without it, such rows could swap places between page
        // loads and appear twice or not at all.
        return new LimitOffsetPagingSource<Shop>(_statement, database, "shops",
                "cities_chains_shops") {
            @Override
            public List<Shop> convertRows(Cursor cursor) {
                final int _cursorIndexOfIsCurrent = CursorColumns.indexOf(cursor, "is_current");
                final int _cursorIndexOfId = CursorColumns.indexOf(cursor, "id");
                final int _cursorIndexOfName = CursorColumns.indexOf(cursor, "name");
                final int _cursorIndexOfAbout = CursorColumns.indexOf(cursor, "about");
                final int _cursorIndexOfAddress = CursorColumns.indexOf(cursor, "address");
                final int _cursorIndexOfSchedule = CursorColumns.indexOf(cursor, "schedule");
                final int _cursorIndexOfIsPending = CursorColumns.indexOf(cursor, "is_pending");
                final int _cursorIndexOfThumbLogoUrl = CursorColumns.indexOf(cursor, "thumb_logo_url");
                final int _cursorIndexOfThumbPhotoUrl = CursorColumns.indexOf(cursor, "thumb_photo_url");
                final int _cursorIndexOfThumbPhotoUrls = CursorColumns.indexOf(cursor, "thumb_photo_urls");
                final int _cursorIndexOfServices = CursorColumns.indexOf(cursor, "services");
                final int _cursorIndexOfDistance = CursorColumns.indexOf(cursor, "distance");
                final int _cursorIndexOfCurrent = CursorColumns.indexOf(cursor, "is_current");
                final int _cursorIndexOfIndexInResponse = CursorColumns.indexOf(cursor,
                        "index_in_response");
                final int _cursorIndexOfLocationLat = CursorColumns.indexOf(cursor, "location_lat");
                final int _cursorIndexOfLocationLng = CursorColumns.indexOf(cursor, "location_lng");
                final int _cursorIndexOfContactPhone = CursorColumns.indexOf(cursor, "contact_phone");
                final int _cursorIndexOfContactHomePageUrl = CursorColumns.indexOf(cursor,
                        "contact_home_page_url");
                final int _cursorIndexOfContactFacebookPageUrl = CursorColumns.indexOf(cursor,
                        "contact_facebook_page_url");
                final int _cursorIndexOfContactInstagramPageUrl = CursorColumns.indexOf(cursor,
                        "contact_instagram_page_url");
                final int _cursorIndexOfPermissionCashBack = CursorColumns.indexOf(cursor,
                        "permission_cash_back");
                final int _cursorIndexOfPermissionIsBookingAllowed = CursorColumns.indexOf(cursor,
                        "permission_is_booking_allowed");
                final int _cursorIndexOfPermissionIsPreOrderAllowed = CursorColumns.indexOf(cursor,
                        "permission_is_pre_order_allowed");
                final int _cursorIndexOfPermissionIsDeliveryAllowed = CursorColumns.indexOf(cursor,
                        "permission_is_delivery_allowed");
                final int _cursorIndexOfPermissionIsTakeawayAllowed = CursorColumns.indexOf(cursor,
                        "permission_is_takeaway_allowed");
                final int _cursorIndexOfPermissionIsInPlaceAllowed = CursorColumns.indexOf(cursor,
                        "permission_is_in_place_allowed");
                final int _cursorIndexOfPermissionIsOnlinePaymentAvailable = CursorColumns.indexOf(cursor,
                        "permission_is_online_payment_available");
                final int _cursorIndexOfPermissionPreOrderDeliveryMinimalAmount = CursorColumns.indexOf(cursor,
                        "permission_pre_order_delivery_minimal_amount");
                final int _cursorIndexOfPermissionPreOrderDeliveryPossiblePrices = CursorColumns.indexOf(cursor,
                        "permission_pre_order_delivery_possible_prices");
                final int _cursorIndexOfPermissionPreOrderAvailableWorkSchedule = CursorColumns.indexOf(cursor,
                        "permission_pre_order_available_work_schedule");
                final int _cursorIndexOfPermissionReservationWorkSchedule = CursorColumns.indexOf(cursor,
                        "permission_reservation_work_schedule");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_place_by_cash");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_place_by_card");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_place_online");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_delivery_by_cash");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_delivery_by_card");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_delivery_online");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_takeaway_by_card");
                final int _cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline = CursorColumns.indexOf(cursor,
                        "permission_pre_order_payment_options_option_in_takeaway_online");
                final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness =
                        CursorColumns.indexOf(cursor,
                                "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness =
                        CursorColumns.indexOf(cursor,
                                "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                final int _cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness =
                        CursorColumns.indexOf(cursor,
                                "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                final int _cursorIndexOfPermissionReservationConfigurationMinGuestsCount =
                        CursorColumns.indexOf(cursor,
                                "permission_reservation_configuration_min_guests_count");
                final int _cursorIndexOfPermissionReservationConfigurationMaxGuestsCount =
                        CursorColumns.indexOf(cursor,
                                "permission_reservation_configuration_max_guests_count");
                final int _cursorIndexOfPermissionReservationConfigurationMinReservationTime =
                        CursorColumns.indexOf(cursor,
                                "permission_reservation_configuration_min_reservation_time");
                final int _cursorIndexOfPermissionReservationConfigurationFullyReserved =
                        CursorColumns.indexOf(cursor,
                                "permission_reservation_configuration_fully_reserved");
                final int _cursorIndexOfBookingParamDate = CursorColumns.indexOf(cursor, "booking_param_date");
                final int _cursorIndexOfBookingParamTimeFrom = CursorColumns.indexOf(cursor,
                        "booking_param_time_from");
                final int _cursorIndexOfBookingParamTimeTo = CursorColumns.indexOf(cursor, "booking_param_time_to");
                final int _cursorIndexOfBookingParamReserveOneTable = CursorColumns.indexOf(cursor,
                        "booking_param_reserve_one_table");
                final int _cursorIndexOfBookingParamGuestsCount = CursorColumns.indexOf(cursor, "booking_param_guests_count");
                final int _cursorIndexOfBookingParamChildGuestsCount =
                        CursorColumns.indexOf(cursor,
                                "booking_param_child_guests_count");
                final int _cursorIndexOfBookingParamPreOrderFlag =
                        CursorColumns.indexOf(cursor, "booking_param_pre_order_flag");
                final int _cursorIndexOfBookingParamSmokingPlaceFlag =
                        CursorColumns.indexOf(cursor, "booking_param_smoking_place_flag");
                final int _cursorIndexOfBookingParamComment = CursorColumns.indexOf(cursor, "booking_param_comment");
                final int _cursorIndexOfPreOrderParamDate = CursorColumns.indexOf(cursor, "pre_order_param_date");
                final int _cursorIndexOfPreOrderParamTime = CursorColumns.indexOf(cursor, "pre_order_param_time");
                final int _cursorIndexOfPreOrderParamComment = CursorColumns.indexOf(cursor, "pre_order_param_comment");
                final int _cursorIndexOfPreOrderParamDeliveryType = CursorColumns.indexOf(cursor,
                        "pre_order_param_delivery_type");
                final int _cursorIndexOfPreOrderParamStreetName = CursorColumns.indexOf(cursor,
                        "pre_order_param_street_name");
                final int _cursorIndexOfPreOrderParamHouseNumber = CursorColumns.indexOf(cursor,
                        "pre_order_param_house_number");
                final int _cursorIndexOfPreOrderParamHouseEntrance = CursorColumns.indexOf(cursor,
                        "pre_order_param_house_entrance");
                final int _cursorIndexOfPreOrderParamIntercomCode = CursorColumns.indexOf(cursor,
                        "pre_order_param_intercom_code");
                final int _cursorIndexOfPreOrderParamFloorNumber = CursorColumns.indexOf(cursor,
                        "pre_order_param_floor_number");
                final int _cursorIndexOfPreOrderParamOfficeNumber = CursorColumns.indexOf(cursor,
                        "pre_order_param_office_number");
                final int _cursorIndexOfPreOrderParamTableNumber = CursorColumns.indexOf(cursor,
                        "pre_order_param_table_number");
                final int _cursorIndexOfPreOrderParamPersonsCount = CursorColumns.indexOf(cursor,
                        "pre_order_param_persons_count");
                final int _cursorIndexOfPreOrderParamPaymentMethod = CursorColumns.indexOf(cursor,
                        "pre_order_param_payment_method");
                final int _cursorIndexOfPreOrderParamUseBonuses = CursorColumns.indexOf(cursor,
                        "pre_order_param_use_bonuses");
                final int _cursorIndexOfPreOrderParamBonusesAmount = CursorColumns.indexOf(cursor,
                        "pre_order_param_bonuses_amount");
                final int _cursorIndexOfPreOrderParamPaymentBanknote =
                        CursorColumns.indexOf(cursor, "pre_order_param_payment_banknote");
                final int _cursorIndexOfPreOrderParamOperatorCallback =
                        CursorColumns.indexOf(cursor, "pre_order_param_operator_callback");
                // The list is presized to the page's row count. Each moveToNext yields one Shop,
                // and rows are appended in cursor order, so the list keeps the query's ORDER BY.
                final List<Shop> _result = new ArrayList<Shop>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final Shop _item;
                    final int _tmpId;
                    // id is read as a primitive with no null check, so the column must always hold
                    // a value.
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
                    final String _tmpAddress;
                    if (cursor.isNull(_cursorIndexOfAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpSchedule;
                    if (cursor.isNull(_cursorIndexOfSchedule)) {
                        _tmpSchedule = null;
                    } else {
                        _tmpSchedule = cursor.getString(_cursorIndexOfSchedule);
                    }
                    final Integer _tmp;
                    // Nullable boolean columns are decoded in two steps. NULL stays null, 0
                    // becomes false, and any other integer becomes true, so 2 and -1 both read as
                    // true. Every Boolean in this method follows the same pattern, so null means
                    // nothing was stored, which is distinct from false.
                    if (cursor.isNull(_cursorIndexOfIsPending)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getInt(_cursorIndexOfIsPending);
                    }
                    final Boolean _tmpIsPending;
                    if (_tmp == null) {
                        _tmpIsPending = null;
                    } else {
                        _tmpIsPending = _tmp != 0;
                    }
                    final String _tmpThumbLogoUrl;
                    if (cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
                        _tmpThumbLogoUrl = null;
                    } else {
                        _tmpThumbLogoUrl = cursor.getString(_cursorIndexOfThumbLogoUrl);
                    }
                    final String _tmpThumbPhotoUrl;
                    if (cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
                        _tmpThumbPhotoUrl = null;
                    } else {
                        _tmpThumbPhotoUrl = cursor.getString(_cursorIndexOfThumbPhotoUrl);
                    }
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfThumbPhotoUrls);
                    }
                    // When the column is NULL the converter is handed null as-is, so it must
                    // accept null; what it returns in that case is decided by the converter.
                    final List _tmpThumbPhotoUrls = photoUrlsConverter.stringToList(_tmp_1);
                    final String _tmp_2;
                    if (cursor.isNull(_cursorIndexOfServices)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(_cursorIndexOfServices);
                    }
                    // The services column follows the same contract: the raw text is passed in, or
                    // null when the column is NULL.
                    final List<ShopIcon> _tmpServices = servicesConverter.fromJson(_tmp_2);
                    // Distance is read as text, not as a number, so callers receive whatever
                    // textual form the stored value has.
                    final String _tmpDistance;
                    if (cursor.isNull(_cursorIndexOfDistance)) {
                        _tmpDistance = null;
                    } else {
                        _tmpDistance = cursor.getString(_cursorIndexOfDistance);
                    }
                    // Each embedded object is null only when all of its columns are null.
                    final ShopLocation _tmpLocation;
                    // A location is built when at least one coordinate is present. For example,
                    // lat "50.45" with a NULL lng gives ShopLocation("50.45", null), and both NULL
                    // gives a null location. Coordinates are kept as text.
                    if (!cursor.isNull(_cursorIndexOfLocationLat) || !cursor.isNull(_cursorIndexOfLocationLng)) {
                        final String _tmpLocationLat;
                        if (cursor.isNull(_cursorIndexOfLocationLat)) {
                            _tmpLocationLat = null;
                        } else {
                            _tmpLocationLat = cursor.getString(_cursorIndexOfLocationLat);
                        }
                        final String _tmpLocationLng;
                        if (cursor.isNull(_cursorIndexOfLocationLng)) {
                            _tmpLocationLng = null;
                        } else {
                            _tmpLocationLng = cursor.getString(_cursorIndexOfLocationLng);
                        }
                        _tmpLocation = new ShopLocation(_tmpLocationLat,_tmpLocationLng);
                    } else {
                        _tmpLocation = null;
                    }
                    final Contacts _tmpContacts;
                    // Contacts follow the same rule across their four columns: any single non-null
                    // value creates the object, and the rest stay null inside it.
                    if (!cursor.isNull(_cursorIndexOfContactPhone) || !cursor.isNull(_cursorIndexOfContactHomePageUrl) || !cursor.isNull(_cursorIndexOfContactFacebookPageUrl) || !cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                        final String _tmpContactPhone;
                        if (cursor.isNull(_cursorIndexOfContactPhone)) {
                            _tmpContactPhone = null;
                        } else {
                            _tmpContactPhone = cursor.getString(_cursorIndexOfContactPhone);
                        }
                        final String _tmpContactHomePageUrl;
                        if (cursor.isNull(_cursorIndexOfContactHomePageUrl)) {
                            _tmpContactHomePageUrl = null;
                        } else {
                            _tmpContactHomePageUrl = cursor.getString(_cursorIndexOfContactHomePageUrl);
                        }
                        final String _tmpContactFacebookPageUrl;
                        if (cursor.isNull(_cursorIndexOfContactFacebookPageUrl)) {
                            _tmpContactFacebookPageUrl = null;
                        } else {
                            _tmpContactFacebookPageUrl = cursor.getString(_cursorIndexOfContactFacebookPageUrl);
                        }
                        final String _tmpContactInstagramPageUrl;
                        if (cursor.isNull(_cursorIndexOfContactInstagramPageUrl)) {
                            _tmpContactInstagramPageUrl = null;
                        } else {
                            _tmpContactInstagramPageUrl = cursor.getString(_cursorIndexOfContactInstagramPageUrl);
                        }
                        _tmpContacts = new Contacts(_tmpContactPhone,_tmpContactHomePageUrl,_tmpContactFacebookPageUrl,_tmpContactInstagramPageUrl);
                    } else {
                        _tmpContacts = null;
                    }
                    final ShopPermissions _tmpPermissions;
                    // This test lists every column of the permissions group, including the columns
                    // of its nested payment-option, delivery-option and reservation groups.
                    // ShopPermissions is therefore created as soon as any one of them is set. For
                    // example, a row where only the takeaway-by-card flag is non-null yields a
                    // ShopPermissions whose own fields are all null and whose only filled part is
                    // the nested takeaway payment option. A column added to a nested group must go
                    // into that group's test and into this one; otherwise a row carrying only that
                    // value loses the whole permissions object.
                    if (!cursor.isNull(_cursorIndexOfPermissionCashBack) || !cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed) || !cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed) || !cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed) || !cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed) || !cursor.isNull(_cursorIndexOfPermissionIsInPlaceAllowed) || !cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable) || !cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount) || !cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices) || !cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule) || !cursor.isNull(_cursorIndexOfPermissionReservationWorkSchedule) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline) || !cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness) || !cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness) || !cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness) || !cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount) || !cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount) || !cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime) || !cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                        final Integer _tmpCashBack;
                        if (cursor.isNull(_cursorIndexOfPermissionCashBack)) {
                            _tmpCashBack = null;
                        } else {
                            // Cash back is a nullable Integer, not a flag, so it skips the boolean
                            // decode.
                            _tmpCashBack = cursor.getInt(_cursorIndexOfPermissionCashBack);
                        }
                        final Boolean _tmpIsBookingAllowed;
                        final Integer _tmp_3;
                        if (cursor.isNull(_cursorIndexOfPermissionIsBookingAllowed)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = cursor.getInt(_cursorIndexOfPermissionIsBookingAllowed);
                        }
                        if (_tmp_3 == null) {
                            _tmpIsBookingAllowed = null;
                        } else {
                            _tmpIsBookingAllowed = _tmp_3 != 0;
                        }
                        final Boolean _tmpIsPreOrderAllowed;
                        final Integer _tmp_4;
                        if (cursor.isNull(_cursorIndexOfPermissionIsPreOrderAllowed)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getInt(_cursorIndexOfPermissionIsPreOrderAllowed);
                        }
                        if (_tmp_4 == null) {
                            _tmpIsPreOrderAllowed = null;
                        } else {
                            _tmpIsPreOrderAllowed = _tmp_4 != 0;
                        }
                        final Boolean _tmpIsDeliveryAllowed;
                        final Integer _tmp_5;
                        if (cursor.isNull(_cursorIndexOfPermissionIsDeliveryAllowed)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = cursor.getInt(_cursorIndexOfPermissionIsDeliveryAllowed);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsDeliveryAllowed = null;
                        } else {
                            _tmpIsDeliveryAllowed = _tmp_5 != 0;
                        }
                        final Boolean _tmpIsTakeawayAllowed;
                        final Integer _tmp_6;
                        if (cursor.isNull(_cursorIndexOfPermissionIsTakeawayAllowed)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = cursor.getInt(_cursorIndexOfPermissionIsTakeawayAllowed);
                        }
                        if (_tmp_6 == null) {
                            _tmpIsTakeawayAllowed = null;
                        } else {
                            _tmpIsTakeawayAllowed = _tmp_6 != 0;
                        }
                        final Boolean _tmpIsInPlaceAllowed;
                        final Integer _tmp_7;
                        if (cursor.isNull(_cursorIndexOfPermissionIsInPlaceAllowed)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = cursor.getInt(_cursorIndexOfPermissionIsInPlaceAllowed);
                        }
                        if (_tmp_7 == null) {
                            _tmpIsInPlaceAllowed = null;
                        } else {
                            _tmpIsInPlaceAllowed = _tmp_7 != 0;
                        }
                        final Boolean _tmpIsOnlinePaymentAvailable;
                        final Integer _tmp_8;
                        if (cursor.isNull(_cursorIndexOfPermissionIsOnlinePaymentAvailable)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = cursor.getInt(_cursorIndexOfPermissionIsOnlinePaymentAvailable);
                        }
                        if (_tmp_8 == null) {
                            _tmpIsOnlinePaymentAvailable = null;
                        } else {
                            _tmpIsOnlinePaymentAvailable = _tmp_8 != 0;
                        }
                        final String _tmpPreOrderDeliveryMinimalAmount;
                        if (cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount)) {
                            _tmpPreOrderDeliveryMinimalAmount = null;
                        } else {
                            // The minimal amount is kept as text and is not parsed here.
                            _tmpPreOrderDeliveryMinimalAmount = cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryMinimalAmount);
                        }
                        final String _tmp_9;
                        if (cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = cursor.getString(_cursorIndexOfPermissionPreOrderDeliveryPossiblePrices);
                        }
                        // Delivery prices, the pre-order work schedule and the reservation
                        // schedule are each stored in one text column and expanded by their
                        // converters, which receive null when the column is NULL.
                        final List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices = possiblePricesConverter.fromJson(_tmp_9);
                        final String _tmp_10;
                        if (cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
                        }
                        final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule = workScheduleConverter.fromJson(_tmp_10);
                        final String _tmp_11;
                        if (cursor.isNull(_cursorIndexOfPermissionReservationWorkSchedule)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = cursor.getString(_cursorIndexOfPermissionReservationWorkSchedule);
                        }
                        final List<ReservationSchedule> _tmpReservationWorkSchedule = reservationScheduleConverter.fromJson(_tmp_11);
                        final app.shop.preorder.ShopPreOrderPaymentOptions _tmpPaymentOptions;
                        // This group covers the nine in_place, in_delivery and in_takeaway
                        // by_cash, by_card and online columns, and it is non-null if any of them
                        // is set. Each of its three parts is non-null only when one of that part's
                        // own three columns is set. For example, if only in_place_by_cash is 1,
                        // the in-place part gets byCash true, byCard null and online null, while
                        // the delivery and takeaway parts stay null.
                        if (!cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                            final ShopPreOrderPaymentOption _tmpInPlace;
                            if (!cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                                final Boolean _tmpByCash;
                                final Integer _tmp_12;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash);
                                }
                                if (_tmp_12 == null) {
                                    _tmpByCash = null;
                                } else {
                                    _tmpByCash = _tmp_12 != 0;
                                }
                                final Boolean _tmpByCard;
                                final Integer _tmp_13;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard)) {
                                    _tmp_13 = null;
                                } else {
                                    _tmp_13 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard);
                                }
                                if (_tmp_13 == null) {
                                    _tmpByCard = null;
                                } else {
                                    _tmpByCard = _tmp_13 != 0;
                                }
                                final Boolean _tmpOnline;
                                final Integer _tmp_14;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline)) {
                                    _tmp_14 = null;
                                } else {
                                    _tmp_14 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline);
                                }
                                if (_tmp_14 == null) {
                                    _tmpOnline = null;
                                } else {
                                    _tmpOnline = _tmp_14 != 0;
                                }
                                // The arguments are cash, card and online, in the same order as
                                // the columns. All three are Boolean, so swapping two of them
                                // still compiles but silently mixes up the flags. The same holds
                                // for the delivery and takeaway parts below.
                                _tmpInPlace = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                            } else {
                                _tmpInPlace = null;
                            }
                            final ShopPreOrderPaymentOption _tmpInDelivery;
                            if (!cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                                final Boolean _tmpByCash;
                                final Integer _tmp_15;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash)) {
                                    _tmp_15 = null;
                                } else {
                                    _tmp_15 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash);
                                }
                                if (_tmp_15 == null) {
                                    _tmpByCash = null;
                                } else {
                                    _tmpByCash = _tmp_15 != 0;
                                }
                                final Boolean _tmpByCard;
                                final Integer _tmp_16;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard)) {
                                    _tmp_16 = null;
                                } else {
                                    _tmp_16 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard);
                                }
                                if (_tmp_16 == null) {
                                    _tmpByCard = null;
                                } else {
                                    _tmpByCard = _tmp_16 != 0;
                                }
                                final Boolean _tmpOnline;
                                final Integer _tmp_17;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline)) {
                                    _tmp_17 = null;
                                } else {
                                    _tmp_17 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline);
                                }
                                if (_tmp_17 == null) {
                                    _tmpOnline = null;
                                } else {
                                    _tmpOnline = _tmp_17 != 0;
                                }
                                _tmpInDelivery = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                            } else {
                                _tmpInDelivery = null;
                            }
                            final ShopPreOrderPaymentOption _tmpInTakeaway;
                            if (!cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                                final Boolean _tmpByCash;
                                final Integer _tmp_18;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash)) {
                                    _tmp_18 = null;
                                } else {
                                    _tmp_18 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash);
                                }
                                if (_tmp_18 == null) {
                                    _tmpByCash = null;
                                } else {
                                    _tmpByCash = _tmp_18 != 0;
                                }
                                final Boolean _tmpByCard;
                                final Integer _tmp_19;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard)) {
                                    _tmp_19 = null;
                                } else {
                                    _tmp_19 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard);
                                }
                                if (_tmp_19 == null) {
                                    _tmpByCard = null;
                                } else {
                                    _tmpByCard = _tmp_19 != 0;
                                }
                                final Boolean _tmpOnline;
                                final Integer _tmp_20;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                                    _tmp_20 = null;
                                } else {
                                    _tmp_20 = cursor.getInt(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline);
                                }
                                if (_tmp_20 == null) {
                                    _tmpOnline = null;
                                } else {
                                    _tmpOnline = _tmp_20 != 0;
                                }
                                _tmpInTakeaway = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                            } else {
                                _tmpInTakeaway = null;
                            }
                            _tmpPaymentOptions = new app.shop.preorder.ShopPreOrderPaymentOptions(_tmpInPlace,_tmpInDelivery,_tmpInTakeaway);
                        } else {
                            _tmpPaymentOptions = null;
                        }
                        final PreOrderDeliveryOptions _tmpDeliveryOptions;
                        // The delivery-options group is non-null when any of its three readiness
                        // columns is set. Each part then exists only if its own column is set.
                        if (!cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness) || !cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness) || !cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                            final ShopPreOrderDeliveryOption _tmpInPlace_1;
                            // Each delivery-option part depends on a single column. Because this
                            // branch runs only when that column is non-null, the inner isNull test
                            // below is always false and the readiness value passed in is never
                            // null. The same holds for the delivery and takeaway parts.
                            if (!cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness)) {
                                final Integer _tmpExpectedReadiness;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness)) {
                                    _tmpExpectedReadiness = null;
                                } else {
                                    _tmpExpectedReadiness = cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadiness);
                                }
                                _tmpInPlace_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness);
                            } else {
                                _tmpInPlace_1 = null;
                            }
                            final ShopPreOrderDeliveryOption _tmpInDelivery_1;
                            if (!cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness)) {
                                final Integer _tmpExpectedReadiness_1;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness)) {
                                    _tmpExpectedReadiness_1 = null;
                                } else {
                                    _tmpExpectedReadiness_1 = cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadiness);
                                }
                                _tmpInDelivery_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_1);
                            } else {
                                _tmpInDelivery_1 = null;
                            }
                            final ShopPreOrderDeliveryOption _tmpInTakeaway_1;
                            if (!cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                                final Integer _tmpExpectedReadiness_2;
                                if (cursor.isNull(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness)) {
                                    _tmpExpectedReadiness_2 = null;
                                } else {
                                    _tmpExpectedReadiness_2 = cursor.getInt(_cursorIndexOfPermissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadiness);
                                }
                                _tmpInTakeaway_1 = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_2);
                            } else {
                                _tmpInTakeaway_1 = null;
                            }
                            _tmpDeliveryOptions = new PreOrderDeliveryOptions(_tmpInPlace_1,_tmpInDelivery_1,_tmpInTakeaway_1);
                        } else {
                            _tmpDeliveryOptions = null;
                        }
                        final ReservationConfiguration _tmpReservationConfiguration;
                        // The reservation configuration uses the same any-column rule over its
                        // four columns. Values are taken as stored, so nothing here checks that
                        // the minimum guests count is at most the maximum.
                        if (!cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount) || !cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount) || !cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime) || !cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                            final Integer _tmpMinGuestsCount;
                            if (cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount)) {
                                _tmpMinGuestsCount = null;
                            } else {
                                _tmpMinGuestsCount = cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMinGuestsCount);
                            }
                            final Integer _tmpMaxGuestsCount;
                            if (cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount)) {
                                _tmpMaxGuestsCount = null;
                            } else {
                                _tmpMaxGuestsCount = cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMaxGuestsCount);
                            }
                            final Integer _tmpMinReservationTime;
                            if (cursor.isNull(_cursorIndexOfPermissionReservationConfigurationMinReservationTime)) {
                                _tmpMinReservationTime = null;
                            } else {
                                _tmpMinReservationTime = cursor.getInt(_cursorIndexOfPermissionReservationConfigurationMinReservationTime);
                            }
                            final Boolean _tmpFullyReserved;
                            final Integer _tmp_21;
                            if (cursor.isNull(_cursorIndexOfPermissionReservationConfigurationFullyReserved)) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = cursor.getInt(_cursorIndexOfPermissionReservationConfigurationFullyReserved);
                            }
                            if (_tmp_21 == null) {
                                _tmpFullyReserved = null;
                            } else {
                                _tmpFullyReserved = _tmp_21 != 0;
                            }
                            _tmpReservationConfiguration = new ReservationConfiguration(_tmpMinGuestsCount,_tmpMaxGuestsCount,_tmpMinReservationTime,_tmpFullyReserved);
                        } else {
                            _tmpReservationConfiguration = null;
                        }
                        // The argument order here differs from the order the columns are read.
                        // Payment and delivery options come before the minimal amount and the
                        // price and schedule lists, and the reservation configuration comes before
                        // the reservation schedule. Six Booleans sit next to each other, so a
                        // misplaced argument compiles without error.
                        _tmpPermissions = new ShopPermissions(_tmpCashBack,_tmpIsBookingAllowed,_tmpIsPreOrderAllowed,_tmpIsDeliveryAllowed,_tmpIsTakeawayAllowed,_tmpIsInPlaceAllowed,_tmpIsOnlinePaymentAvailable,_tmpPaymentOptions,_tmpDeliveryOptions,_tmpPreOrderDeliveryMinimalAmount,_tmpPreOrderDeliveryPossiblePrices,_tmpPreOrderAvailableWorkSchedule,_tmpReservationConfiguration,_tmpReservationWorkSchedule);
                    } else {
                        _tmpPermissions = null;
                    }
                    final BookingParams _tmpDetails;
                    // Booking params form their own embedded group of nine booking_param_ columns
                    // and are null only when all nine are NULL.
                    if (!cursor.isNull(_cursorIndexOfBookingParamDate) || !cursor.isNull(_cursorIndexOfBookingParamTimeFrom) || !cursor.isNull(_cursorIndexOfBookingParamTimeTo) || !cursor.isNull(_cursorIndexOfBookingParamReserveOneTable) || !cursor.isNull(_cursorIndexOfBookingParamGuestsCount) || !cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount) || !cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag) || !cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag) || !cursor.isNull(_cursorIndexOfBookingParamComment)) {
                        final String _tmpDate;
                        if (cursor.isNull(_cursorIndexOfBookingParamDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = cursor.getString(_cursorIndexOfBookingParamDate);
                        }
                        final String _tmpTimeFrom;
                        if (cursor.isNull(_cursorIndexOfBookingParamTimeFrom)) {
                            _tmpTimeFrom = null;
                        } else {
                            _tmpTimeFrom = cursor.getString(_cursorIndexOfBookingParamTimeFrom);
                        }
                        final String _tmpTimeTo;
                        if (cursor.isNull(_cursorIndexOfBookingParamTimeTo)) {
                            _tmpTimeTo = null;
                        } else {
                            _tmpTimeTo = cursor.getString(_cursorIndexOfBookingParamTimeTo);
                        }
                        final Boolean _tmpReserveOneTable;
                        final Integer _tmp_22;
                        if (cursor.isNull(_cursorIndexOfBookingParamReserveOneTable)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = cursor.getInt(_cursorIndexOfBookingParamReserveOneTable);
                        }
                        if (_tmp_22 == null) {
                            _tmpReserveOneTable = null;
                        } else {
                            _tmpReserveOneTable = _tmp_22 != 0;
                        }
                        // Guest counts are read as text, not numbers, so a stored value reaches
                        // the object unparsed.
                        final String _tmpGuestsCount;
                        if (cursor.isNull(_cursorIndexOfBookingParamGuestsCount)) {
                            _tmpGuestsCount = null;
                        } else {
                            _tmpGuestsCount = cursor.getString(_cursorIndexOfBookingParamGuestsCount);
                        }
                        final String _tmpChildGuestsCount;
                        if (cursor.isNull(_cursorIndexOfBookingParamChildGuestsCount)) {
                            _tmpChildGuestsCount = null;
                        } else {
                            _tmpChildGuestsCount = cursor.getString(_cursorIndexOfBookingParamChildGuestsCount);
                        }
                        final Boolean _tmpPreOrderFlag;
                        final Integer _tmp_23;
                        if (cursor.isNull(_cursorIndexOfBookingParamPreOrderFlag)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = cursor.getInt(_cursorIndexOfBookingParamPreOrderFlag);
                        }
                        if (_tmp_23 == null) {
                            _tmpPreOrderFlag = null;
                        } else {
                            _tmpPreOrderFlag = _tmp_23 != 0;
                        }
                        final Boolean _tmpSmokingPlaceFlag;
                        final Integer _tmp_24;
                        if (cursor.isNull(_cursorIndexOfBookingParamSmokingPlaceFlag)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = cursor.getInt(_cursorIndexOfBookingParamSmokingPlaceFlag);
                        }
                        if (_tmp_24 == null) {
                            _tmpSmokingPlaceFlag = null;
                        } else {
                            _tmpSmokingPlaceFlag = _tmp_24 != 0;
                        }
                        final String _tmpComment;
                        if (cursor.isNull(_cursorIndexOfBookingParamComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = cursor.getString(_cursorIndexOfBookingParamComment);
                        }
                        _tmpDetails = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeTo,_tmpReserveOneTable,_tmpGuestsCount,_tmpChildGuestsCount,_tmpPreOrderFlag,_tmpSmokingPlaceFlag,_tmpComment);
                    } else {
                        _tmpDetails = null;
                    }
                    final ShopPreOrderParams _tmpStats;
                    // Pre-order params cover seventeen pre_order_param_ columns. A single non-null
                    // value, even just a comment, creates the object.
                    if (!cursor.isNull(_cursorIndexOfPreOrderParamDate) || !cursor.isNull(_cursorIndexOfPreOrderParamTime) || !cursor.isNull(_cursorIndexOfPreOrderParamComment) || !cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType) || !cursor.isNull(_cursorIndexOfPreOrderParamStreetName) || !cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber) || !cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance) || !cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode) || !cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber) || !cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber) || !cursor.isNull(_cursorIndexOfPreOrderParamTableNumber) || !cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount) || !cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod) || !cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses) || !cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount) || !cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote) || !cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                        final String _tmpDate_1;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamDate)) {
                            _tmpDate_1 = null;
                        } else {
                            _tmpDate_1 = cursor.getString(_cursorIndexOfPreOrderParamDate);
                        }
                        final String _tmpTime;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = cursor.getString(_cursorIndexOfPreOrderParamTime);
                        }
                        final String _tmpComment_1;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamComment)) {
                            _tmpComment_1 = null;
                        } else {
                            _tmpComment_1 = cursor.getString(_cursorIndexOfPreOrderParamComment);
                        }
                        final String _tmp_25;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = cursor.getString(_cursorIndexOfPreOrderParamDeliveryType);
                        }
                        // The delivery type is stored as text and mapped by its converter. A NULL
                        // column reaches the converter as null, and the result for null or unknown
                        // text is whatever the converter returns.
                        final PreOrderDeliveryType _tmpDeliveryType = deliveryTypeConverter.fromJson(_tmp_25);
                        final String _tmpStreetName;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamStreetName)) {
                            _tmpStreetName = null;
                        } else {
                            _tmpStreetName = cursor.getString(_cursorIndexOfPreOrderParamStreetName);
                        }
                        final String _tmpHouseNumber;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber)) {
                            _tmpHouseNumber = null;
                        } else {
                            _tmpHouseNumber = cursor.getString(_cursorIndexOfPreOrderParamHouseNumber);
                        }
                        final String _tmpHouseEntrance;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance)) {
                            _tmpHouseEntrance = null;
                        } else {
                            _tmpHouseEntrance = cursor.getString(_cursorIndexOfPreOrderParamHouseEntrance);
                        }
                        final String _tmpIntercomCode;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode)) {
                            _tmpIntercomCode = null;
                        } else {
                            _tmpIntercomCode = cursor.getString(_cursorIndexOfPreOrderParamIntercomCode);
                        }
                        final String _tmpFloorNumber;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber)) {
                            _tmpFloorNumber = null;
                        } else {
                            _tmpFloorNumber = cursor.getString(_cursorIndexOfPreOrderParamFloorNumber);
                        }
                        final String _tmpOfficeNumber;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber)) {
                            _tmpOfficeNumber = null;
                        } else {
                            _tmpOfficeNumber = cursor.getString(_cursorIndexOfPreOrderParamOfficeNumber);
                        }
                        final String _tmpTableNumber;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamTableNumber)) {
                            _tmpTableNumber = null;
                        } else {
                            _tmpTableNumber = cursor.getString(_cursorIndexOfPreOrderParamTableNumber);
                        }
                        final String _tmpPersonsCount;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount)) {
                            _tmpPersonsCount = null;
                        } else {
                            _tmpPersonsCount = cursor.getString(_cursorIndexOfPreOrderParamPersonsCount);
                        }
                        final String _tmp_26;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = cursor.getString(_cursorIndexOfPreOrderParamPaymentMethod);
                        }
                        // The payment method uses the same text-to-enum conversion, with the same
                        // handling of null.
                        final PreOrderPaymentMethod _tmpPaymentMethod = paymentMethodConverter.fromJson(_tmp_26);
                        final Boolean _tmpUseBonuses;
                        final Integer _tmp_27;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = cursor.getInt(_cursorIndexOfPreOrderParamUseBonuses);
                        }
                        if (_tmp_27 == null) {
                            _tmpUseBonuses = null;
                        } else {
                            _tmpUseBonuses = _tmp_27 != 0;
                        }
                        final String _tmpBonusesAmount;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount)) {
                            _tmpBonusesAmount = null;
                        } else {
                            _tmpBonusesAmount = cursor.getString(_cursorIndexOfPreOrderParamBonusesAmount);
                        }
                        final String _tmpPaymentBanknote;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote)) {
                            _tmpPaymentBanknote = null;
                        } else {
                            _tmpPaymentBanknote = cursor.getString(_cursorIndexOfPreOrderParamPaymentBanknote);
                        }
                        final String _tmp_28;
                        if (cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                            _tmp_28 = null;
                        } else {
                            _tmp_28 = cursor.getString(_cursorIndexOfPreOrderParamOperatorCallback);
                        }
                        // The operator callback follows the same converter contract as the
                        // delivery type and payment method.
                        final PreOrderOperatorCallback _tmpOperatorCallback = operatorCallbackConverter.fromJson(_tmp_28);
                        _tmpStats = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpOperatorCallback);
                    } else {
                        _tmpStats = null;
                    }
                    // The argument order differs from the column lookup order: location comes
                    // before schedule, and contacts before isPending. Several neighbouring
                    // parameters are String, so a misordering still compiles. The booking params,
                    // pre-order params, selected flag and position are not constructor arguments;
                    // they are assigned to fields below.
                    _item = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpThumbPhotoUrls,_tmpServices,_tmpDistance);
                    // Both "is_current" lookups resolve to the same column; the second assignment wins.
                    final boolean _tmpIsCurrent;
                    final int _tmp_29;
                    // A primitive read is enough here because the COALESCE in the query turns a
                    // NULL is_current_shop into 0. Any nonzero value marks the shop as selected,
                    // for example 1 gives true and 0 gives false.
                    _tmp_29 = cursor.getInt(_cursorIndexOfIsCurrent);
                    _tmpIsCurrent = _tmp_29 != 0;
                    _item.selected = _tmpIsCurrent;
                    final boolean _tmpCurrent;
                    final int _tmp_30;
                    _tmp_30 = cursor.getInt(_cursorIndexOfCurrent);
                    _tmpCurrent = _tmp_30 != 0;
                    _item.selected = _tmpCurrent;
                    // position comes from index_in_response with no null check.
                    _item.position = cursor.getInt(_cursorIndexOfIndexInResponse);
                    // Booking params are stored in details and pre-order params in stats. Both may
                    // be null when their whole column group is NULL.
                    _item.setDetails(_tmpDetails);
                    _item.setStats(_tmpStats);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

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
                    _tmpThumbPhotoUrls = photoUrlsConverter.stringToList(_tmp);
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
                    _item.selected = _tmp_1 != 0;
                    _item.position = cursor.getInt(_cursorIndexOfIndexInResponse);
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
                final e1.f_2 _stmt = chainCountQuery.a();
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
                final e1.f_2 _stmt = clearStatement2.a();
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
                    _tmpThumbPhotoUrls = photoUrlsConverter.stringToList(_tmp);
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
                    _item.selected = _tmp_1 != 0;
                    final int _tmp_2;
                    _tmp_2 = cursor.getInt(_cursorIndexOfIsCurrent);
                    _item.selected = _tmp_2 != 0;
                    _item.position = cursor.getInt(_cursorIndexOfIndexInResponse);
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
                final e1.f_2 _stmt = updateStatement.a();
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
                final e1.f_2 _stmt = cityCountQuery.a();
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


    /**
     * Pages shops by ascending distance. A null chainId returns shops of every chain. With
     * showPending false, pending shops and shops without a chain row are left out. The source
     * reloads whenever shops or cities_chains_shops changes.
     */
    @Override
    public PagingSource<Integer, Shop> getShopsPagingSource(Integer chainId, boolean showPending) {
        // Only shop.* is selected, so the joined table's columns never reach the cursor, and name
        // lookups below such as "id" resolve to the shops columns. The LEFT JOIN keeps a shop that
        // has no chain row, but both filters then compare against NULL. A non-null chain id or a
        // false showPending drops such a shop, because NULL = value is not true in SQLite.
        // Ordering by distance and then by id descending keeps rows with equal distance in the
        // same order between page loads, which LIMIT/OFFSET paging relies on.
        String statement = "\n        SELECT shop.* FROM shops AS shop\n        LEFT JOIN cities_chains_shops AS shopChain\n        ON shop.id = shopChain.shop_id\n        WHERE (? IS NULL OR shopChain.chain_id = ?)\n        AND (? OR shopChain.is_pending_shop = ?)\n        ORDER BY shop.distance, shop.id DESC\n        ";
        // The argument count 4 must equal the number of ? placeholders in the statement. Bind
        // positions are 1-based and follow the order in which the placeholders appear.
        RoomSQLiteQuery sortedQuery = RoomSQLiteQuery.acquire(statement, 4);

        // A null chain id matches shops of every chain
        if (chainId == null) sortedQuery.bindNull(1);
        else sortedQuery.bindLong(1, chainId);

        // The chain id occurs twice in the statement, so positions 1 and 2 get the same value. For
        // example, chainId 7 yields "7 IS NULL OR chain_id = 7". Changing one binding without the
        // other makes the IS NULL test and the equality disagree.
        if (chainId == null) sortedQuery.bindNull(2);
        else sortedQuery.bindLong(2, chainId);

        // When pending shops are shown every shop matches, otherwise only non-pending ones
        sortedQuery.bindLong(3, showPending ? 1 : 0);
        // Placeholders 3 and 4 take the same flag. With 1 the clause reads "1 OR ...", so every
        // joined row passes. With 0 it reduces to is_pending_shop = 0, which leaves out pending
        // shops and also rows where is_pending_shop is NULL.
        sortedQuery.bindLong(4, showPending ? 1 : 0);

        // Both tables the query reads are listed, so a write to either one invalidates this paging
        // source and the list reloads. A table left out here would leave stale pages after it
        // changes.
        return new LimitOffsetPagingSource<Shop>(sortedQuery, db, "shops", "cities_chains_shops") {
            @Override
            public List<Shop> convertRows(Cursor cursor) {
                // Column indexes are looked up once per page, before the row loop, not once per
                // row. Every name must match a column of the shops table exactly, since the query
                // selects shop.* only.
                final int idIndex = AppHelpers.getColumnIndex(cursor, "id");
                final int nameIndex = AppHelpers.getColumnIndex(cursor, "name");
                final int aboutIndex = AppHelpers.getColumnIndex(cursor, "about");
                final int addressIndex = AppHelpers.getColumnIndex(cursor, "address");
                final int scheduleIndex = AppHelpers.getColumnIndex(cursor, "schedule");
                final int isPendingIndex = AppHelpers.getColumnIndex(cursor, "is_pending");
                final int thumbLogoUrlIndex = AppHelpers.getColumnIndex(cursor, "thumb_logo_url");
                final int thumbPhotoUrlIndex = AppHelpers.getColumnIndex(cursor, "thumb_photo_url");
                final int thumbPhotoUrlsIndex = AppHelpers.getColumnIndex(cursor, "thumb_photo_urls");
                final int servicesIndex = AppHelpers.getColumnIndex(cursor, "services");
                final int distanceIndex = AppHelpers.getColumnIndex(cursor, "distance");
                final int isCurrentIndex = AppHelpers.getColumnIndex(cursor, "is_current");
                final int indexInResponseIndex = AppHelpers.getColumnIndex(cursor, "index_in_response");
                final int locationLatIndex = AppHelpers.getColumnIndex(cursor, "location_lat");
                final int locationLngIndex = AppHelpers.getColumnIndex(cursor, "location_lng");
                final int contactPhoneIndex = AppHelpers.getColumnIndex(cursor, "contact_phone");
                final int contactHomePageUrlIndex = AppHelpers.getColumnIndex(cursor, "contact_home_page_url");
                final int contactFacebookPageUrlIndex = AppHelpers.getColumnIndex(cursor, "contact_facebook_page_url");
                final int contactInstagramPageUrlIndex = AppHelpers.getColumnIndex(cursor, "contact_instagram_page_url");
                final int permissionCashBackIndex = AppHelpers.getColumnIndex(cursor, "permission_cash_back");
                final int permissionIsBookingAllowedIndex = AppHelpers.getColumnIndex(cursor, "permission_is_booking_allowed");
                final int permissionIsPreOrderAllowedIndex = AppHelpers.getColumnIndex(cursor, "permission_is_pre_order_allowed");
                final int permissionIsDeliveryAllowedIndex = AppHelpers.getColumnIndex(cursor, "permission_is_delivery_allowed");
                final int permissionIsTakeawayAllowedIndex = AppHelpers.getColumnIndex(cursor, "permission_is_takeaway_allowed");
                final int permissionIsInPlaceAllowedIndex = AppHelpers.getColumnIndex(cursor, "permission_is_in_place_allowed");
                final int permissionIsOnlinePaymentAvailableIndex = AppHelpers.getColumnIndex(cursor, "permission_is_online_payment_available");
                final int permissionPreOrderDeliveryMinimalAmountIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_delivery_minimal_amount");
                final int permissionPreOrderDeliveryPossiblePricesIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_delivery_possible_prices");
                final int permissionPreOrderAvailableWorkScheduleIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_available_work_schedule");
                final int permissionReservationWorkScheduleIndex = AppHelpers.getColumnIndex(cursor, "permission_reservation_work_schedule");
                final int permissionPreOrderPaymentOptionsOptionInPlaceByCashIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                final int permissionPreOrderPaymentOptionsOptionInPlaceByCardIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                final int permissionPreOrderPaymentOptionsOptionInPlaceOnlineIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_place_online");
                final int permissionPreOrderPaymentOptionsOptionInDeliveryByCashIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                final int permissionPreOrderPaymentOptionsOptionInDeliveryByCardIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                final int permissionPreOrderPaymentOptionsOptionInDeliveryOnlineIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                final int permissionPreOrderPaymentOptionsOptionInTakeawayByCashIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                final int permissionPreOrderPaymentOptionsOptionInTakeawayByCardIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                final int permissionPreOrderPaymentOptionsOptionInTakeawayOnlineIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                final int permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                final int permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                final int permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessIndex = AppHelpers.getColumnIndex(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                final int permissionReservationConfigurationMinGuestsCountIndex = AppHelpers.getColumnIndex(cursor, "permission_reservation_configuration_min_guests_count");
                final int permissionReservationConfigurationMaxGuestsCountIndex = AppHelpers.getColumnIndex(cursor, "permission_reservation_configuration_max_guests_count");
                final int permissionReservationConfigurationMinReservationTimeIndex = AppHelpers.getColumnIndex(cursor, "permission_reservation_configuration_min_reservation_time");
                final int permissionReservationConfigurationFullyReservedIndex = AppHelpers.getColumnIndex(cursor, "permission_reservation_configuration_fully_reserved");
                final int bookingParamDateIndex = AppHelpers.getColumnIndex(cursor, "booking_param_date");
                final int bookingParamTimeFromIndex = AppHelpers.getColumnIndex(cursor, "booking_param_time_from");
                final int bookingParamTimeToIndex = AppHelpers.getColumnIndex(cursor, "booking_param_time_to");
                final int bookingParamReserveOneTableIndex = AppHelpers.getColumnIndex(cursor, "booking_param_reserve_one_table");
                final int bookingParamGuestsCountIndex = AppHelpers.getColumnIndex(cursor, "booking_param_guests_count");
                final int bookingParamChildGuestsCountIndex = AppHelpers.getColumnIndex(cursor, "booking_param_child_guests_count");
                final int bookingParamPreOrderFlagIndex = AppHelpers.getColumnIndex(cursor, "booking_param_pre_order_flag");
                final int bookingParamSmokingPlaceFlagIndex = AppHelpers.getColumnIndex(cursor, "booking_param_smoking_place_flag");
                final int bookingParamCommentIndex = AppHelpers.getColumnIndex(cursor, "booking_param_comment");
                final int preOrderParamDateIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_date");
                final int preOrderParamTimeIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_time");
                final int preOrderParamCommentIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_comment");
                final int preOrderParamDeliveryTypeIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_delivery_type");
                final int preOrderParamStreetNameIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_street_name");
                final int preOrderParamHouseNumberIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_house_number");
                final int preOrderParamHouseEntranceIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_house_entrance");
                final int preOrderParamIntercomCodeIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_intercom_code");
                final int preOrderParamFloorNumberIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_floor_number");
                final int preOrderParamOfficeNumberIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_office_number");
                final int preOrderParamTableNumberIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_table_number");
                final int preOrderParamPersonsCountIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_persons_count");
                final int preOrderParamPaymentMethodIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_payment_method");
                final int preOrderParamUseBonusesIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_use_bonuses");
                final int preOrderParamBonusesAmountIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_bonuses_amount");
                final int preOrderParamPaymentBanknoteIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_payment_banknote");
                final int preOrderParamOperatorCallbackIndex = AppHelpers.getColumnIndex(cursor, "pre_order_param_operator_callback");

                // The list is sized to the page's row count so it does not grow while rows are
                // added. An empty page yields an empty list, never null.
                final List<Shop> shops = new ArrayList<>(cursor.getCount());
                // moveToNext advances from before the first row, so the loop visits each row once
                // and ends after the last.
                while (cursor.moveToNext()) {
                    final int id;
                    final java.lang.String name;
                    final java.lang.String about;
                    final java.lang.String address;
                    final java.lang.String rawSchedule;
                    final java.lang.Boolean isPending;
                    final java.lang.String thumbLogoURL;
                    final java.lang.String thumbPhotoURL;
                    final java.util.List<java.lang.String> thumbPhotoURLs;
                    final java.util.List<ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon> services;
                    final java.lang.String distance;
                    final ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation location;
                    final ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts contacts;
                    final ShopPermissions shopPermissions;
                    final ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams shopDetails;
                    final ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams shopStats;
                    final Shop shop;

                    // The id is read as a primitive int with no null check. The other columns are
                    // checked with isNull first, so that a NULL becomes a Java null.
                    id = cursor.getInt(idIndex);
                    name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                    about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                    address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                    rawSchedule = cursor.isNull(scheduleIndex) ? null : cursor.getString(scheduleIndex);
                    {
                        final java.lang.Integer _tmp;
                        if (cursor.isNull(isPendingIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getInt(isPendingIndex);
                        }
                        // SQLite has no boolean type, so the flag is stored as an integer. NULL
                        // stays null, 0 is false, and any other value, such as 1 or 2, is true.
                        // Every Boolean column below is read with the same three-way rule.
                        isPending = _tmp == null ? null : _tmp != 0;
                    }
                    thumbLogoURL = cursor.isNull(thumbLogoUrlIndex) ? null : cursor.getString(thumbLogoUrlIndex);
                    thumbPhotoURL = cursor.isNull(thumbPhotoUrlIndex) ? null : cursor.getString(thumbPhotoUrlIndex);
                    {
                        final java.lang.String _tmp_1;
                        if (cursor.isNull(thumbPhotoUrlsIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getString(thumbPhotoUrlsIndex);
                        }
                        // The photo URLs are stored as one text value that splitCsv turns into a
                        // list. The converter is called even when the column is NULL and then
                        // receives null.
                        thumbPhotoURLs = photoUrlsConverter.stringToList(_tmp_1);
                    }
                    {
                        final java.lang.String _tmp_2;
                        if (cursor.isNull(servicesIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getString(servicesIndex);
                        }
                        // Services are stored as one text value decoded by the converter into a
                        // list of ShopIcon. A NULL column passes null.
                        services = servicesConverter.fromJson(_tmp_2);
                    }
                    // Distance is kept as text, as stored, and is not parsed into a number.
                    distance = cursor.isNull(distanceIndex) ? null : cursor.getString(distanceIndex);
                    // Each embedded object stays null when all of its columns are null
                    if (cursor.isNull(locationLatIndex) && cursor.isNull(locationLngIndex)) {
                        location = null;
                    } else {
                        final java.lang.String _tmp_3;
                        // Latitude and longitude are kept as text. The location is built when
                        // either one is present, so one of its two values can still be null.
                        _tmp_3 = cursor.isNull(locationLatIndex) ? null : cursor.getString(locationLatIndex);
                        final java.lang.String _tmp_4;
                        _tmp_4 = cursor.isNull(locationLngIndex) ? null : cursor.getString(locationLngIndex);
                        location = new ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation(_tmp_3,_tmp_4);
                    }
                    // A single non-null contact column, for example only the phone, is enough to
                    // build ShopContacts. The other three fields are then null.
                    if (cursor.isNull(contactPhoneIndex) && cursor.isNull(contactHomePageUrlIndex) && cursor.isNull(contactFacebookPageUrlIndex) && cursor.isNull(contactInstagramPageUrlIndex)) {
                        contacts = null;
                    } else {
                        final java.lang.String _tmp_5;
                        _tmp_5 = cursor.isNull(contactPhoneIndex) ? null : cursor.getString(contactPhoneIndex);
                        final java.lang.String _tmp_6;
                        _tmp_6 = cursor.isNull(contactHomePageUrlIndex) ? null : cursor.getString(contactHomePageUrlIndex);
                        final java.lang.String _tmp_7;
                        _tmp_7 = cursor.isNull(contactFacebookPageUrlIndex) ? null : cursor.getString(contactFacebookPageUrlIndex);
                        final java.lang.String _tmp_8;
                        _tmp_8 = cursor.isNull(contactInstagramPageUrlIndex) ? null : cursor.getString(contactInstagramPageUrlIndex);
                        contacts = new ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts(_tmp_5,_tmp_6,_tmp_7,_tmp_8);
                    }
                    // The permissions object is null only when all 27 of its columns are null,
                    // including the columns of the nested payment options, delivery options and
                    // reservation configuration. A single non-null column, for example only the
                    // cash back value, yields a ShopPermissions whose other fields and nested
                    // groups are null.
                    if (cursor.isNull(permissionCashBackIndex) && cursor.isNull(permissionIsBookingAllowedIndex) && cursor.isNull(permissionIsPreOrderAllowedIndex) && cursor.isNull(permissionIsDeliveryAllowedIndex) && cursor.isNull(permissionIsTakeawayAllowedIndex) && cursor.isNull(permissionIsInPlaceAllowedIndex) && cursor.isNull(permissionIsOnlinePaymentAvailableIndex) && cursor.isNull(permissionPreOrderDeliveryMinimalAmountIndex) && cursor.isNull(permissionPreOrderDeliveryPossiblePricesIndex) && cursor.isNull(permissionPreOrderAvailableWorkScheduleIndex) && cursor.isNull(permissionReservationWorkScheduleIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceOnlineIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineIndex) && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessIndex) && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessIndex) && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessIndex) && cursor.isNull(permissionReservationConfigurationMinGuestsCountIndex) && cursor.isNull(permissionReservationConfigurationMaxGuestsCountIndex) && cursor.isNull(permissionReservationConfigurationMinReservationTimeIndex) && cursor.isNull(permissionReservationConfigurationFullyReservedIndex)) {
                        shopPermissions = null;
                    } else {
                        final java.lang.Integer _tmp_9;
                        if (cursor.isNull(permissionCashBackIndex)) {
                            _tmp_9 = null;
                        } else {
                            // Cash back is kept as an Integer, so NULL stays distinct from 0.
                            _tmp_9 = cursor.getInt(permissionCashBackIndex);
                        }
                        final java.lang.Boolean _tmp_10;
                        final java.lang.Integer _tmp_11;
                        if (cursor.isNull(permissionIsBookingAllowedIndex)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = cursor.getInt(permissionIsBookingAllowedIndex);
                        }
                        _tmp_10 = _tmp_11 == null ? null : _tmp_11 != 0;
                        final java.lang.Boolean _tmp_12;
                        final java.lang.Integer _tmp_13;
                        if (cursor.isNull(permissionIsPreOrderAllowedIndex)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = cursor.getInt(permissionIsPreOrderAllowedIndex);
                        }
                        _tmp_12 = _tmp_13 == null ? null : _tmp_13 != 0;
                        final java.lang.Boolean _tmp_14;
                        final java.lang.Integer _tmp_15;
                        if (cursor.isNull(permissionIsDeliveryAllowedIndex)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = cursor.getInt(permissionIsDeliveryAllowedIndex);
                        }
                        _tmp_14 = _tmp_15 == null ? null : _tmp_15 != 0;
                        final java.lang.Boolean _tmp_16;
                        final java.lang.Integer _tmp_17;
                        if (cursor.isNull(permissionIsTakeawayAllowedIndex)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = cursor.getInt(permissionIsTakeawayAllowedIndex);
                        }
                        _tmp_16 = _tmp_17 == null ? null : _tmp_17 != 0;
                        final java.lang.Boolean _tmp_18;
                        final java.lang.Integer _tmp_19;
                        if (cursor.isNull(permissionIsInPlaceAllowedIndex)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = cursor.getInt(permissionIsInPlaceAllowedIndex);
                        }
                        _tmp_18 = _tmp_19 == null ? null : _tmp_19 != 0;
                        final java.lang.Boolean _tmp_20;
                        final java.lang.Integer _tmp_21;
                        if (cursor.isNull(permissionIsOnlinePaymentAvailableIndex)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = cursor.getInt(permissionIsOnlinePaymentAvailableIndex);
                        }
                        _tmp_20 = _tmp_21 == null ? null : _tmp_21 != 0;
                        final java.lang.String _tmp_22;
                        if (cursor.isNull(permissionPreOrderDeliveryMinimalAmountIndex)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = cursor.getString(permissionPreOrderDeliveryMinimalAmountIndex);
                        }
                        final java.util.List<ShopPreOrderDeliveryPrice> _tmp_23;
                        final java.lang.String _tmp_24;
                        if (cursor.isNull(permissionPreOrderDeliveryPossiblePricesIndex)) {
                            _tmp_24 = null;
                        } else {
                            _tmp_24 = cursor.getString(permissionPreOrderDeliveryPossiblePricesIndex);
                        }
                        // The possible prices, the pre-order work schedule and the reservation
                        // work schedule are text columns turned into lists by their converters. A
                        // NULL column passes null to the converter.
                        _tmp_23 = possiblePricesConverter.fromJson(_tmp_24);
                        final java.util.List<ShopPreOrderSchedule> _tmp_25;
                        final java.lang.String _tmp_26;
                        if (cursor.isNull(permissionPreOrderAvailableWorkScheduleIndex)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = cursor.getString(permissionPreOrderAvailableWorkScheduleIndex);
                        }
                        _tmp_25 = workScheduleConverter.fromJson(_tmp_26);
                        final java.util.List<ReservationSchedule> _tmp_27;
                        final java.lang.String _tmp_28;
                        if (cursor.isNull(permissionReservationWorkScheduleIndex)) {
                            _tmp_28 = null;
                        } else {
                            _tmp_28 = cursor.getString(permissionReservationWorkScheduleIndex);
                        }
                        _tmp_27 = reservationScheduleConverter.fromJson(_tmp_28);
                        final app.shop.preorder.ShopPreOrderPaymentOptions _tmp_29;
                        // Payment options come as three groups of three flags: in place, delivery
                        // and takeaway, each by cash, by card and online. The outer value is null
                        // only when all nine are null, and each group is null when its own three
                        // are null. Example: if only the delivery by card column holds 1, the
                        // in-place group is null, the delivery group is (null, true, null) and the
                        // takeaway group is null.
                        if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceOnlineIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineIndex)) {
                            _tmp_29 = null;
                        } else {
                            final ShopPreOrderPaymentOption _tmp_30;
                            if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceOnlineIndex)) {
                                _tmp_30 = null;
                            } else {
                                final java.lang.Boolean _tmp_31;
                                final java.lang.Integer _tmp_32;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCashIndex)) {
                                    _tmp_32 = null;
                                } else {
                                    _tmp_32 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInPlaceByCashIndex);
                                }
                                _tmp_31 = _tmp_32 == null ? null : _tmp_32 != 0;
                                final java.lang.Boolean _tmp_33;
                                final java.lang.Integer _tmp_34;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCardIndex)) {
                                    _tmp_34 = null;
                                } else {
                                    _tmp_34 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInPlaceByCardIndex);
                                }
                                _tmp_33 = _tmp_34 == null ? null : _tmp_34 != 0;
                                final java.lang.Boolean _tmp_35;
                                final java.lang.Integer _tmp_36;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceOnlineIndex)) {
                                    _tmp_36 = null;
                                } else {
                                    _tmp_36 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInPlaceOnlineIndex);
                                }
                                _tmp_35 = _tmp_36 == null ? null : _tmp_36 != 0;
                                _tmp_30 = new ShopPreOrderPaymentOption(_tmp_31,_tmp_33,_tmp_35);
                            }
                            final ShopPreOrderPaymentOption _tmp_37;
                            if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineIndex)) {
                                _tmp_37 = null;
                            } else {
                                final java.lang.Boolean _tmp_38;
                                final java.lang.Integer _tmp_39;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCashIndex)) {
                                    _tmp_39 = null;
                                } else {
                                    _tmp_39 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInDeliveryByCashIndex);
                                }
                                _tmp_38 = _tmp_39 == null ? null : _tmp_39 != 0;
                                final java.lang.Boolean _tmp_40;
                                final java.lang.Integer _tmp_41;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCardIndex)) {
                                    _tmp_41 = null;
                                } else {
                                    _tmp_41 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInDeliveryByCardIndex);
                                }
                                _tmp_40 = _tmp_41 == null ? null : _tmp_41 != 0;
                                final java.lang.Boolean _tmp_42;
                                final java.lang.Integer _tmp_43;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineIndex)) {
                                    _tmp_43 = null;
                                } else {
                                    _tmp_43 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineIndex);
                                }
                                _tmp_42 = _tmp_43 == null ? null : _tmp_43 != 0;
                                _tmp_37 = new ShopPreOrderPaymentOption(_tmp_38,_tmp_40,_tmp_42);
                            }
                            final ShopPreOrderPaymentOption _tmp_44;
                            if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCashIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCardIndex) && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineIndex)) {
                                _tmp_44 = null;
                            } else {
                                final java.lang.Boolean _tmp_45;
                                final java.lang.Integer _tmp_46;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCashIndex)) {
                                    _tmp_46 = null;
                                } else {
                                    _tmp_46 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInTakeawayByCashIndex);
                                }
                                _tmp_45 = _tmp_46 == null ? null : _tmp_46 != 0;
                                final java.lang.Boolean _tmp_47;
                                final java.lang.Integer _tmp_48;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCardIndex)) {
                                    _tmp_48 = null;
                                } else {
                                    _tmp_48 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInTakeawayByCardIndex);
                                }
                                _tmp_47 = _tmp_48 == null ? null : _tmp_48 != 0;
                                final java.lang.Boolean _tmp_49;
                                final java.lang.Integer _tmp_50;
                                if (cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineIndex)) {
                                    _tmp_50 = null;
                                } else {
                                    _tmp_50 = cursor.getInt(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineIndex);
                                }
                                _tmp_49 = _tmp_50 == null ? null : _tmp_50 != 0;
                                _tmp_44 = new ShopPreOrderPaymentOption(_tmp_45,_tmp_47,_tmp_49);
                            }
                            // The three groups are passed in the order in place, delivery,
                            // takeaway. All share the type ShopPreOrderPaymentOption, so a wrong
                            // order would still compile.
                            _tmp_29 = new app.shop.preorder.ShopPreOrderPaymentOptions(_tmp_30,_tmp_37,_tmp_44);
                        }
                        final PreOrderDeliveryOptions _tmp_51;
                        if (cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessIndex) && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessIndex) && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessIndex)) {
                            _tmp_51 = null;
                        } else {
                            final ShopPreOrderDeliveryOption _tmp_52;
                            // Each delivery option is created only when its own readiness column
                            // has a value. A present option therefore always carries a non-null
                            // readiness, and an absent one is null rather than an option wrapping
                            // null.
                            if (!cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessIndex)) {
                                final java.lang.Integer _tmp_53;
                                if (cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessIndex)) {
                                    _tmp_53 = null;
                                } else {
                                    _tmp_53 = cursor.getInt(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessIndex);
                                }
                                _tmp_52 = new ShopPreOrderDeliveryOption(_tmp_53);
                            } else {
                                _tmp_52 = null;
                            }
                            final ShopPreOrderDeliveryOption _tmp_54;
                            if (!cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessIndex)) {
                                final java.lang.Integer _tmp_55;
                                if (cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessIndex)) {
                                    _tmp_55 = null;
                                } else {
                                    _tmp_55 = cursor.getInt(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessIndex);
                                }
                                _tmp_54 = new ShopPreOrderDeliveryOption(_tmp_55);
                            } else {
                                _tmp_54 = null;
                            }
                            final ShopPreOrderDeliveryOption _tmp_56;
                            if (!cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessIndex)) {
                                final java.lang.Integer _tmp_57;
                                if (cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessIndex)) {
                                    _tmp_57 = null;
                                } else {
                                    _tmp_57 = cursor.getInt(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessIndex);
                                }
                                _tmp_56 = new ShopPreOrderDeliveryOption(_tmp_57);
                            } else {
                                _tmp_56 = null;
                            }
                            _tmp_51 = new PreOrderDeliveryOptions(_tmp_52,_tmp_54,_tmp_56);
                        }
                        final ReservationConfiguration _tmp_58;
                        // The reservation configuration is null only when its four columns are all
                        // null. The guest counts and minimum reservation time are Integers, and
                        // fully reserved is a three-way Boolean.
                        if (cursor.isNull(permissionReservationConfigurationMinGuestsCountIndex) && cursor.isNull(permissionReservationConfigurationMaxGuestsCountIndex) && cursor.isNull(permissionReservationConfigurationMinReservationTimeIndex) && cursor.isNull(permissionReservationConfigurationFullyReservedIndex)) {
                            _tmp_58 = null;
                        } else {
                            final java.lang.Integer _tmp_59;
                            if (cursor.isNull(permissionReservationConfigurationMinGuestsCountIndex)) {
                                _tmp_59 = null;
                            } else {
                                _tmp_59 = cursor.getInt(permissionReservationConfigurationMinGuestsCountIndex);
                            }
                            final java.lang.Integer _tmp_60;
                            if (cursor.isNull(permissionReservationConfigurationMaxGuestsCountIndex)) {
                                _tmp_60 = null;
                            } else {
                                _tmp_60 = cursor.getInt(permissionReservationConfigurationMaxGuestsCountIndex);
                            }
                            final java.lang.Integer _tmp_61;
                            if (cursor.isNull(permissionReservationConfigurationMinReservationTimeIndex)) {
                                _tmp_61 = null;
                            } else {
                                _tmp_61 = cursor.getInt(permissionReservationConfigurationMinReservationTimeIndex);
                            }
                            final java.lang.Boolean _tmp_62;
                            final java.lang.Integer _tmp_63;
                            if (cursor.isNull(permissionReservationConfigurationFullyReservedIndex)) {
                                _tmp_63 = null;
                            } else {
                                _tmp_63 = cursor.getInt(permissionReservationConfigurationFullyReservedIndex);
                            }
                            _tmp_62 = _tmp_63 == null ? null : _tmp_63 != 0;
                            _tmp_58 = new ReservationConfiguration(_tmp_59,_tmp_60,_tmp_61,_tmp_62);
                        }
                        // ShopPermissions takes its arguments in a different order from the column
                        // lookups. The payment options and delivery options come before the
                        // minimal amount, and the reservation configuration comes before the
                        // reservation schedule. The six Boolean flags, from booking allowed to
                        // online payment available, share one type, so swapping two of them still
                        // compiles but mixes up permissions.
                        shopPermissions = new ShopPermissions(_tmp_9,_tmp_10,_tmp_12,_tmp_14,_tmp_16,_tmp_18,_tmp_20,_tmp_29,_tmp_51,_tmp_22,_tmp_23,_tmp_25,_tmp_58,_tmp_27);
                    }
                    // Booking params are null only when all nine booking columns are null. The
                    // guest counts are kept as text here, not as numbers.
                    if (cursor.isNull(bookingParamDateIndex) && cursor.isNull(bookingParamTimeFromIndex) && cursor.isNull(bookingParamTimeToIndex) && cursor.isNull(bookingParamReserveOneTableIndex) && cursor.isNull(bookingParamGuestsCountIndex) && cursor.isNull(bookingParamChildGuestsCountIndex) && cursor.isNull(bookingParamPreOrderFlagIndex) && cursor.isNull(bookingParamSmokingPlaceFlagIndex) && cursor.isNull(bookingParamCommentIndex)) {
                        shopDetails = null;
                    } else {
                        final java.lang.String _tmp_64;
                        _tmp_64 = cursor.isNull(bookingParamDateIndex) ? null : cursor.getString(bookingParamDateIndex);
                        final java.lang.String _tmp_65;
                        _tmp_65 = cursor.isNull(bookingParamTimeFromIndex) ? null : cursor.getString(bookingParamTimeFromIndex);
                        final java.lang.String _tmp_66;
                        _tmp_66 = cursor.isNull(bookingParamTimeToIndex) ? null : cursor.getString(bookingParamTimeToIndex);
                        final java.lang.Boolean _tmp_67;
                        final java.lang.Integer _tmp_68;
                        if (cursor.isNull(bookingParamReserveOneTableIndex)) {
                            _tmp_68 = null;
                        } else {
                            _tmp_68 = cursor.getInt(bookingParamReserveOneTableIndex);
                        }
                        _tmp_67 = _tmp_68 == null ? null : _tmp_68 != 0;
                        final java.lang.String _tmp_69;
                        _tmp_69 = cursor.isNull(bookingParamGuestsCountIndex) ? null : cursor.getString(bookingParamGuestsCountIndex);
                        final java.lang.String _tmp_70;
                        _tmp_70 = cursor.isNull(bookingParamChildGuestsCountIndex) ? null : cursor.getString(bookingParamChildGuestsCountIndex);
                        final java.lang.Boolean _tmp_71;
                        final java.lang.Integer _tmp_72;
                        if (cursor.isNull(bookingParamPreOrderFlagIndex)) {
                            _tmp_72 = null;
                        } else {
                            _tmp_72 = cursor.getInt(bookingParamPreOrderFlagIndex);
                        }
                        _tmp_71 = _tmp_72 == null ? null : _tmp_72 != 0;
                        final java.lang.Boolean _tmp_73;
                        final java.lang.Integer _tmp_74;
                        if (cursor.isNull(bookingParamSmokingPlaceFlagIndex)) {
                            _tmp_74 = null;
                        } else {
                            _tmp_74 = cursor.getInt(bookingParamSmokingPlaceFlagIndex);
                        }
                        _tmp_73 = _tmp_74 == null ? null : _tmp_74 != 0;
                        final java.lang.String _tmp_75;
                        _tmp_75 = cursor.isNull(bookingParamCommentIndex) ? null : cursor.getString(bookingParamCommentIndex);
                        // BookingParams arguments follow column order. Date, time from and time to
                        // are adjacent Strings, so a swap among them compiles.
                        shopDetails = new ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams(_tmp_64,_tmp_65,_tmp_66,_tmp_67,_tmp_69,_tmp_70,_tmp_71,_tmp_73,_tmp_75);
                    }
                    // Pre-order params are null only when all seventeen columns are null. Floor,
                    // office, table number and persons count are kept as text.
                    if (cursor.isNull(preOrderParamDateIndex) && cursor.isNull(preOrderParamTimeIndex) && cursor.isNull(preOrderParamCommentIndex) && cursor.isNull(preOrderParamDeliveryTypeIndex) && cursor.isNull(preOrderParamStreetNameIndex) && cursor.isNull(preOrderParamHouseNumberIndex) && cursor.isNull(preOrderParamHouseEntranceIndex) && cursor.isNull(preOrderParamIntercomCodeIndex) && cursor.isNull(preOrderParamFloorNumberIndex) && cursor.isNull(preOrderParamOfficeNumberIndex) && cursor.isNull(preOrderParamTableNumberIndex) && cursor.isNull(preOrderParamPersonsCountIndex) && cursor.isNull(preOrderParamPaymentMethodIndex) && cursor.isNull(preOrderParamUseBonusesIndex) && cursor.isNull(preOrderParamBonusesAmountIndex) && cursor.isNull(preOrderParamPaymentBanknoteIndex) && cursor.isNull(preOrderParamOperatorCallbackIndex)) {
                        shopStats = null;
                    } else {
                        final java.lang.String _tmp_76;
                        _tmp_76 = cursor.isNull(preOrderParamDateIndex) ? null : cursor.getString(preOrderParamDateIndex);
                        final java.lang.String _tmp_77;
                        _tmp_77 = cursor.isNull(preOrderParamTimeIndex) ? null : cursor.getString(preOrderParamTimeIndex);
                        final java.lang.String _tmp_78;
                        _tmp_78 = cursor.isNull(preOrderParamCommentIndex) ? null : cursor.getString(preOrderParamCommentIndex);
                        final PreOrderDeliveryType _tmp_79;
                        final java.lang.String _tmp_80;
                        if (cursor.isNull(preOrderParamDeliveryTypeIndex)) {
                            _tmp_80 = null;
                        } else {
                            _tmp_80 = cursor.getString(preOrderParamDeliveryTypeIndex);
                        }
                        // Delivery type, payment method and operator callback are stored as text
                        // and decoded by their converters. These converters also receive null for
                        // a NULL column.
                        _tmp_79 = deliveryTypeConverter.fromJson(_tmp_80);
                        final java.lang.String _tmp_81;
                        _tmp_81 = cursor.isNull(preOrderParamStreetNameIndex) ? null : cursor.getString(preOrderParamStreetNameIndex);
                        final java.lang.String _tmp_82;
                        _tmp_82 = cursor.isNull(preOrderParamHouseNumberIndex) ? null : cursor.getString(preOrderParamHouseNumberIndex);
                        final java.lang.String _tmp_83;
                        _tmp_83 = cursor.isNull(preOrderParamHouseEntranceIndex) ? null : cursor.getString(preOrderParamHouseEntranceIndex);
                        final java.lang.String _tmp_84;
                        _tmp_84 = cursor.isNull(preOrderParamIntercomCodeIndex) ? null : cursor.getString(preOrderParamIntercomCodeIndex);
                        final java.lang.String _tmp_85;
                        _tmp_85 = cursor.isNull(preOrderParamFloorNumberIndex) ? null : cursor.getString(preOrderParamFloorNumberIndex);
                        final java.lang.String _tmp_86;
                        _tmp_86 = cursor.isNull(preOrderParamOfficeNumberIndex) ? null : cursor.getString(preOrderParamOfficeNumberIndex);
                        final java.lang.String _tmp_87;
                        _tmp_87 = cursor.isNull(preOrderParamTableNumberIndex) ? null : cursor.getString(preOrderParamTableNumberIndex);
                        final java.lang.String _tmp_88;
                        _tmp_88 = cursor.isNull(preOrderParamPersonsCountIndex) ? null : cursor.getString(preOrderParamPersonsCountIndex);
                        final PreOrderPaymentMethod _tmp_89;
                        final java.lang.String _tmp_90;
                        if (cursor.isNull(preOrderParamPaymentMethodIndex)) {
                            _tmp_90 = null;
                        } else {
                            _tmp_90 = cursor.getString(preOrderParamPaymentMethodIndex);
                        }
                        _tmp_89 = paymentMethodConverter.fromJson(_tmp_90);
                        final java.lang.Boolean _tmp_91;
                        final java.lang.Integer _tmp_92;
                        if (cursor.isNull(preOrderParamUseBonusesIndex)) {
                            _tmp_92 = null;
                        } else {
                            _tmp_92 = cursor.getInt(preOrderParamUseBonusesIndex);
                        }
                        _tmp_91 = _tmp_92 == null ? null : _tmp_92 != 0;
                        final java.lang.String _tmp_93;
                        _tmp_93 = cursor.isNull(preOrderParamBonusesAmountIndex) ? null : cursor.getString(preOrderParamBonusesAmountIndex);
                        final java.lang.String _tmp_94;
                        _tmp_94 = cursor.isNull(preOrderParamPaymentBanknoteIndex) ? null : cursor.getString(preOrderParamPaymentBanknoteIndex);
                        final PreOrderOperatorCallback _tmp_95;
                        final java.lang.String _tmp_96;
                        if (cursor.isNull(preOrderParamOperatorCallbackIndex)) {
                            _tmp_96 = null;
                        } else {
                            _tmp_96 = cursor.getString(preOrderParamOperatorCallbackIndex);
                        }
                        _tmp_95 = operatorCallbackConverter.fromJson(_tmp_96);
                        // PreOrderParams takes seventeen arguments in column order. Most are
                        // adjacent Strings, so a swap compiles silently.
                        shopStats = new ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams(_tmp_76,_tmp_77,_tmp_78,_tmp_79,_tmp_81,_tmp_82,_tmp_83,_tmp_84,_tmp_85,_tmp_86,_tmp_87,_tmp_88,_tmp_89,_tmp_91,_tmp_93,_tmp_94,_tmp_95);
                    }
                    // Shop is built with location ahead of the raw schedule and contacts, not in
                    // column order. Name, about and address are adjacent Strings, as are the two
                    // thumbnail URLs, so a swapped argument compiles without error.
                    shop = new Shop(id, name, about, address, location, rawSchedule, contacts, isPending, shopPermissions, thumbLogoURL, thumbPhotoURL, thumbPhotoURLs, services, distance);

                    // is_current and index_in_response are read as plain ints without a null
                    // check, unlike every other column here except id. A non-zero is_current marks
                    // the shop as selected.
                    final boolean isCurrent = cursor.getInt(isCurrentIndex) != 0;
                    // Selection, position and the booking and pre-order params are not Shop
                    // constructor parameters, so they are assigned on the built object.
                    shop.selected = isCurrent;
                    final int index = cursor.getInt(indexInResponseIndex);
                    shop.position = index;
                    // details receives the booking params and stats the pre-order params, matching
                    // the shopDetails and shopStats locals.
                    shop.setDetails(shopDetails);
                    shop.setStats(shopStats);
                    shops.add(shop);
                }
                return shops;
            }
        };
    }


    @Override
    public Flow<Shop> observeShop(final int shopId) {
        // The statement is acquired from Room's pool and bound only once, here. The same bound
        // statement is re-executed on every re-query, and it goes back to the pool only in
        // finalize below. Releasing it earlier would leave later emissions with an unusable query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM shops WHERE id = ? LIMIT 1", 1);
        // SQLite parameter indexes are 1-based, so the single placeholder is index 1, not 0.
        int _argIndex = 1;
        statement.bindLong(_argIndex, shopId);
        // Invalidation is tracked for the whole shops table, not for this row. A write to any shop
        // re-runs the callable and emits again, even when this shop did not change. The false flag
        // means the read does not run inside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"shops"}, new Callable<Shop>() {
            @Override
            public Shop call() {
                // The cursor must be closed by this callable. The finally block below does that on
                // every path, including when a column lookup or a converter throws.
                final Cursor cursor = DBUtil.query(ShopDaoImpl.getDatabase(ShopDaoImpl.this), statement, false, null);
                Shop shop;
                try {
                    // Every column index is looked up before the first row is read. A column
                    // missing from the table throws here even when no row matches the id, so a
                    // schema rename breaks the whole query, not just one field.
                    final int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int aboutColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "about");
                    final int addressColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    final int scheduleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "schedule");
                    final int isPendingColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_pending");
                    final int thumbLogoUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_logo_url");
                    final int thumbPhotoUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_url");
                    final int thumbPhotoUrlsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumb_photo_urls");
                    final int servicesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "services");
                    final int distanceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance");
                    final int isCurrentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
                    final int indexInResponseColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index_in_response");
                    final int locationLatColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lat");
                    final int locationLngColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location_lng");
                    final int contactPhoneColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_phone");
                    final int contactHomePageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_home_page_url");
                    final int contactFacebookPageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_facebook_page_url");
                    final int contactInstagramPageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact_instagram_page_url");
                    final int permissionCashBackColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_cash_back");
                    final int permissionIsBookingAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_booking_allowed");
                    final int permissionIsPreOrderAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_pre_order_allowed");
                    final int permissionIsDeliveryAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_delivery_allowed");
                    final int permissionIsTakeAwayAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_takeaway_allowed");
                    final int permissionIsInPlaceAllowedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_in_place_allowed");
                    final int permissionIsOnlinePaymentAvailableColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_is_online_payment_available");
                    final int permissionPreOrderDeliveryMinimalAmountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_minimal_amount");
                    final int permissionPreOrderDeliveryPossiblePricesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_possible_prices");
                    final int permissionPreOrderAvailableWorkScheduleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_available_work_schedule");
                    final int permissionReservationWorkScheduleColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_work_schedule");
                    final int permissionPreOrderPaymentOptionsOptionInPlaceByCashColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
                    final int permissionPreOrderPaymentOptionsOptionInPlaceByCardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_by_card");
                    final int permissionPreOrderPaymentOptionsOptionInPlaceOnlineColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_place_online");
                    final int permissionPreOrderPaymentOptionsOptionInDeliveryByCashColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
                    final int permissionPreOrderPaymentOptionsOptionInDeliveryByCardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
                    final int permissionPreOrderPaymentOptionsOptionInDeliveryOnlineColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_delivery_online");
                    final int permissionPreOrderPaymentOptionsOptionInTakeawayByCashColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
                    final int permissionPreOrderPaymentOptionsOptionInTakeawayByCardColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
                    final int permissionPreOrderPaymentOptionsOptionInTakeawayOnlineColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
                    final int permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
                    final int permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
                    final int permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
                    final int permissionReservationConfigurationMinGuestsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_guests_count");
                    final int permissionReservationConfigurationMaxGuestsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_max_guests_count");
                    final int permissionReservationConfigurationMinReservationTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_min_reservation_time");
                    final int permissionReservationConfigurationFullyReservedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permission_reservation_configuration_fully_reserved");
                    final int bookingParamDateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_date");
                    final int bookingParamTimeFromColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_from");
                    final int bookingParamTimeToColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_time_to");
                    final int bookingParamReserveOneTableColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_reserve_one_table");
                    final int bookingParamGuestsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_guests_count");
                    final int bookingParamChildGuestsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_child_guests_count");
                    final int bookingParamPreOrderFlagColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_pre_order_flag");
                    final int bookingParamSmokingPlaceFlagColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_smoking_place_flag");
                    final int bookingParamCommentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "booking_param_comment");
                    final int preOrderParamDateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_date");
                    final int preOrderParamTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_time");
                    final int preOrderParamCommentColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_comment");
                    final int preOrderParamDeliveryTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_delivery_type");
                    final int preOrderParamStreetNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_street_name");
                    final int preOrderParamHouseNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_number");
                    final int preOrderParamHouseEntranceColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_house_entrance");
                    final int preOrderParamIntercomCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_intercom_code");
                    final int preOrderParamFloorNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_floor_number");
                    final int preOrderParamOfficeNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_office_number");
                    final int preOrderParamTableNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_table_number");
                    final int preOrderParamPersonsCountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_persons_count");
                    final int preOrderParamPaymentMethodColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_method");
                    final int preOrderParamUseBonusesColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_use_bonuses");
                    final int preOrderParamBonusesAmountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_bonuses_amount");
                    final int preOrderParamPaymentBanknoteColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_payment_banknote");
                    final int preOrderParamOperatorCallbackColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pre_order_param_operator_callback");
                    // The query has LIMIT 1, so at most one row exists. When there is none,
                    // moveToFirst is false and the flow emits null instead of throwing.
                    if (cursor.moveToFirst()) {
                        final int id;
                        final String name;
                        final String about;
                        final String address;
                        final ShopLocation location;
                        final String schedule;
                        final Boolean isPending;
                        // This one temporary is reused for every nullable boolean in the row. Each
                        // read overwrites it immediately before its value is used, so no value
                        // carries over between fields.
                        Integer _tmp;
                        // Booleans are stored as integers. A NULL column stays null, 0 becomes
                        // false, and any other value becomes true. For example, a stored 2 reads
                        // as true.
                        _tmp = cursor.isNull(isPendingColumnIndex) ? null : cursor.getInt(isPendingColumnIndex);
                        isPending = _tmp == null ? null : _tmp != 0;
                        final String thumbLogoUrl;
                        final String thumbPhotoUrl;
                        final String thumbPhotoUrlsString;
                        final List<String> thumbPhotoUrls;
                        final String servicesString;
                        final List<ShopIcon> services;
                        final String distance;
                        final Contacts contacts;
                        final ShopPermissions permissions;
                        final BookingParams bookingParam;
                        final ShopPreOrderParams preOrderParam;

                        // The id is read without a null check, unlike the other scalar fields. The
                        // column is treated as always present.
                        id = cursor.getInt(idColumnIndex);
                        name = cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex);
                        about = cursor.isNull(aboutColumnIndex) ? null : cursor.getString(aboutColumnIndex);
                        address = cursor.isNull(addressColumnIndex) ? null : cursor.getString(addressColumnIndex);
                        schedule = cursor.isNull(scheduleColumnIndex) ? null : cursor.getString(scheduleColumnIndex);
                        thumbLogoUrl = cursor.isNull(thumbLogoUrlColumnIndex) ? null : cursor.getString(thumbLogoUrlColumnIndex);
                        thumbPhotoUrl = cursor.isNull(thumbPhotoUrlColumnIndex) ? null : cursor.getString(thumbPhotoUrlColumnIndex);
                        thumbPhotoUrlsString = cursor.isNull(thumbPhotoUrlsColumnIndex) ? null : cursor.getString(thumbPhotoUrlsColumnIndex);
                        // The converter receives null when the column is NULL. What it returns for
                        // null is up to the converter, so thumbPhotoUrls may not be an empty list
                        // in that case.
                        thumbPhotoUrls = ShopDaoImpl.this.photoUrlsConverter.stringToList(thumbPhotoUrlsString);
                        servicesString = cursor.isNull(servicesColumnIndex) ? null : cursor.getString(servicesColumnIndex);
                        services = ShopDaoImpl.this.servicesConverter.fromJson(servicesString);
                        distance = cursor.isNull(distanceColumnIndex) ? null : cursor.getString(distanceColumnIndex);
                        // An embedded object is built when at least one of its columns is
                        // non-NULL, and is null only when all of them are NULL. With location_lat
                        // set and location_lng NULL, the result is a ShopLocation whose lng is
                        // null, not a missing location.
                        if (!(cursor.isNull(locationLatColumnIndex) && cursor.isNull(locationLngColumnIndex))) { // location start
                            final String locationLat;
                            final String locationLng;
                            locationLat = cursor.isNull(locationLatColumnIndex) ? null : cursor.getString(locationLatColumnIndex);
                            locationLng = cursor.isNull(locationLngColumnIndex) ? null : cursor.getString(locationLngColumnIndex);

                            location = new ShopLocation(locationLat, locationLng);
                        } else location = null; // location end
                        // Contacts follows the same rule over its four columns. A row with only
                        // contact_phone set yields a Contacts object with three null URLs.
                        if (!(cursor.isNull(contactPhoneColumnIndex)
                                && cursor.isNull(contactHomePageUrlColumnIndex)
                                && cursor.isNull(contactFacebookPageUrlColumnIndex)
                                && cursor.isNull(contactInstagramPageUrlColumnIndex))) { // contacts start
                            final String contactPhone;
                            final String contactHomePageUrl;
                            final String contactFacebookPageUrl;
                            final String contactInstagramPageUrl;
                            contactPhone = cursor.isNull(contactPhoneColumnIndex) ? null : cursor.getString(contactPhoneColumnIndex);
                            contactHomePageUrl = cursor.isNull(contactHomePageUrlColumnIndex) ? null : cursor.getString(contactHomePageUrlColumnIndex);
                            contactFacebookPageUrl = cursor.isNull(contactFacebookPageUrlColumnIndex) ? null : cursor.getString(contactFacebookPageUrlColumnIndex);
                            contactInstagramPageUrl = cursor.isNull(contactInstagramPageUrlColumnIndex) ? null : cursor.getString(contactInstagramPageUrlColumnIndex);

                            contacts = new Contacts(
                                    contactPhone, contactHomePageUrl, contactFacebookPageUrl,
                                    contactInstagramPageUrl);
                        } else contacts = null; // contacts end
                        // Permissions is non-null when any of its 27 columns is non-NULL, and that
                        // count includes the nested payment, delivery and reservation columns. For
                        // example, a row where only
                        // permission_reservation_configuration_min_guests_count is set gives
                        // permissions with every flag null, no payment or delivery options, and a
                        // reservation configuration holding just that count. Adding a column to
                        // permissions means adding it to this condition too; otherwise a row
                        // holding only that column reads back as null permissions.
                        if (!(cursor.isNull(permissionCashBackColumnIndex)
                                && cursor.isNull(permissionIsBookingAllowedColumnIndex)
                                && cursor.isNull(permissionIsPreOrderAllowedColumnIndex)
                                && cursor.isNull(permissionIsDeliveryAllowedColumnIndex)
                                && cursor.isNull(permissionIsTakeAwayAllowedColumnIndex)
                                && cursor.isNull(permissionIsInPlaceAllowedColumnIndex)
                                && cursor.isNull(permissionIsOnlinePaymentAvailableColumnIndex)
                                && cursor.isNull(permissionPreOrderDeliveryMinimalAmountColumnIndex)
                                && cursor.isNull(permissionPreOrderDeliveryPossiblePricesColumnIndex)
                                && cursor.isNull(permissionPreOrderAvailableWorkScheduleColumnIndex)
                                && cursor.isNull(permissionReservationWorkScheduleColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCashColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCardColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceOnlineColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCashColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCardColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCashColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCardColumnIndex)
                                && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineColumnIndex)
                                && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessColumnIndex)
                                && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessColumnIndex)
                                && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessColumnIndex)
                                && cursor.isNull(permissionReservationConfigurationMinGuestsCountColumnIndex)
                                && cursor.isNull(permissionReservationConfigurationMaxGuestsCountColumnIndex)
                                && cursor.isNull(permissionReservationConfigurationMinReservationTimeColumnIndex)
                                && cursor.isNull(permissionReservationConfigurationFullyReservedColumnIndex))) { // permissions start
                            final Integer cashBack;
                            final Boolean isBookingAllowed;
                            final Boolean isPreOrderAllowed;
                            final Boolean isDeliveryAllowed;
                            final Boolean isTakeawayAllowed;
                            final Boolean isInPlaceAllowed;
                            final Boolean isOnlinePaymentAvailable;
                            final String preOrderDeliveryMinimalAmount;
                            final String preOrderDeliveryPossiblePricesString;
                            final List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices;
                            final String preOrderAvailableWorkScheduleString;
                            final List<ShopPreOrderSchedule> preOrderAvailableWorkSchedule;
                            final String reservationWorkScheduleString;
                            final List<ReservationSchedule> reservationWorkSchedule;
                            final app.shop.preorder.ShopPreOrderPaymentOptions paymentOptions;
                            final PreOrderDeliveryOptions deliveryOptions;
                            final ReservationConfiguration reservationConfiguration;
                            // cash_back keeps NULL as null instead of 0. Callers can therefore
                            // tell "no value" apart from zero.
                            cashBack = cursor.isNull(permissionCashBackColumnIndex) ? null : cursor.getInt(permissionCashBackColumnIndex);
                            _tmp = cursor.isNull(permissionIsBookingAllowedColumnIndex) ? null : cursor.getInt(permissionIsBookingAllowedColumnIndex);
                            isBookingAllowed = _tmp == null ? null : _tmp != 0;
                            _tmp = cursor.isNull(permissionIsPreOrderAllowedColumnIndex) ? null : cursor.getInt(permissionIsPreOrderAllowedColumnIndex);
                            isPreOrderAllowed = _tmp == null ? null : _tmp != 0;
                            _tmp = cursor.isNull(permissionIsDeliveryAllowedColumnIndex) ? null : cursor.getInt(permissionIsDeliveryAllowedColumnIndex);
                            isDeliveryAllowed = _tmp == null ? null : _tmp != 0;
                            _tmp = cursor.isNull(permissionIsTakeAwayAllowedColumnIndex) ? null : cursor.getInt(permissionIsTakeAwayAllowedColumnIndex);
                            isTakeawayAllowed = _tmp == null ? null : _tmp != 0;
                            _tmp = cursor.isNull(permissionIsInPlaceAllowedColumnIndex) ? null : cursor.getInt(permissionIsInPlaceAllowedColumnIndex);
                            isInPlaceAllowed = _tmp == null ? null : _tmp != 0;
                            _tmp = cursor.isNull(permissionIsOnlinePaymentAvailableColumnIndex) ? null : cursor.getInt(permissionIsOnlinePaymentAvailableColumnIndex);
                            isOnlinePaymentAvailable = _tmp == null ? null : _tmp != 0;
                            preOrderDeliveryMinimalAmount = cursor.isNull(permissionPreOrderDeliveryMinimalAmountColumnIndex) ? null : cursor.getString(permissionPreOrderDeliveryMinimalAmountColumnIndex);
                            preOrderDeliveryPossiblePricesString = cursor.isNull(permissionPreOrderDeliveryPossiblePricesColumnIndex) ? null : cursor.getString(permissionPreOrderDeliveryPossiblePricesColumnIndex);
                            // The stored list strings are parsed here, inside the query callable.
                            // A converter that throws on malformed text fails the whole emission,
                            // not just this field.
                            preOrderDeliveryPossiblePrices = ShopDaoImpl.this.possiblePricesConverter.fromJson(preOrderDeliveryPossiblePricesString);
                            preOrderAvailableWorkScheduleString = cursor.isNull(permissionPreOrderAvailableWorkScheduleColumnIndex) ? null : cursor.getString(permissionPreOrderAvailableWorkScheduleColumnIndex);
                            preOrderAvailableWorkSchedule = ShopDaoImpl.this.workScheduleConverter.fromJson(preOrderAvailableWorkScheduleString);
                            reservationWorkScheduleString = cursor.isNull(permissionReservationWorkScheduleColumnIndex) ? null : cursor.getString(permissionReservationWorkScheduleColumnIndex);
                            reservationWorkSchedule = ShopDaoImpl.this.reservationScheduleConverter.fromJson(reservationWorkScheduleString);
                            // Payment options nest two levels deep. The outer object exists when
                            // any of the nine columns is set. Each of in_place, in_delivery and
                            // in_takeaway exists only when one of its own three columns is set.
                            // With only the takeaway-by-card column holding 1, the result has null
                            // in-place and in-delivery options and a takeaway option of (null,
                            // true, null).
                            if (!(cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCashColumnIndex)
                                    && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCardColumnIndex)
                                    && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceOnlineColumnIndex)
                                    && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCashColumnIndex)
                                    && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCardColumnIndex)
                                    && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineColumnIndex)
                                    && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCashColumnIndex)
                                    && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCardColumnIndex)
                                    && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineColumnIndex))) { // payment_options start
                                // These three locals are separate from the delivery-option locals
                                // of the same names further down. Each set is scoped to its own
                                // block.
                                final ShopPreOrderPaymentOption inPlaceOption;
                                final ShopPreOrderPaymentOption inDeliveryOption;
                                final ShopPreOrderPaymentOption inTakeawayOption;
                                // The in-place option checks only its own three columns, so the
                                // other two options' columns have no effect on whether it is null.
                                if (!(cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCashColumnIndex)
                                        && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCardColumnIndex)
                                        && cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceOnlineColumnIndex))) { // in_place start
                                    final Boolean byCash;
                                    final Boolean byCard;
                                    final Boolean online;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCashColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInPlaceByCashColumnIndex);
                                    byCash = _tmp == null ? null : _tmp != 0;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceByCardColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInPlaceByCardColumnIndex);
                                    byCard = _tmp == null ? null : _tmp != 0;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInPlaceOnlineColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInPlaceOnlineColumnIndex);
                                    online = _tmp == null ? null : _tmp != 0;
                                    inPlaceOption = new ShopPreOrderPaymentOption(byCash, byCard, online);
                                } else inPlaceOption = null; // in_place end
                                if (!(cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCashColumnIndex)
                                        && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCardColumnIndex)
                                        && cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineColumnIndex))) { // in_delivery start
                                    final Boolean byCash;
                                    final Boolean byCard;
                                    final Boolean online;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCashColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInDeliveryByCashColumnIndex);
                                    byCash = _tmp == null ? null : _tmp != 0;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryByCardColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInDeliveryByCardColumnIndex);
                                    byCard = _tmp == null ? null : _tmp != 0;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInDeliveryOnlineColumnIndex);
                                    online = _tmp == null ? null : _tmp != 0;
                                    inDeliveryOption = new ShopPreOrderPaymentOption(byCash, byCard, online);
                                } else inDeliveryOption = null; // in_delivery end
                                if (!(cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCashColumnIndex)
                                        && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCardColumnIndex)
                                        && cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineColumnIndex))) { // in_takeaway start
                                    final Boolean byCash;
                                    final Boolean byCard;
                                    final Boolean online;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCashColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInTakeawayByCashColumnIndex);
                                    byCash = _tmp == null ? null : _tmp != 0;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayByCardColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInTakeawayByCardColumnIndex);
                                    byCard = _tmp == null ? null : _tmp != 0;
                                    _tmp = cursor.isNull(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineColumnIndex) ? null : cursor.getInt(permissionPreOrderPaymentOptionsOptionInTakeawayOnlineColumnIndex);
                                    online = _tmp == null ? null : _tmp != 0;
                                    inTakeawayOption = new ShopPreOrderPaymentOption(byCash, byCard, online);
                                } else inTakeawayOption = null; // in_takeaway end

                                // The three options are passed in the order in place, in delivery,
                                // in takeaway. Swapping them would attach the wrong payment flags
                                // to each order type.
                                paymentOptions = new app.shop.preorder.ShopPreOrderPaymentOptions(
                                        inPlaceOption, inDeliveryOption, inTakeawayOption);
                            } else paymentOptions = null; // payment_options end
                            // Each delivery option has a single readiness column. An option is
                            // therefore present exactly when its column is non-NULL. The outer
                            // object is present when any of the three is.
                            if (!(cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessColumnIndex)
                                    && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessColumnIndex)
                                    && cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessColumnIndex))) { // delivery_options start
                                final ShopPreOrderDeliveryOption inPlaceOption;
                                final ShopPreOrderDeliveryOption inDeliveryOption;
                                final ShopPreOrderDeliveryOption inTakeawayOption;
                                // Inside this branch the column is known to be non-NULL, so
                                // expectedReadiness is always a number here.
                                if (!cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessColumnIndex)) { // in_place start
                                    final Integer expectedReadiness;
                                    expectedReadiness = cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessColumnIndex) ? null : cursor.getInt(permissionPreOrderDeliveryOptionsOptionTimeInPlaceExpectedReadinessColumnIndex);
                                    inPlaceOption = new ShopPreOrderDeliveryOption(expectedReadiness);
                                } else inPlaceOption = null; // in_place end
                                if (!cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessColumnIndex)) { // in_delivery start
                                    final Integer expectedReadiness;
                                    expectedReadiness = cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessColumnIndex) ? null : cursor.getInt(permissionPreOrderDeliveryOptionsOptionTimeInDeliveryExpectedReadinessColumnIndex);
                                    inDeliveryOption = new ShopPreOrderDeliveryOption(expectedReadiness);
                                } else inDeliveryOption = null; // in_delivery end
                                if (!cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessColumnIndex)) { // in_takeaway start
                                    final Integer expectedReadiness;
                                    expectedReadiness = cursor.isNull(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessColumnIndex) ? null : cursor.getInt(permissionPreOrderDeliveryOptionsOptionTimeInTakeawayExpectedReadinessColumnIndex);
                                    inTakeawayOption = new ShopPreOrderDeliveryOption(expectedReadiness);
                                } else inTakeawayOption = null; // in_takeaway end

                                // The argument order must stay in place, in delivery, in takeaway,
                                // matching the column each option was read from.
                                deliveryOptions = new PreOrderDeliveryOptions(
                                        inPlaceOption, inDeliveryOption, inTakeawayOption);
                            } else deliveryOptions = null; // delivery_options end
                            // The reservation configuration exists when any of its four columns is
                            // set. Counts and times stay null individually, so a configuration may
                            // carry a max guest count with no minimum.
                            if (!(cursor.isNull(permissionReservationConfigurationMinGuestsCountColumnIndex)
                                    && cursor.isNull(permissionReservationConfigurationMaxGuestsCountColumnIndex)
                                    && cursor.isNull(permissionReservationConfigurationMinReservationTimeColumnIndex)
                                    && cursor.isNull(permissionReservationConfigurationFullyReservedColumnIndex))) { // reservation configuration start
                                final Integer minGuestsCount;
                                final Integer maxGuestsCount;
                                final Integer minReservationTime;
                                final Boolean fullyReserved;
                                minGuestsCount = cursor.isNull(permissionReservationConfigurationMinGuestsCountColumnIndex) ? null : cursor.getInt(permissionReservationConfigurationMinGuestsCountColumnIndex);
                                maxGuestsCount = cursor.isNull(permissionReservationConfigurationMaxGuestsCountColumnIndex) ? null : cursor.getInt(permissionReservationConfigurationMaxGuestsCountColumnIndex);
                                minReservationTime = cursor.isNull(permissionReservationConfigurationMinReservationTimeColumnIndex) ? null : cursor.getInt(permissionReservationConfigurationMinReservationTimeColumnIndex);
                                _tmp = cursor.isNull(permissionReservationConfigurationFullyReservedColumnIndex) ? null : cursor.getInt(permissionReservationConfigurationFullyReservedColumnIndex);
                                // fully_reserved uses the same integer-to-boolean rule as the
                                // flags above: NULL becomes null, 0 becomes false, anything else
                                // becomes true.
                                fullyReserved = _tmp == null ? null : _tmp != 0;

                                reservationConfiguration = new ReservationConfiguration(
                                        minGuestsCount, maxGuestsCount, minReservationTime, fullyReserved);
                            } else reservationConfiguration = null; // reservation configuration end

                            // The constructor's argument order differs from the column order.
                            // paymentOptions and deliveryOptions come before the minimal amount,
                            // and reservationConfiguration comes before reservationWorkSchedule.
                            // Keep that order when editing.
                            permissions = new ShopPermissions(
                                    cashBack, isBookingAllowed, isPreOrderAllowed, isDeliveryAllowed, isTakeawayAllowed,
                                    isInPlaceAllowed, isOnlinePaymentAvailable, paymentOptions, deliveryOptions,
                                    preOrderDeliveryMinimalAmount, preOrderDeliveryPossiblePrices, preOrderAvailableWorkSchedule,
                                    reservationConfiguration, reservationWorkSchedule);
                        } else permissions = null; // permissions end
                        // Booking params exist when any of their nine columns is set. Guest counts
                        // are read as strings, not integers, and pass through unchanged.
                        if (!(cursor.isNull(bookingParamDateColumnIndex)
                                && cursor.isNull(bookingParamTimeFromColumnIndex)
                                && cursor.isNull(bookingParamTimeToColumnIndex)
                                && cursor.isNull(bookingParamReserveOneTableColumnIndex)
                                && cursor.isNull(bookingParamGuestsCountColumnIndex)
                                && cursor.isNull(bookingParamChildGuestsCountColumnIndex)
                                && cursor.isNull(bookingParamPreOrderFlagColumnIndex)
                                && cursor.isNull(bookingParamSmokingPlaceFlagColumnIndex)
                                && cursor.isNull(bookingParamCommentColumnIndex))) { // booking param start
                            final String date;
                            final String timeFrom;
                            final String timeTo;
                            final Boolean preOrderedExists;
                            final Boolean smokingPlaceNeeds;
                            final Boolean reserveOneTable;
                            final String guestsCount;
                            final String childGuestsCount;
                            final String comment;
                            date = cursor.isNull(bookingParamDateColumnIndex) ? null : cursor.getString(bookingParamDateColumnIndex);
                            timeFrom = cursor.isNull(bookingParamTimeFromColumnIndex) ? null : cursor.getString(bookingParamTimeFromColumnIndex);
                            timeTo = cursor.isNull(bookingParamTimeToColumnIndex) ? null : cursor.getString(bookingParamTimeToColumnIndex);
                            _tmp = cursor.isNull(bookingParamReserveOneTableColumnIndex) ? null : cursor.getInt(bookingParamReserveOneTableColumnIndex);
                            reserveOneTable = _tmp == null ? null : _tmp != 0;
                            guestsCount = cursor.isNull(bookingParamGuestsCountColumnIndex) ? null : cursor.getString(bookingParamGuestsCountColumnIndex);
                            childGuestsCount = cursor.isNull(bookingParamChildGuestsCountColumnIndex) ? null : cursor.getString(bookingParamChildGuestsCountColumnIndex);
                            _tmp = cursor.isNull(bookingParamPreOrderFlagColumnIndex) ? null : cursor.getInt(bookingParamPreOrderFlagColumnIndex);
                            preOrderedExists = _tmp == null ? null : _tmp != 0;
                            _tmp = cursor.isNull(bookingParamSmokingPlaceFlagColumnIndex) ? null : cursor.getInt(bookingParamSmokingPlaceFlagColumnIndex);
                            smokingPlaceNeeds = _tmp == null ? null : _tmp != 0;
                            comment = cursor.isNull(bookingParamCommentColumnIndex) ? null : cursor.getString(bookingParamCommentColumnIndex);
                            // The constructor's order differs from the read order. reserveOneTable
                            // comes fourth, and the pre-order and smoking flags come after the
                            // guest counts.
                            bookingParam = new BookingParams(
                                    date, timeFrom, timeTo, reserveOneTable,
                                    guestsCount, childGuestsCount, preOrderedExists, smokingPlaceNeeds,
                                    comment);
                        } else bookingParam = null; // booking param end
                        // Pre-order params exist when any of their seventeen columns is set. A row
                        // holding only a comment still produces a ShopPreOrderParams with every
                        // other field null.
                        if (!(cursor.isNull(preOrderParamDateColumnIndex)
                                && cursor.isNull(preOrderParamTimeColumnIndex)
                                && cursor.isNull(preOrderParamCommentColumnIndex)
                                && cursor.isNull(preOrderParamDeliveryTypeColumnIndex)
                                && cursor.isNull(preOrderParamStreetNameColumnIndex)
                                && cursor.isNull(preOrderParamHouseNumberColumnIndex)
                                && cursor.isNull(preOrderParamHouseEntranceColumnIndex)
                                && cursor.isNull(preOrderParamIntercomCodeColumnIndex)
                                && cursor.isNull(preOrderParamFloorNumberColumnIndex)
                                && cursor.isNull(preOrderParamOfficeNumberColumnIndex)
                                && cursor.isNull(preOrderParamTableNumberColumnIndex)
                                && cursor.isNull(preOrderParamPersonsCountColumnIndex)
                                && cursor.isNull(preOrderParamPaymentMethodColumnIndex)
                                && cursor.isNull(preOrderParamUseBonusesColumnIndex)
                                && cursor.isNull(preOrderParamBonusesAmountColumnIndex)
                                && cursor.isNull(preOrderParamPaymentBanknoteColumnIndex)
                                && cursor.isNull(preOrderParamOperatorCallbackColumnIndex))) { // pre order param start
                            final String date;
                            final String time;
                            final String comment;
                            final String deliveryTypeString;
                            final PreOrderDeliveryType deliveryType;
                            final String streetName;
                            final String houseNumber;
                            final String houseEntrance;
                            final String intercomCode;
                            final String floorNumber;
                            final String officeNumber;
                            final String tableNumber;
                            final String personsCount;
                            final String paymentMethodString;
                            final PreOrderPaymentMethod paymentMethod;
                            final Boolean useBonuses;
                            final String bonusesAmount;
                            final String paymentBanknote;
                            final String operatorCallbackString;
                            final PreOrderOperatorCallback operatorCallback;
                            date = cursor.isNull(preOrderParamDateColumnIndex) ? null : cursor.getString(preOrderParamDateColumnIndex);
                            time = cursor.isNull(preOrderParamTimeColumnIndex) ? null : cursor.getString(preOrderParamTimeColumnIndex);
                            comment = cursor.isNull(preOrderParamCommentColumnIndex) ? null : cursor.getString(preOrderParamCommentColumnIndex);
                            deliveryTypeString = cursor.isNull(preOrderParamDeliveryTypeColumnIndex) ? null : cursor.getString(preOrderParamDeliveryTypeColumnIndex);
                            // The delivery type is stored as a string and mapped back through its
                            // converter. Only values that converter understands can round-trip.
                            deliveryType = ShopDaoImpl.this.deliveryTypeConverter.fromJson(deliveryTypeString);
                            streetName = cursor.isNull(preOrderParamStreetNameColumnIndex) ? null : cursor.getString(preOrderParamStreetNameColumnIndex);
                            houseNumber = cursor.isNull(preOrderParamHouseNumberColumnIndex) ? null : cursor.getString(preOrderParamHouseNumberColumnIndex);
                            houseEntrance = cursor.isNull(preOrderParamHouseEntranceColumnIndex) ? null : cursor.getString(preOrderParamHouseEntranceColumnIndex);
                            intercomCode = cursor.isNull(preOrderParamIntercomCodeColumnIndex) ? null : cursor.getString(preOrderParamIntercomCodeColumnIndex);
                            floorNumber = cursor.isNull(preOrderParamFloorNumberColumnIndex) ? null : cursor.getString(preOrderParamFloorNumberColumnIndex);
                            officeNumber = cursor.isNull(preOrderParamOfficeNumberColumnIndex) ? null : cursor.getString(preOrderParamOfficeNumberColumnIndex);
                            tableNumber = cursor.isNull(preOrderParamTableNumberColumnIndex) ? null : cursor.getString(preOrderParamTableNumberColumnIndex);
                            personsCount = cursor.isNull(preOrderParamPersonsCountColumnIndex) ? null : cursor.getString(preOrderParamPersonsCountColumnIndex);
                            paymentMethodString = cursor.isNull(preOrderParamPaymentMethodColumnIndex) ? null : cursor.getString(preOrderParamPaymentMethodColumnIndex);
                            // The payment method is handled the same way, through its own
                            // converter.
                            paymentMethod = ShopDaoImpl.this.paymentMethodConverter.fromJson(paymentMethodString);
                            _tmp = cursor.isNull(preOrderParamUseBonusesColumnIndex) ? null : cursor.getInt(preOrderParamUseBonusesColumnIndex);
                            useBonuses = _tmp == null ? null : _tmp != 0;
                            bonusesAmount = cursor.isNull(preOrderParamBonusesAmountColumnIndex) ? null : cursor.getString(preOrderParamBonusesAmountColumnIndex);
                            paymentBanknote = cursor.isNull(preOrderParamPaymentBanknoteColumnIndex) ? null : cursor.getString(preOrderParamPaymentBanknoteColumnIndex);
                            operatorCallbackString = cursor.isNull(preOrderParamOperatorCallbackColumnIndex) ? null : cursor.getString(preOrderParamOperatorCallbackColumnIndex);
                            // The operator callback is also stored as a string and converted back
                            // here.
                            operatorCallback = ShopDaoImpl.this.operatorCallbackConverter.fromJson(operatorCallbackString);
                            preOrderParam = new ShopPreOrderParams(
                                    date, time, comment, deliveryType, streetName,
                                    houseNumber, houseEntrance, intercomCode, floorNumber, officeNumber,
                                    tableNumber, personsCount, paymentMethod, useBonuses, bonusesAmount,
                                    paymentBanknote, operatorCallback);
                        } else preOrderParam = null; // pre order param end
                        // The constructor covers only part of the row. The current flag, response
                        // index, booking params and pre-order params are applied afterwards
                        // through setters, so they are not part of what the constructor receives.
                        shop = new Shop(
                                id, name, about, address, location, schedule, contacts, isPending,
                                permissions, thumbLogoUrl, thumbPhotoUrl, thumbPhotoUrls, services, distance
                        );
                        // is_current is read without a null check, unlike is_pending. Any nonzero
                        // value marks the shop as current.
                        shop.setSelected(cursor.getInt(isCurrentColumnIndex) != 0);
                        // The response index is copied as stored and is also read without a null
                        // check.
                        shop.setPosition(cursor.getInt(indexInResponseColumnIndex));
                        // Booking and pre-order params are set even when null, so a shop with no
                        // stored params carries null for both.
                        shop.setDetails(bookingParam);
                        shop.setStats(preOrderParam);
                    } else shop = null;
                    // A null here reaches collectors as a null emission, not as an error.
                    return shop;
                } finally {
                    // Closing the cursor in finally releases it after both a normal return and an
                    // exception thrown while mapping.
                    cursor.close();
                }
            }

            // Hands the bound query back to Room's pool once this callable is collected.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }


    @Override
    public kotlinx.coroutines.flow.Flow<ShopChain>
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
    public Object insertShop(final Shop shop, final kotlin.coroutines.Continuation<? super Integer> $completion) {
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


  @Override
  public Flow<List<Shop>> observeShopsByCity(final int cityId,
      final Integer chainId, final boolean withPrePending) {
    // The LEFT JOIN acts as an inner join here. A shop with no cities_chains_shops row has a NULL
    // city_id, and NULL = ? is never true, so that shop is dropped. A shop with several link rows
    // that pass the filters comes back once per row, because there is no DISTINCT. COALESCE turns
    // a missing is_current_shop into 0, so the selected flag can be read below with a plain
    // getInt.
    final String _sql = "\n"
            + "        SELECT COALESCE(shopChain.is_current_shop, 0) AS is_current, shop.* FROM shops AS shop\n"
            + "        LEFT JOIN cities_chains_shops AS shopChain\n"
            + "        ON shop.id = shopChain.shop_id\n"
            + "        WHERE shopChain.city_id = ?\n"
            + "        AND (? IS NULL OR shopChain.chain_id = ?)\n"
            + "        AND (? OR shopChain.is_pending_shop = ?)\n"
            + "        ";
    // The 5 must match the number of ? marks in _sql. Binding indexes are 1-based and run from 1
    // to 5 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cityId);
    _argIndex = 2;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chainId);
    }
    // Placeholders 2 and 3 both take chainId because the clause "? IS NULL OR shopChain.chain_id =
    // ?" needs it twice. Null in both turns the chain filter off. A chainId of 7 gives "7 IS NULL
    // OR chain_id = 7", which keeps only chain 7. The two binds must always hold the same value.
    _argIndex = 3;
    if (chainId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, chainId);
    }
    // Without withPrePending only shops whose pending flag matches 0 are returned.
    _argIndex = 4;
    // With withPrePending true, 1 goes into both placeholders, and "1 OR ..." passes every row
    // whatever its pending flag is. Placeholders 4 and 5 take the same value, so change them
    // together.
    final int _tmp = withPrePending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1 = withPrePending ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // The flow re-runs call() whenever Room reports a write to either listed table. Dropping
    // cities_chains_shops from the list would leave collectors stale after link rows change. The
    // false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"shops",
        "cities_chains_shops"}, new Callable<List<Shop>>() {
      @Override
      public List<Shop> call() throws Exception {
        // Each call runs the same bound statement against the database again. The false and null
        // mean no copying of the cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(ShopDaoImpl.getDatabase(ShopDaoImpl.this), _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. So a
          // renamed column in shops, or a changed alias in the SELECT, fails here on the first
          // emission instead of yielding wrong data. The indexes are looked up once per run, not
          // once per row.
          final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAbout = CursorUtil.getColumnIndexOrThrow(_cursor, "about");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          // The schedule is a single text column, separate from the pre-order and reservation
          // schedule columns read further down.
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfIsPending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pending");
          final int _cursorIndexOfThumbLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_logo_url");
          final int _cursorIndexOfThumbPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_url");
          final int _cursorIndexOfThumbPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_photo_urls");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          // Distance is stored and read as text, so no numeric formatting or rounding happens
          // here.
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "index_in_response");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lat");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_lng");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfHomePage = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_home_page_url");
          final int _cursorIndexOfFacebookPage = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_facebook_page_url");
          final int _cursorIndexOfInstagramPage = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_instagram_page_url");
          final int _cursorIndexOfCashBackPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_cash_back");
          final int _cursorIndexOfBookingIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_booking_allowed");
          final int _cursorIndexOfPreOrderIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_pre_order_allowed");
          final int _cursorIndexOfDeliveryIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_delivery_allowed");
          final int _cursorIndexOfTakeAwayIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_takeaway_allowed");
          final int _cursorIndexOfInPlaceIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_in_place_allowed");
          final int _cursorIndexOfOnlinePaymentIsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_is_online_payment_available");
          final int _cursorIndexOfMinimalDeliveryAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_minimal_amount");
          final int _cursorIndexOfPossiblePrices = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_possible_prices");
          final int _cursorIndexOfWorkSchedulePrices = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_available_work_schedule");
          final int _cursorIndexOfReservationSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_work_schedule");
          final int _cursorIndexOfInPlaceCashPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_cash");
          final int _cursorIndexOfInPlaceCardPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_by_card");
          final int _cursorIndexOfInPlacePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_place_online");
          final int _cursorIndexOfInDeliveryCashPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_cash");
          final int _cursorIndexOfInDeliveryCardPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_by_card");
          final int _cursorIndexOfInDeliveryPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_delivery_online");
          final int _cursorIndexOfInTakeAwayCashPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_cash");
          final int _cursorIndexOfInTakeAwayCardPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_by_card");
          final int _cursorIndexOfInTakeAwayPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_payment_options_option_in_takeaway_online");
          final int _cursorIndexOfInPlaceOrderReadyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_place_expected_readiness");
          final int _cursorIndexOfInDeliveryOrderReadyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_delivery_expected_readiness");
          final int _cursorIndexOfInTakeAwayOrderReadyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_pre_order_delivery_options_option_time_in_takeaway_expected_readiness");
          // The four reservation configuration columns are also part of the 27 that decide whether
          // ShopPermissions is null.
          final int _cursorIndexOfMinGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_min_guests_count");
          final int _cursorIndexOfMaxGuestCount = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_max_guests_count");
          final int _cursorIndexOfMinReservationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_min_reservation_time");
          final int _cursorIndexOfFullyReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_reservation_configuration_fully_reserved");
          final int _cursorIndexOfBookingParamDate = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_date");
          final int _cursorIndexOfBookingParamTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_from");
          final int _cursorIndexOfBookingParamTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_time_to");
          final int _cursorIndexOfBookingParamOneTable = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_reserve_one_table");
          final int _cursorIndexOfBookingParamGuestsNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_guests_count");
          final int _cursorIndexOfBookingParamChildrenNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_child_guests_count");
          final int _cursorIndexOfBookingParamPreOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_pre_order_flag");
          final int _cursorIndexOfBookingParamSmokingPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_smoking_place_flag");
          final int _cursorIndexOfBookingParamComment = CursorUtil.getColumnIndexOrThrow(_cursor, "booking_param_comment");
          final int _cursorIndexOfPreOrderParamDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_date");
          final int _cursorIndexOfPreOrderParamTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_time");
          final int _cursorIndexOfPreOrderParamComment = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_comment");
          final int _cursorIndexOfPreOrderParamDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_delivery_type");
          final int _cursorIndexOfPreOrderParamStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_street_name");
          final int _cursorIndexOfPreOrderParamHouseNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_number");
          final int _cursorIndexOfPreOrderParamHouseEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_house_entrance");
          final int _cursorIndexOfPreOrderParamIntercomCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_intercom_code");
          final int _cursorIndexOfPreOrderParamFloorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_floor_number");
          final int _cursorIndexOfPreOrderParamOfficeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_office_number");
          final int _cursorIndexOfPreOrderParamTableNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_table_number");
          final int _cursorIndexOfPreOrderParamPersonsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_persons_count");
          final int _cursorIndexOfPreOrderParamPaymentMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_method");
          final int _cursorIndexOfPreOrderParamUseBonuses = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_use_bonuses");
          final int _cursorIndexOfPreOrderParamBonusesAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_bonuses_amount");
          final int _cursorIndexOfPreOrderParamPaymentBanknote = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_payment_banknote");
          final int _cursorIndexOfPreOrderParamOperatorCallback = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_param_operator_callback");
          // The list is presized to the cursor's row count. With no matching rows the result is an
          // empty list, never null.
          final List<Shop> _result = new ArrayList<Shop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            // The id is read as a plain int with no null check, unlike every other shop column in
            // this row.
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
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpSchedule;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmpSchedule = null;
            } else {
              _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            }
            // Flags are stored as integers and read as nullable Boolean. NULL stays null, 0
            // becomes false, and any other value such as 1, 2 or -1 becomes true. Keeping null
            // apart from false separates an unset flag from a disabled one.
            final Boolean _tmpIsPending;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsPending)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsPending);
            }
            if (_tmp == null) {
              _tmpIsPending = null;
            } else {
              _tmpIsPending = _tmp != 0;
            }
            final String _tmpThumbLogoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbLogoUrl)) {
              _tmpThumbLogoUrl = null;
            } else {
              _tmpThumbLogoUrl = _cursor.getString(_cursorIndexOfThumbLogoUrl);
            }
            final String _tmpThumbPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrl)) {
              _tmpThumbPhotoUrl = null;
            } else {
              _tmpThumbPhotoUrl = _cursor.getString(_cursorIndexOfThumbPhotoUrl);
            }
            final String _tmpThumbPhotoUrls;
            if (_cursor.isNull(_cursorIndexOfThumbPhotoUrls)) {
              _tmpThumbPhotoUrls = null;
            } else {
              _tmpThumbPhotoUrls = _cursor.getString(_cursorIndexOfThumbPhotoUrls);
            }
            // The raw thumb_photo_urls text, null included, is handed to the converter. A NULL
            // column is passed on rather than skipped, so the converter's handling of null decides
            // this field.
            final List<String> _tmpPhotoUrls = ShopDaoImpl.this.photoUrlsConverter.stringToList(_tmpThumbPhotoUrls);
            final String _tmpServices;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmpServices = null;
            } else {
              _tmpServices = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> _tmpServices_1 = ShopDaoImpl.this.servicesConverter.fromJson(_tmpServices);
            final String _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            }
            final ShopLocation _tmpLocation;
            // The location is null only when both coordinates are NULL. One coordinate alone still
            // yields a ShopLocation with the other left null. Both coordinates are kept as text.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLocation = null;
            } else {
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              }
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              }
              _tmpLocation = new ShopLocation(_tmpLatitude,_tmpLongitude);
            }
            final Contacts _tmpContacts;
            // Contacts follow the same rule. A row with only contact_phone set gives
            // Contacts(phone, null, null, null).
            if (_cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfHomePage) && _cursor.isNull(_cursorIndexOfFacebookPage) && _cursor.isNull(_cursorIndexOfInstagramPage)) {
              _tmpContacts = null;
            } else {
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              final String _tmpHomePage;
              if (_cursor.isNull(_cursorIndexOfHomePage)) {
                _tmpHomePage = null;
              } else {
                _tmpHomePage = _cursor.getString(_cursorIndexOfHomePage);
              }
              final String _tmpFacebookPage;
              if (_cursor.isNull(_cursorIndexOfFacebookPage)) {
                _tmpFacebookPage = null;
              } else {
                _tmpFacebookPage = _cursor.getString(_cursorIndexOfFacebookPage);
              }
              final String _tmpInstagramPage;
              if (_cursor.isNull(_cursorIndexOfInstagramPage)) {
                _tmpInstagramPage = null;
              } else {
                _tmpInstagramPage = _cursor.getString(_cursorIndexOfInstagramPage);
              }
              _tmpContacts = new Contacts(_tmpPhone,_tmpHomePage,_tmpFacebookPage,_tmpInstagramPage);
            }
            final ShopPermissions _tmpPermissions;
            // For embedded objects, ShopPermissions is null only when all 27 of its columns are
            // NULL, including the nested payment, delivery and reservation groups. If any single
            // column is set, the object is built and the unset fields stay null.
            if (_cursor.isNull(_cursorIndexOfCashBackPercentage) && _cursor.isNull(_cursorIndexOfBookingIsAllowed) && _cursor.isNull(_cursorIndexOfPreOrderIsAllowed) && _cursor.isNull(_cursorIndexOfDeliveryIsAllowed) && _cursor.isNull(_cursorIndexOfTakeAwayIsAllowed) && _cursor.isNull(_cursorIndexOfInPlaceIsAllowed) && _cursor.isNull(_cursorIndexOfOnlinePaymentIsAllowed) && _cursor.isNull(_cursorIndexOfMinimalDeliveryAmount) && _cursor.isNull(_cursorIndexOfPossiblePrices) && _cursor.isNull(_cursorIndexOfWorkSchedulePrices) && _cursor.isNull(_cursorIndexOfReservationSchedule) && _cursor.isNull(_cursorIndexOfInPlaceCashPurchase) && _cursor.isNull(_cursorIndexOfInPlaceCardPurchase) && _cursor.isNull(_cursorIndexOfInPlacePayment) && _cursor.isNull(_cursorIndexOfInDeliveryCashPurchase) && _cursor.isNull(_cursorIndexOfInDeliveryCardPurchase) && _cursor.isNull(_cursorIndexOfInDeliveryPayment) && _cursor.isNull(_cursorIndexOfInTakeAwayCashPurchase) && _cursor.isNull(_cursorIndexOfInTakeAwayCardPurchase) && _cursor.isNull(_cursorIndexOfInTakeAwayPayment) && _cursor.isNull(_cursorIndexOfInPlaceOrderReadyTime) && _cursor.isNull(_cursorIndexOfInDeliveryOrderReadyTime) && _cursor.isNull(_cursorIndexOfInTakeAwayOrderReadyTime) && _cursor.isNull(_cursorIndexOfMinGuestCount) && _cursor.isNull(_cursorIndexOfMaxGuestCount) && _cursor.isNull(_cursorIndexOfMinReservationTime) && _cursor.isNull(_cursorIndexOfFullyReserved)) {
              _tmpPermissions = null;
            } else {
              final Integer _tmpCashBackPercentage;
              if (_cursor.isNull(_cursorIndexOfCashBackPercentage)) {
                _tmpCashBackPercentage = null;
              } else {
                _tmpCashBackPercentage = _cursor.getInt(_cursorIndexOfCashBackPercentage);
              }
              final Boolean _tmpBookingIsAllowed;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfBookingIsAllowed)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfBookingIsAllowed);
              }
              if (_tmp_1 == null) {
                _tmpBookingIsAllowed = null;
              } else {
                _tmpBookingIsAllowed = _tmp_1 != 0;
              }
              final Boolean _tmpPreOrderIsAllowed;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPreOrderIsAllowed)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfPreOrderIsAllowed);
              }
              if (_tmp_2 == null) {
                _tmpPreOrderIsAllowed = null;
              } else {
                _tmpPreOrderIsAllowed = _tmp_2 != 0;
              }
              final Boolean _tmpDeliveryIsAllowed;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDeliveryIsAllowed)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDeliveryIsAllowed);
              }
              if (_tmp_3 == null) {
                _tmpDeliveryIsAllowed = null;
              } else {
                _tmpDeliveryIsAllowed = _tmp_3 != 0;
              }
              final Boolean _tmpTakeAwayIsAllowed;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfTakeAwayIsAllowed)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfTakeAwayIsAllowed);
              }
              if (_tmp_4 == null) {
                _tmpTakeAwayIsAllowed = null;
              } else {
                _tmpTakeAwayIsAllowed = _tmp_4 != 0;
              }
              final Boolean _tmpInPlaceIsAllowed;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfInPlaceIsAllowed)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfInPlaceIsAllowed);
              }
              if (_tmp_5 == null) {
                _tmpInPlaceIsAllowed = null;
              } else {
                _tmpInPlaceIsAllowed = _tmp_5 != 0;
              }
              final Boolean _tmpOnlinePaymentIsAllowed;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfOnlinePaymentIsAllowed)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfOnlinePaymentIsAllowed);
              }
              if (_tmp_6 == null) {
                _tmpOnlinePaymentIsAllowed = null;
              } else {
                _tmpOnlinePaymentIsAllowed = _tmp_6 != 0;
              }
              final String _tmpMinimalDeliveryAmount;
              if (_cursor.isNull(_cursorIndexOfMinimalDeliveryAmount)) {
                _tmpMinimalDeliveryAmount = null;
              } else {
                _tmpMinimalDeliveryAmount = _cursor.getString(_cursorIndexOfMinimalDeliveryAmount);
              }
              final String _tmpPossiblePrices;
              if (_cursor.isNull(_cursorIndexOfPossiblePrices)) {
                _tmpPossiblePrices = null;
              } else {
                _tmpPossiblePrices = _cursor.getString(_cursorIndexOfPossiblePrices);
              }
              // The possible-prices text, null included, goes to fromJson. Its result fills the
              // delivery-price list slot of ShopPermissions.
              final List<ShopPreOrderDeliveryPrice> _tmpPossiblePrices_1 = ShopDaoImpl.getScheduleConverter(ShopDaoImpl.this).fromJson(_tmpPossiblePrices);
              final String _tmpWorkSchedulePrices;
              if (_cursor.isNull(_cursorIndexOfWorkSchedulePrices)) {
                _tmpWorkSchedulePrices = null;
              } else {
                _tmpWorkSchedulePrices = _cursor.getString(_cursorIndexOfWorkSchedulePrices);
              }
              // The work-schedule text is passed the same way, and its result becomes the
              // available pre-order schedule list.
              final List<ShopPreOrderSchedule> _tmpAvailableSchedule = ShopDaoImpl.getPaymentScheduleConverter(ShopDaoImpl.this).fromJson(_tmpWorkSchedulePrices);
              final String _tmpReservationSchedule;
              if (_cursor.isNull(_cursorIndexOfReservationSchedule)) {
                _tmpReservationSchedule = null;
              } else {
                _tmpReservationSchedule = _cursor.getString(_cursorIndexOfReservationSchedule);
              }
              // The reservation schedule text, possibly null, goes to toSchedules. Its result is
              // stored even when the reservation configuration below ends up null.
              final List<ReservationSchedule> _tmpReservationSchedule_1 = ShopDaoImpl.this.reservationScheduleConverter.fromJson(_tmpReservationSchedule);
              final ShopPreOrderPaymentOptions _tmpPaymentOptions;
              // The payment options group is null only when all nine payment columns are NULL.
              // Each inner option (in place, delivery, takeaway) is then null on its own when its
              // three columns are NULL. A row with only the in-delivery card flag at 1 gives
              // (null, (null, true, null), null).
              if (_cursor.isNull(_cursorIndexOfInPlaceCashPurchase) && _cursor.isNull(_cursorIndexOfInPlaceCardPurchase) && _cursor.isNull(_cursorIndexOfInPlacePayment) && _cursor.isNull(_cursorIndexOfInDeliveryCashPurchase) && _cursor.isNull(_cursorIndexOfInDeliveryCardPurchase) && _cursor.isNull(_cursorIndexOfInDeliveryPayment) && _cursor.isNull(_cursorIndexOfInTakeAwayCashPurchase) && _cursor.isNull(_cursorIndexOfInTakeAwayCardPurchase) && _cursor.isNull(_cursorIndexOfInTakeAwayPayment)) {
                _tmpPaymentOptions = null;
              } else {
                final ShopPreOrderPaymentOption _tmpInPlaceOptions;
                if (_cursor.isNull(_cursorIndexOfInPlaceCashPurchase) && _cursor.isNull(_cursorIndexOfInPlaceCardPurchase) && _cursor.isNull(_cursorIndexOfInPlacePayment)) {
                  _tmpInPlaceOptions = null;
                } else {
                  final Boolean _tmpByCash;
                  final Integer _tmp_7;
                  if (_cursor.isNull(_cursorIndexOfInPlaceCashPurchase)) {
                    _tmp_7 = null;
                  } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfInPlaceCashPurchase);
                  }
                  if (_tmp_7 == null) {
                    _tmpByCash = null;
                  } else {
                    _tmpByCash = _tmp_7 != 0;
                  }
                  final Boolean _tmpByCard;
                  final Integer _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfInPlaceCardPurchase)) {
                    _tmp_8 = null;
                  } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfInPlaceCardPurchase);
                  }
                  if (_tmp_8 == null) {
                    _tmpByCard = null;
                  } else {
                    _tmpByCard = _tmp_8 != 0;
                  }
                  final Boolean _tmpOnline;
                  final Integer _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfInPlacePayment)) {
                    _tmp_9 = null;
                  } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfInPlacePayment);
                  }
                  if (_tmp_9 == null) {
                    _tmpOnline = null;
                  } else {
                    _tmpOnline = _tmp_9 != 0;
                  }
                  _tmpInPlaceOptions = new ShopPreOrderPaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                }
                final ShopPreOrderPaymentOption _tmpInDeliveryOptions;
                if (_cursor.isNull(_cursorIndexOfInDeliveryCashPurchase) && _cursor.isNull(_cursorIndexOfInDeliveryCardPurchase) && _cursor.isNull(_cursorIndexOfInDeliveryPayment)) {
                  _tmpInDeliveryOptions = null;
                } else {
                  final Boolean _tmpByCash_1;
                  final Integer _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfInDeliveryCashPurchase)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfInDeliveryCashPurchase);
                  }
                  if (_tmp_10 == null) {
                    _tmpByCash_1 = null;
                  } else {
                    _tmpByCash_1 = _tmp_10 != 0;
                  }
                  final Boolean _tmpByCard_1;
                  final Integer _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfInDeliveryCardPurchase)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfInDeliveryCardPurchase);
                  }
                  if (_tmp_11 == null) {
                    _tmpByCard_1 = null;
                  } else {
                    _tmpByCard_1 = _tmp_11 != 0;
                  }
                  final Boolean _tmpOnline_1;
                  final Integer _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfInDeliveryPayment)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfInDeliveryPayment);
                  }
                  if (_tmp_12 == null) {
                    _tmpOnline_1 = null;
                  } else {
                    _tmpOnline_1 = _tmp_12 != 0;
                  }
                  _tmpInDeliveryOptions = new ShopPreOrderPaymentOption(_tmpByCash_1,_tmpByCard_1,_tmpOnline_1);
                }
                final ShopPreOrderPaymentOption _tmpInTakeAwayOptions;
                if (_cursor.isNull(_cursorIndexOfInTakeAwayCashPurchase) && _cursor.isNull(_cursorIndexOfInTakeAwayCardPurchase) && _cursor.isNull(_cursorIndexOfInTakeAwayPayment)) {
                  _tmpInTakeAwayOptions = null;
                } else {
                  final Boolean _tmpByCash_2;
                  final Integer _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfInTakeAwayCashPurchase)) {
                    _tmp_13 = null;
                  } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfInTakeAwayCashPurchase);
                  }
                  if (_tmp_13 == null) {
                    _tmpByCash_2 = null;
                  } else {
                    _tmpByCash_2 = _tmp_13 != 0;
                  }
                  final Boolean _tmpByCard_2;
                  final Integer _tmp_14;
                  if (_cursor.isNull(_cursorIndexOfInTakeAwayCardPurchase)) {
                    _tmp_14 = null;
                  } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfInTakeAwayCardPurchase);
                  }
                  if (_tmp_14 == null) {
                    _tmpByCard_2 = null;
                  } else {
                    _tmpByCard_2 = _tmp_14 != 0;
                  }
                  final Boolean _tmpOnline_2;
                  final Integer _tmp_15;
                  if (_cursor.isNull(_cursorIndexOfInTakeAwayPayment)) {
                    _tmp_15 = null;
                  } else {
                    _tmp_15 = _cursor.getInt(_cursorIndexOfInTakeAwayPayment);
                  }
                  if (_tmp_15 == null) {
                    _tmpOnline_2 = null;
                  } else {
                    _tmpOnline_2 = _tmp_15 != 0;
                  }
                  _tmpInTakeAwayOptions = new ShopPreOrderPaymentOption(_tmpByCash_2,_tmpByCard_2,_tmpOnline_2);
                }
                // The payment options object is built once any of its nine columns is set, even if
                // two of its three inner options are null.
                _tmpPaymentOptions = new ShopPreOrderPaymentOptions(_tmpInPlaceOptions,_tmpInDeliveryOptions,_tmpInTakeAwayOptions);
              }
              final PreOrderDeliveryOptions _tmpDeliveryOptions;
              // Each delivery option here is built only when its own readiness column is non-null.
              // So a ShopPreOrderDeliveryOption made on this path always carries a number, and an
              // option with no readiness is null rather than empty.
              if (_cursor.isNull(_cursorIndexOfInPlaceOrderReadyTime) && _cursor.isNull(_cursorIndexOfInDeliveryOrderReadyTime) && _cursor.isNull(_cursorIndexOfInTakeAwayOrderReadyTime)) {
                _tmpDeliveryOptions = null;
              } else {
                final ShopPreOrderDeliveryOption _tmpInPlace;
                if (!_cursor.isNull(_cursorIndexOfInPlaceOrderReadyTime)) {
                  // This Integer is boxed because ShopPreOrderDeliveryOption takes a nullable
                  // readiness. On this path it always holds the column's value.
                  final Integer _tmpExpectedReadiness;
                  if (_cursor.isNull(_cursorIndexOfInPlaceOrderReadyTime)) {
                    _tmpExpectedReadiness = null;
                  } else {
                    _tmpExpectedReadiness = _cursor.getInt(_cursorIndexOfInPlaceOrderReadyTime);
                  }
                  _tmpInPlace = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness);
                } else {
                  _tmpInPlace = null;
                }
                final ShopPreOrderDeliveryOption _tmpInDelivery;
                if (!_cursor.isNull(_cursorIndexOfInDeliveryOrderReadyTime)) {
                  final Integer _tmpExpectedReadiness_1;
                  if (_cursor.isNull(_cursorIndexOfInDeliveryOrderReadyTime)) {
                    _tmpExpectedReadiness_1 = null;
                  } else {
                    _tmpExpectedReadiness_1 = _cursor.getInt(_cursorIndexOfInDeliveryOrderReadyTime);
                  }
                  _tmpInDelivery = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_1);
                } else {
                  _tmpInDelivery = null;
                }
                final ShopPreOrderDeliveryOption _tmpInTakeAway;
                if (!_cursor.isNull(_cursorIndexOfInTakeAwayOrderReadyTime)) {
                  final Integer _tmpExpectedReadiness_2;
                  if (_cursor.isNull(_cursorIndexOfInTakeAwayOrderReadyTime)) {
                    _tmpExpectedReadiness_2 = null;
                  } else {
                    _tmpExpectedReadiness_2 = _cursor.getInt(_cursorIndexOfInTakeAwayOrderReadyTime);
                  }
                  _tmpInTakeAway = new ShopPreOrderDeliveryOption(_tmpExpectedReadiness_2);
                } else {
                  _tmpInTakeAway = null;
                }
                // The delivery options object is built once any of its three readiness columns is
                // set. The other options stay null.
                _tmpDeliveryOptions = new PreOrderDeliveryOptions(_tmpInPlace,_tmpInDelivery,_tmpInTakeAway);
              }
              final ReservationConfiguration _tmpReservationConfig;
              // The reservation configuration is null only when its four columns are all NULL.
              // Guest counts and the minimum time are nullable Integers, not zeros, when their
              // columns are NULL.
              if (_cursor.isNull(_cursorIndexOfMinGuestCount) && _cursor.isNull(_cursorIndexOfMaxGuestCount) && _cursor.isNull(_cursorIndexOfMinReservationTime) && _cursor.isNull(_cursorIndexOfFullyReserved)) {
                _tmpReservationConfig = null;
              } else {
                final Integer _tmpMinGuestsCount;
                if (_cursor.isNull(_cursorIndexOfMinGuestCount)) {
                  _tmpMinGuestsCount = null;
                } else {
                  _tmpMinGuestsCount = _cursor.getInt(_cursorIndexOfMinGuestCount);
                }
                final Integer _tmpMaxGuestCount;
                if (_cursor.isNull(_cursorIndexOfMaxGuestCount)) {
                  _tmpMaxGuestCount = null;
                } else {
                  _tmpMaxGuestCount = _cursor.getInt(_cursorIndexOfMaxGuestCount);
                }
                final Integer _tmpMinReservationTime;
                if (_cursor.isNull(_cursorIndexOfMinReservationTime)) {
                  _tmpMinReservationTime = null;
                } else {
                  _tmpMinReservationTime = _cursor.getInt(_cursorIndexOfMinReservationTime);
                }
                final Boolean _tmpFullyReserved;
                final Integer _tmp_16;
                if (_cursor.isNull(_cursorIndexOfFullyReserved)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getInt(_cursorIndexOfFullyReserved);
                }
                if (_tmp_16 == null) {
                  _tmpFullyReserved = null;
                } else {
                  _tmpFullyReserved = _tmp_16 != 0;
                }
                // fully_reserved follows the integer flag rule: NULL gives null, 0 gives false,
                // and any other value gives true.
                _tmpReservationConfig = new ReservationConfiguration(_tmpMinGuestsCount,_tmpMaxGuestCount,_tmpMinReservationTime,_tmpFullyReserved);
              }
              _tmpPermissions = new ShopPermissions(_tmpCashBackPercentage,_tmpBookingIsAllowed,_tmpPreOrderIsAllowed,_tmpDeliveryIsAllowed,_tmpTakeAwayIsAllowed,_tmpInPlaceIsAllowed,_tmpOnlinePaymentIsAllowed,_tmpPaymentOptions,_tmpDeliveryOptions,_tmpMinimalDeliveryAmount,_tmpPossiblePrices_1,_tmpAvailableSchedule,_tmpReservationConfig,_tmpReservationSchedule_1);
            }
            final BookingParams _tmpBookingParams;
            // BookingParams is null only when all nine booking columns are NULL. The guest and
            // child counts are read as text, not numbers, so no parsing happens here.
            if (_cursor.isNull(_cursorIndexOfBookingParamDate) && _cursor.isNull(_cursorIndexOfBookingParamTimeFrom) && _cursor.isNull(_cursorIndexOfBookingParamTimeTo) && _cursor.isNull(_cursorIndexOfBookingParamOneTable) && _cursor.isNull(_cursorIndexOfBookingParamGuestsNumber) && _cursor.isNull(_cursorIndexOfBookingParamChildrenNumber) && _cursor.isNull(_cursorIndexOfBookingParamPreOrder) && _cursor.isNull(_cursorIndexOfBookingParamSmokingPlace) && _cursor.isNull(_cursorIndexOfBookingParamComment)) {
              _tmpBookingParams = null;
            } else {
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfBookingParamDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfBookingParamDate);
              }
              final String _tmpTimeFrom;
              if (_cursor.isNull(_cursorIndexOfBookingParamTimeFrom)) {
                _tmpTimeFrom = null;
              } else {
                _tmpTimeFrom = _cursor.getString(_cursorIndexOfBookingParamTimeFrom);
              }
              final String _tmpTimeTo;
              if (_cursor.isNull(_cursorIndexOfBookingParamTimeTo)) {
                _tmpTimeTo = null;
              } else {
                _tmpTimeTo = _cursor.getString(_cursorIndexOfBookingParamTimeTo);
              }
              final Boolean _tmpReserveFullTable;
              final Integer _tmp_17;
              if (_cursor.isNull(_cursorIndexOfBookingParamOneTable)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getInt(_cursorIndexOfBookingParamOneTable);
              }
              if (_tmp_17 == null) {
                _tmpReserveFullTable = null;
              } else {
                _tmpReserveFullTable = _tmp_17 != 0;
              }
              final String _tmpGuestsNumber;
              if (_cursor.isNull(_cursorIndexOfBookingParamGuestsNumber)) {
                _tmpGuestsNumber = null;
              } else {
                _tmpGuestsNumber = _cursor.getString(_cursorIndexOfBookingParamGuestsNumber);
              }
              final String _tmpChildrenCount;
              if (_cursor.isNull(_cursorIndexOfBookingParamChildrenNumber)) {
                _tmpChildrenCount = null;
              } else {
                _tmpChildrenCount = _cursor.getString(_cursorIndexOfBookingParamChildrenNumber);
              }
              final Boolean _tmpIsPreOrdered;
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfBookingParamPreOrder)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfBookingParamPreOrder);
              }
              if (_tmp_18 == null) {
                _tmpIsPreOrdered = null;
              } else {
                _tmpIsPreOrdered = _tmp_18 != 0;
              }
              final Boolean _tmpIsSmokingPlaceNeeded;
              final Integer _tmp_19;
              if (_cursor.isNull(_cursorIndexOfBookingParamSmokingPlace)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getInt(_cursorIndexOfBookingParamSmokingPlace);
              }
              if (_tmp_19 == null) {
                _tmpIsSmokingPlaceNeeded = null;
              } else {
                _tmpIsSmokingPlaceNeeded = _tmp_19 != 0;
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfBookingParamComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfBookingParamComment);
              }
              // The one-table, pre-order and smoking flags follow the same integer flag rule. The
              // date, time and comment fields stay nullable text.
              _tmpBookingParams = new BookingParams(_tmpDate,_tmpTimeFrom,_tmpTimeTo,_tmpReserveFullTable,_tmpGuestsNumber,_tmpChildrenCount,_tmpIsPreOrdered,_tmpIsSmokingPlaceNeeded,_tmpComment);
            }
            final ShopPreOrderParams _tmpPreOrderParams;
            // Pre-order params are null only when all 17 pre-order columns are NULL. Delivery
            // type, payment method and operator callback go through converters. Address parts,
            // counts and the bonus amount stay as text.
            if (_cursor.isNull(_cursorIndexOfPreOrderParamDate) && _cursor.isNull(_cursorIndexOfPreOrderParamTime) && _cursor.isNull(_cursorIndexOfPreOrderParamComment) && _cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType) && _cursor.isNull(_cursorIndexOfPreOrderParamStreet) && _cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance) && _cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode) && _cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamTableNumber) && _cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount) && _cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod) && _cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses) && _cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount) && _cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote) && _cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
              _tmpPreOrderParams = null;
            } else {
              final String _tmpDate_1;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamDate)) {
                _tmpDate_1 = null;
              } else {
                _tmpDate_1 = _cursor.getString(_cursorIndexOfPreOrderParamDate);
              }
              final String _tmpTime;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamTime)) {
                _tmpTime = null;
              } else {
                _tmpTime = _cursor.getString(_cursorIndexOfPreOrderParamTime);
              }
              final String _tmpComment_1;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamComment)) {
                _tmpComment_1 = null;
              } else {
                _tmpComment_1 = _cursor.getString(_cursorIndexOfPreOrderParamComment);
              }
              final PreOrderDeliveryType _tmpDeliveryType;
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamDeliveryType)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfPreOrderParamDeliveryType);
              }
              // A NULL delivery type reaches the converter as null instead of being
              // short-circuited here. The converter's null handling decides the field.
              _tmpDeliveryType = ShopDaoImpl.this.deliveryTypeConverter.fromJson(_tmp_20);
              final String _tmpStreetName;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamStreet)) {
                _tmpStreetName = null;
              } else {
                _tmpStreetName = _cursor.getString(_cursorIndexOfPreOrderParamStreet);
              }
              final String _tmpHouseNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamHouseNumber)) {
                _tmpHouseNumber = null;
              } else {
                _tmpHouseNumber = _cursor.getString(_cursorIndexOfPreOrderParamHouseNumber);
              }
              final String _tmpEntrance;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamHouseEntrance)) {
                _tmpEntrance = null;
              } else {
                _tmpEntrance = _cursor.getString(_cursorIndexOfPreOrderParamHouseEntrance);
              }
              final String _tmpIntercomCode;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamIntercomCode)) {
                _tmpIntercomCode = null;
              } else {
                _tmpIntercomCode = _cursor.getString(_cursorIndexOfPreOrderParamIntercomCode);
              }
              final String _tmpFloorNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamFloorNumber)) {
                _tmpFloorNumber = null;
              } else {
                _tmpFloorNumber = _cursor.getString(_cursorIndexOfPreOrderParamFloorNumber);
              }
              final String _tmpOfficeNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamOfficeNumber)) {
                _tmpOfficeNumber = null;
              } else {
                _tmpOfficeNumber = _cursor.getString(_cursorIndexOfPreOrderParamOfficeNumber);
              }
              final String _tmpTableNumber;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamTableNumber)) {
                _tmpTableNumber = null;
              } else {
                _tmpTableNumber = _cursor.getString(_cursorIndexOfPreOrderParamTableNumber);
              }
              final String _tmpPersonsCount;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamPersonsCount)) {
                _tmpPersonsCount = null;
              } else {
                _tmpPersonsCount = _cursor.getString(_cursorIndexOfPreOrderParamPersonsCount);
              }
              final PreOrderPaymentMethod _tmpPayment;
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamPaymentMethod)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfPreOrderParamPaymentMethod);
              }
              // The payment method is handled like the delivery type: null text is passed to the
              // converter as is.
              _tmpPayment = ShopDaoImpl.this.paymentMethodConverter.fromJson(_tmp_21);
              final Boolean _tmpUseBonuses;
              final Integer _tmp_22;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamUseBonuses)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getInt(_cursorIndexOfPreOrderParamUseBonuses);
              }
              if (_tmp_22 == null) {
                _tmpUseBonuses = null;
              } else {
                _tmpUseBonuses = _tmp_22 != 0;
              }
              final String _tmpWriteOffBonusesMax;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamBonusesAmount)) {
                _tmpWriteOffBonusesMax = null;
              } else {
                _tmpWriteOffBonusesMax = _cursor.getString(_cursorIndexOfPreOrderParamBonusesAmount);
              }
              final String _tmpPaymentBanknote;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamPaymentBanknote)) {
                _tmpPaymentBanknote = null;
              } else {
                _tmpPaymentBanknote = _cursor.getString(_cursorIndexOfPreOrderParamPaymentBanknote);
              }
              final PreOrderOperatorCallback _tmpCallbackBeforeExecution;
              final String _tmp_23;
              if (_cursor.isNull(_cursorIndexOfPreOrderParamOperatorCallback)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfPreOrderParamOperatorCallback);
              }
              // The operator callback text is handled the same way, null included.
              _tmpCallbackBeforeExecution = ShopDaoImpl.this.operatorCallbackConverter.fromJson(_tmp_23);
              _tmpPreOrderParams = new ShopPreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPayment,_tmpUseBonuses,_tmpWriteOffBonusesMax,_tmpPaymentBanknote,_tmpCallbackBeforeExecution);
            }
            // Shop is built from the columns it takes in its constructor. The selected flag,
            // position, booking params and pre-order params are set through setters after
            // construction.
            final Shop _item = new Shop(_tmpId,_tmpName,_tmpAbout,_tmpAddress,_tmpLocation,_tmpSchedule,_tmpContacts,_tmpIsPending,_tmpPermissions,_tmpThumbLogoUrl,_tmpThumbPhotoUrl,_tmpPhotoUrls,_tmpServices_1,_tmpDistance);
            final boolean _tmpIsSelected;
            // is_current comes from COALESCE, so it is never NULL. That is why it is read with
            // getInt and no null check, unlike the flag columns above.
            _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsCurrent) != 0;
            _item.setSelected(_tmpIsSelected);
            final boolean _tmpIsSelected_1;
            _tmpIsSelected_1 = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
            _item.setSelected(_tmpIsSelected_1);
            final int _tmpPosition;
            // The position is read as a plain int with no null check, and is passed straight to
            // the setter.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            // Booking params may be null here when all their columns were NULL, and the null is
            // passed on as is.
            _item.setDetails(_tmpBookingParams);
            // Pre-order params may likewise be null and are passed on unchanged.
            _item.setStats(_tmpPreOrderParams);
            _result.add(_item);
          }
          // The cursor is closed in finally, including when a converter throws partway through a
          // row. In that case the partly filled list is discarded and the exception propagates out
          // of call().
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, because every re-run of
      // the flow queries with the same bound statement. Releasing it inside call() would return it
      // to the pool while later emissions still use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }


  /**
   * This is a suspend function in Java form. The Continuation carries the caller's coroutine, and
   * the Object return is Unit on completion or the suspension marker while waiting. The true
   * passed to execute asks Room to run the Callable in a transaction context.
   */
  @Override
  public Object updateShopChain(final ShopChain shopChain,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable() {
      @Override
      public Object call() throws Exception {
        __db.a();
        __db.j();
        // The adapter call sits inside try so the finally call runs whether it returns or throws.
        // __db.o() is reached only on the normal path, before Unit is returned.
        try {
          cityChainShopUpdateAdapter.f(shopChain);
          __db.o();
          // Unit.INSTANCE is what the Kotlin caller receives as the result of the suspend call.
          return Unit.INSTANCE;
        } finally {
          __db.k();
        }
      }
    }, arg1);
  }
}
