package app.shop.dao;

import androidx.appcompat.widget.n0_2;
import androidx.room.RoomDatabase;
import androidx.room.d0_2;
import androidx.room.f_2;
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
import scheduleconverter.ReservationScheduleConverter;
import serviceconverter.ServiceListConverter;
import sqlite.SqlStatement;

/**
 * Database access for chains, shops and their per-city links in cities_chains_shops. It holds one
 * insert and one update adapter per table, plus fixed statements that move the current chain and
 * shop flags. Those flag statements act only on rows of the first native city, while the two
 * DELETE statements ignore city.
 */
public final class ShopDaoImpl implements ShopRepository {
    public final RoomDatabase __db;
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
     * Every adapter and statement below is created once here and tied to the same database. The
     * converter fields above must already be set, and they are, because field initializers run
     * before the constructor body.
     */
    public ShopDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfChain = new f_2(database) {
            @Override
            public void e(SqlStatement stmt, Object item) {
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
                final String _tmp = photoUrlsConverter.joinToString(value.thumbPhotoUrls);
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
            public void e(SqlStatement stmt, Object item) {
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
            public void e(SqlStatement stmt, Object item) {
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
                final String _tmp_1 = photoUrlsConverter.joinToString(value.thumbPhotoUrls);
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
            public void e(SqlStatement stmt, Object item) {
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
                final String _tmp = photoUrlsConverter.joinToString(value.thumbPhotoUrls);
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
            public void e(SqlStatement stmt, Object item) {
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
            public void e(SqlStatement stmt, Object item) {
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
                final String _tmp_1 = photoUrlsConverter.joinToString(value.thumbPhotoUrls);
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
    }
}
