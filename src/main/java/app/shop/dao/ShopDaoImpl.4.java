package app.shop.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import dbutil.CursorColumns;
import dbutil.DbCursors;
import deliveryoptions.ShopPreOrderDeliveryOptions;
import kotlinx.coroutines.flow.Flow;
import app.shop.model.Shop;
import orderconverters.DeliveryTypeConverter;
import orderconverters.OperatorCallbackConverter;
import paymentconverters.PaymentMethodConverter;
import shop.permissions.ShopPermissions;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderPaymentOption;
import app.shop.preorder.ShopPreOrderSchedule;
import preorderconverters.DeliveryPriceListConverter;
import preorderconverters.PreOrderScheduleListConverter;
import reservation.ReservationConfiguration;
import reservation.ReservationScheduleItem;
import reservationconverters.ReservationScheduleConverter;
import serviceconverters.ServiceListConverter;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParamsRoom;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ContactsRoom;
import ua.com.wl.dlp.data.db.entities.embedded.shop.LocationRoom;
import ua.com.wl.dlp.data.db.entities.embedded.shop.PreOrderParamsRoom;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ServiceRoom;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import app.util.AppHelpers;

/**
 * Reads shops for ShopRepository through Room. Column indexes are looked up by name, so the SQL
 * text, the shops schema and the names passed to CursorColumns.indexOf must change together.
 * Converter instances are created once per object and shared by every run of every flow this
 * object returns.
 */
public final class ShopDaoImpl implements ShopRepository {
    /**
     * splitCsv on this helper turns the thumb_photo_urls text into the photo list.
     */
    public final AppHelpers __photoUrlsConverter = new AppHelpers();

    public final ServiceListConverter __servicesConverter = new ServiceListConverter();

    public final DeliveryPriceListConverter __scheduleConverter = new DeliveryPriceListConverter();

    public final PreOrderScheduleListConverter __paymentScheduleConverter = new PreOrderScheduleListConverter();

    /**
     * Decodes the reservation work schedule from JSON text.
     */
    public final ReservationScheduleConverter __reservationConverter = new ReservationScheduleConverter();

    /**
     * These three convert the pre-order delivery type, payment method and operator callback from
     * their stored text.
     */
    public final DeliveryTypeConverter __preOrderDeliveryTypeConverter = new DeliveryTypeConverter();

    public final PaymentMethodConverter __preOrderPaymentMethodConverter = new PaymentMethodConverter();

    public final OperatorCallbackConverter __preOrderCallbackConverter = new OperatorCallbackConverter();

    public final RoomDatabase __db;

    public final androidx.room.f_2 __shopAdapter;

    public final androidx.room.f_2 __shopChainAdapter;

    public final androidx.room.f_2 __shopStateAdapter;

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
                        _tmpThumbPhotoUrls = __photoUrlsConverter.splitCsv(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfServices)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfServices);
                        }
                        final List<ServiceRoom> _tmpServices;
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
                        final LocationRoom _tmpLocationRoom;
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
                            _tmpLocationRoom = new LocationRoom(_tmpLatitude, _tmpLongitude);
                        }
                        final ContactsRoom _tmpContactsRoom;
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
                            _tmpContactsRoom = new ContactsRoom(_tmpPhone, _tmpHomePageUrl, _tmpFacebookPageUrl, _tmpInstagramPageUrl);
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
                            final List<ReservationScheduleItem> _tmpReservationParamsWorkSchedule;
                            // The three JSON lists are decoded even when their columns are NULL.
                            // What a list becomes for NULL is left to each converter.
                            _tmpReservationParamsWorkSchedule = __reservationConverter.fromJson(_tmp_11);
                            final com.google.android.gms.measurement.internal.g_2 _tmpPreOrderParamsPaymentOptions;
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
                                _tmpPreOrderParamsPaymentOptions = new com.google.android.gms.measurement.internal.g_2(_tmpInPlaceOption, _tmpDeliveryOption, _tmpTakeawayOption);
                            }
                            final ShopPreOrderDeliveryOptions _tmpPreOrderParamsDeliveryOptions;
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
                                _tmpPreOrderParamsDeliveryOptions = new ShopPreOrderDeliveryOptions(_tmpInPlaceOption_1, _tmpDeliveryOption_1, _tmpTakeawayOption_1);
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
                        final BookingParamsRoom _tmpDetailsRoom;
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
                            _tmpDetailsRoom = new BookingParamsRoom(_tmpDate, _tmpTimeFrom, _tmpTimeTo, _tmpReserveOneTable, _tmpGuestsCount, _tmpChildGuestsCount, _tmpIsPreOrder, _tmpIsSmokingAllowed, _tmpComment);
                        }
                        final PreOrderParamsRoom _tmpStatsRoom;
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
                            _tmpStatsRoom = new PreOrderParamsRoom(_tmpDate_1, _tmpTime, _tmpComment_1, _tmpDeliveryType, _tmpDeliveryAddressStreetName, _tmpDeliveryAddressHouseNumber, _tmpDeliveryAddressHouseEntrance, _tmpDeliveryAddressIntercomCode, _tmpDeliveryAddressFloorNumber, _tmpDeliveryAddressOfficeNumber, _tmpDeliveryAddressTableNumber, _tmpPersonsCount, _tmpPaymentMethod, _tmpIsUseBonusesAllowed, _tmpBonusesAmount, _tmpPaymentBanknote, _tmpOperatorCallback);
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

}
