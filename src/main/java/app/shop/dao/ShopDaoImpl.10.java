package app.shop.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import converter.StringListConverter;
import delivery.PreOrderDeliveryOptions;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import app.shop.model.Shop;
import paymentconverter.PaymentMethodConverter;
import permissionconverter.DeliveryPriceListConverter;
import permissionconverter.WorkScheduleListConverter;
import shop.permissions.ShopPermissions;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderPaymentOption;
import app.shop.preorder.ShopPreOrderSchedule;
import preorderconverter.DeliveryTypeConverter;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import reservationconverter.ReservationScheduleConverter;
import serviceconverter.ServiceListConverter;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Read-side mapping from rows of the shops table to Shop objects. Every nested object is rebuilt
 * from flattened, prefixed columns. The converters below turn stored strings into lists and
 * enum-like values.
 */
public final class ShopDaoImpl implements ShopRepository {
    /**
     * The converters are created once per DAO instance and shared by every read this class makes.
     * They must not keep per-call state.
     */
    public final StringListConverter stringListConverter = new StringListConverter();
    public final ServiceListConverter serviceListConverter = new ServiceListConverter();
    public final DeliveryPriceListConverter deliveryPriceListConverter = new DeliveryPriceListConverter();
    public final WorkScheduleListConverter workScheduleListConverter = new WorkScheduleListConverter();
    public final ReservationScheduleConverter reservationScheduleConverter = new ReservationScheduleConverter();
    public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();
    public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();
    /**
     * This database is used for two things: running the query, and tracking table invalidation so
     * the returned flow re-queries after writes.
     */
    public final RoomDatabase database;
    public final androidx.room.f_2 insertStatement;
    public final androidx.room.f_2 updateStatement;
    public final androidx.room.f_2 deleteStatement;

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
                        thumbPhotoUrls = ShopDaoImpl.getPhotoUrlsConverter(ShopDaoImpl.this).toStringList(thumbPhotoUrlsString);
                        servicesString = cursor.isNull(servicesColumnIndex) ? null : cursor.getString(servicesColumnIndex);
                        services = ShopDaoImpl.getServicesConverter(ShopDaoImpl.this).toServices(servicesString);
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
                            final com.google.android.gms.measurement.internal.g_2 paymentOptions;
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
                            preOrderDeliveryPossiblePrices = ShopDaoImpl.getDeliveryPricesConverter(ShopDaoImpl.this).toDeliveryPrices(preOrderDeliveryPossiblePricesString);
                            preOrderAvailableWorkScheduleString = cursor.isNull(permissionPreOrderAvailableWorkScheduleColumnIndex) ? null : cursor.getString(permissionPreOrderAvailableWorkScheduleColumnIndex);
                            preOrderAvailableWorkSchedule = ShopDaoImpl.getWorkScheduleConverter(ShopDaoImpl.this).toSchedules(preOrderAvailableWorkScheduleString);
                            reservationWorkScheduleString = cursor.isNull(permissionReservationWorkScheduleColumnIndex) ? null : cursor.getString(permissionReservationWorkScheduleColumnIndex);
                            reservationWorkSchedule = ShopDaoImpl.getReservationConverter(ShopDaoImpl.this).toReservationSchedules(reservationWorkScheduleString);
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
                                paymentOptions = new com.google.android.gms.measurement.internal.g_2(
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
                            deliveryType = ShopDaoImpl.getPreOrderDeliveryTypeConverter(ShopDaoImpl.this).toDeliveryType(deliveryTypeString);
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
                            paymentMethod = ShopDaoImpl.getPreOrderPaymentMethodConverter(ShopDaoImpl.this).toPaymentMethod(paymentMethodString);
                            _tmp = cursor.isNull(preOrderParamUseBonusesColumnIndex) ? null : cursor.getInt(preOrderParamUseBonusesColumnIndex);
                            useBonuses = _tmp == null ? null : _tmp != 0;
                            bonusesAmount = cursor.isNull(preOrderParamBonusesAmountColumnIndex) ? null : cursor.getString(preOrderParamBonusesAmountColumnIndex);
                            paymentBanknote = cursor.isNull(preOrderParamPaymentBanknoteColumnIndex) ? null : cursor.getString(preOrderParamPaymentBanknoteColumnIndex);
                            operatorCallbackString = cursor.isNull(preOrderParamOperatorCallbackColumnIndex) ? null : cursor.getString(preOrderParamOperatorCallbackColumnIndex);
                            // The operator callback is also stored as a string and converted back
                            // here.
                            operatorCallback = ShopDaoImpl.getPreOrderCallbackConverter(ShopDaoImpl.this).toOperatorCallback(operatorCallbackString);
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
                        shop.setCurrent(cursor.getInt(isCurrentColumnIndex) != 0);
                        // The response index is copied as stored and is also read without a null
                        // check.
                        shop.setIndexInResponse(cursor.getInt(indexInResponseColumnIndex));
                        // Booking and pre-order params are set even when null, so a shop with no
                        // stored params carries null for both.
                        shop.setBookingParam(bookingParam);
                        shop.setPreOrderParam(preOrderParam);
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

}
