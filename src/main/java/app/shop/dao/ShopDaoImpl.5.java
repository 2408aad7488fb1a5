package app.shop.dao;

import android.database.Cursor;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.d0_2;
import androidx.room.paging.LimitOffsetPagingSource;

import java.util.ArrayList;
import java.util.List;

import converter.ItemListConverter;
import converter.ValueListConverter;
import cursors.CursorColumns;
import app.shop.model.Shop;
import options.PreOrderDeliveryOptions;
import ordering.DeliveryTypeConverter;
import ordering.OperatorCallbackConverter;
import payment.PaymentMethodConverter;
import shop.permissions.ShopPermissions;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderPaymentOption;
import app.shop.preorder.ShopPreOrderSchedule;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import schedule.ReservationScheduleConverter;
import services.ServiceListConverter;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import app.util.AppHelpers;

public final class ShopDaoImpl implements ShopRepository {
    public final RoomDatabase database;
    public final androidx.room.f_2 insertionAdapter;
    public final androidx.room.f_2 updateAdapter;
    public final d0_2 chainCountQuery;
    public final d0_2 cityCountQuery;

    public final AppHelpers photoUrlsConverter = new AppHelpers();
    public final ServiceListConverter servicesConverter = new ServiceListConverter();
    public final ItemListConverter possiblePricesConverter = new ItemListConverter();
    public final ValueListConverter workScheduleConverter = new ValueListConverter();
    public final ReservationScheduleConverter reservationScheduleConverter =
            new ReservationScheduleConverter();
    public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();
    public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();
    public final OperatorCallbackConverter operatorCallbackConverter =
            new OperatorCallbackConverter();
    public final d0_2 updateStatement;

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
                    List<String> _tmpThumbPhotoUrls_1 = photoUrlsConverter.splitCsv(_tmp);
                    final String _tmp_1;
                    if (cursor.isNull(_cursorIndexOfServices)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(_cursorIndexOfServices);
                    }
                    final List<ShopIcon> _tmpServices;
                    // The services list is stored as one text column and decoded by
                    // servicesConverter. A NULL column is passed as null.
                    _tmpServices = servicesConverter.toList(_tmp_1);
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
                        _tmpPossiblePrices = possiblePricesConverter.toList(_tmp_2);
                        final String _tmp_3;
                        if (cursor.isNull(_cursorIndexOfAvailableWorkSchedule)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = cursor.getString(_cursorIndexOfAvailableWorkSchedule);
                        }
                        final List<ShopPreOrderSchedule> _tmpAvailableWorkSchedule;
                        // The pre-order work schedule is decoded from one text column by
                        // workScheduleConverter.
                        _tmpAvailableWorkSchedule = workScheduleConverter.toList(_tmp_3);
                        final String _tmp_4;
                        if (cursor.isNull(_cursorIndexOfReservationWorkSchedule)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getString(_cursorIndexOfReservationWorkSchedule);
                        }
                        final List<ReservationSchedule> _tmpReservationWorkSchedule;
                        // The reservation schedule is decoded from one text column by
                        // reservationScheduleConverter.
                        _tmpReservationWorkSchedule = reservationScheduleConverter.toList(_tmp_4);
                        final com.google.android.gms.measurement.internal.g_2 _tmpPreOrderPaymentOptions;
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
                            _tmpPreOrderPaymentOptions = new com.google.android.gms.measurement.internal.g_2(_tmpInPlace, _tmpInDelivery, _tmpInTakeaway);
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
                        _tmpDeliveryType = deliveryTypeConverter.toDeliveryType(_tmp_18);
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
                        _tmpPaymentMethod = paymentMethodConverter.toPaymentMethod(_tmp_19);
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
                        _tmpOperatorCallback = operatorCallbackConverter.toOperatorCallback(_tmp_21);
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
                    _item.details = _tmpDetails;
                    _item.stats = _tmpStats;
                    _resultList.add(_item);
                }
                return _resultList;
            }
        };
    }
}
