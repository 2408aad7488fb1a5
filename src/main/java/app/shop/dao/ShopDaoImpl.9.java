package app.shop.dao;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.d0_2;
import androidx.room.f_2;
import androidx.room.paging.LimitOffsetPagingSource;

import java.util.ArrayList;
import java.util.List;

import converters.StringListConverter;
import delivery.PreOrderDeliveryOptions;
import app.shop.model.Shop;
import orderconverters.DeliveryTypeConverter;
import orderconverters.OperatorCallbackConverter;
import paymentconverters.PaymentMethodConverter;
import shop.permissions.ShopPermissions;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderPaymentOption;
import app.shop.preorder.ShopPreOrderSchedule;
import converter.ItemListConverter;
import converter.ValueListConverter;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import reservationconverters.ReservationScheduleConverter;
import serviceconverters.ServiceListConverter;
import app.util.AppHelpers;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Room-backed implementation of ShopDao. The converters are instance fields, so one instance of
 * each serves every row of every page this DAO loads.
 */
public final class ShopDaoImpl implements ShopDao {

    /**
     * Each converter maps one text-encoded column to a Java value. Which converter handles which
     * column is fixed in convertRows.
     */
    public final StringListConverter stringListConverter = new StringListConverter();

    public final ServiceListConverter servicesConverter = new ServiceListConverter();

    public final ItemListConverter possiblePricesConverter = new ItemListConverter();

    public final ValueListConverter workScheduleConverter = new ValueListConverter();

    public final ReservationScheduleConverter reservationScheduleConverter = new ReservationScheduleConverter();

    public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();

    public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();

    public final OperatorCallbackConverter operatorCallbackConverter = new OperatorCallbackConverter();

    /**
     * The database runs the paging query and also reports table changes to the paging source.
     */
    public final RoomDatabase db;

    public final f_2 shopAdapter;

    public final f_2 chainShopAdapter;

    public final d0_2 updateStatement;

    public final d0_2 deleteStatement;

    public final d0_2 clearStatement;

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
                    final ua.com.wl.dlp.data.db.entities.embedded.shop.ShopContacts contacts;
                    final ShopPermissions shopPermissions;
                    final ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams shopDetails;
                    final ua.com.wl.dlp.data.db.entities.embedded.shop.PreOrderParams shopStats;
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
                        thumbPhotoURLs = stringListConverter.splitCsv(_tmp_1);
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
                        contacts = new ua.com.wl.dlp.data.db.entities.embedded.shop.ShopContacts(_tmp_5,_tmp_6,_tmp_7,_tmp_8);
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
                        final com.google.android.gms.measurement.internal.g_2 _tmp_29;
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
                            _tmp_29 = new com.google.android.gms.measurement.internal.g_2(_tmp_30,_tmp_37,_tmp_44);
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
                        shopStats = new ua.com.wl.dlp.data.db.entities.embedded.shop.PreOrderParams(_tmp_76,_tmp_77,_tmp_78,_tmp_79,_tmp_81,_tmp_82,_tmp_83,_tmp_84,_tmp_85,_tmp_86,_tmp_87,_tmp_88,_tmp_89,_tmp_91,_tmp_93,_tmp_94,_tmp_95);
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
                    shop.details = shopDetails;
                    shop.stats = shopStats;
                    shops.add(shop);
                }
                return shops;
            }
        };
    }

}
