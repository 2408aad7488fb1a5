package app.shop.dao;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.d0_2;
import androidx.room.paging.LimitOffsetPagingSource;

import java.util.ArrayList;
import java.util.List;

import cursorutil.CursorColumns;
import delivery.PreOrderDeliveryOptions;
import enumconverter.DeliveryTypeConverter;
import enumconverter.OperatorCallbackConverter;
import converter.ItemListConverter;
import converter.ValueListConverter;
import app.shop.model.Shop;
import paymentconverter.PaymentMethodConverter;
import shop.permissions.ShopPermissions;
import preorder.PaymentOption;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderSchedule;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import reservationconverter.ReservationScheduleConverter;
import serviceconverter.ServiceListConverter;
import app.util.AppHelpers;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public final class ShopDaoImpl implements ShopRepository {

    /**
     * This is the database the paging source queries and observes for invalidation.
     */
    public final RoomDatabase database;

    public final androidx.room.f_2 insertionAdapter;

    /**
     * The converters are created once per repository instance and shared by every row and page
     * mapped here.
     */
    public final AppHelpers photoUrlsConverter = new AppHelpers();

    public final ServiceListConverter servicesConverter = new ServiceListConverter();

    public final ItemListConverter possiblePricesConverter = new ItemListConverter();

    public final ValueListConverter workScheduleConverter = new ValueListConverter();

    public final ReservationScheduleConverter reservationScheduleConverter = new ReservationScheduleConverter();

    public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();

    public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();

    public final OperatorCallbackConverter operatorCallbackConverter = new OperatorCallbackConverter();

    public final d0_2 updateStatement;

    public final d0_2 cityCountQuery;

    public final d0_2 chainCountQuery;

    public final androidx.room.f_2 updateAdapter;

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
                    final List _tmpThumbPhotoUrls = photoUrlsConverter.toStringList(_tmp_1);
                    final String _tmp_2;
                    if (cursor.isNull(_cursorIndexOfServices)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(_cursorIndexOfServices);
                    }
                    // The services column follows the same contract: the raw text is passed in, or
                    // null when the column is NULL.
                    final List<ShopIcon> _tmpServices = servicesConverter.toServices(_tmp_2);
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
                        final List<ShopPreOrderDeliveryPrice> _tmpPreOrderDeliveryPossiblePrices = possiblePricesConverter.toDeliveryPrices(_tmp_9);
                        final String _tmp_10;
                        if (cursor.isNull(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = cursor.getString(_cursorIndexOfPermissionPreOrderAvailableWorkSchedule);
                        }
                        final List<ShopPreOrderSchedule> _tmpPreOrderAvailableWorkSchedule = workScheduleConverter.toWorkSchedule(_tmp_10);
                        final String _tmp_11;
                        if (cursor.isNull(_cursorIndexOfPermissionReservationWorkSchedule)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = cursor.getString(_cursorIndexOfPermissionReservationWorkSchedule);
                        }
                        final List<ReservationSchedule> _tmpReservationWorkSchedule = reservationScheduleConverter.toReservationSchedule(_tmp_11);
                        final com.google.android.gms.measurement.internal.g_2 _tmpPaymentOptions;
                        // This group covers the nine in_place, in_delivery and in_takeaway
                        // by_cash, by_card and online columns, and it is non-null if any of them
                        // is set. Each of its three parts is non-null only when one of that part's
                        // own three columns is set. For example, if only in_place_by_cash is 1,
                        // the in-place part gets byCash true, byCard null and online null, while
                        // the delivery and takeaway parts stay null.
                        if (!cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInPlaceOnline) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInDeliveryOnline) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCash) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayByCard) || !cursor.isNull(_cursorIndexOfPermissionPreOrderPaymentOptionsOptionInTakeawayOnline)) {
                            final PaymentOption _tmpInPlace;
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
                                _tmpInPlace = new PaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                            } else {
                                _tmpInPlace = null;
                            }
                            final PaymentOption _tmpInDelivery;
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
                                _tmpInDelivery = new PaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                            } else {
                                _tmpInDelivery = null;
                            }
                            final PaymentOption _tmpInTakeaway;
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
                                _tmpInTakeaway = new PaymentOption(_tmpByCash,_tmpByCard,_tmpOnline);
                            } else {
                                _tmpInTakeaway = null;
                            }
                            _tmpPaymentOptions = new com.google.android.gms.measurement.internal.g_2(_tmpInPlace,_tmpInDelivery,_tmpInTakeaway);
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
                        final PreOrderDeliveryType _tmpDeliveryType = deliveryTypeConverter.toDeliveryType(_tmp_25);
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
                        final PreOrderPaymentMethod _tmpPaymentMethod = paymentMethodConverter.toPaymentMethod(_tmp_26);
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
                        final PreOrderOperatorCallback _tmpOperatorCallback = operatorCallbackConverter.toOperatorCallback(_tmp_28);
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
                    _item.details = _tmpDetails;
                    _item.stats = _tmpStats;
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

}
