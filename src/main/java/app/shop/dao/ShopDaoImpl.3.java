package app.shop.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import converter.ItemListConverter;
import converter.ValueListConverter;
import dbutil.CursorColumns;
import dbutil.DbCursors;
import delivery.PreOrderDeliveryOptions;
import enums.DeliveryTypeConverter;
import app.shop.model.Shop;
import paymentmethod.PaymentMethodConverter;
import shop.permissions.ShopPermissions;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderPaymentOption;
import app.shop.preorder.ShopPreOrderSchedule;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import schedule.ReservationScheduleConverter;
import services.ServiceListConverter;
import app.util.AppHelpers;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Maps rows of the shops table to Shop objects. Flat prefixed columns are rebuilt into nested
 * embedded objects such as location, contacts, permissions, booking details and pre-order stats.
 */
public final class ShopDaoImpl implements ShopRepository {

  public final RoomDatabase database;
  public final androidx.room.f_2 insertionAdapter;
  public final androidx.room.f_2 deletionAdapter;
  public final androidx.room.f_2 updateAdapter;
  /**
   * Used only to split the stored photo URL column into a list.
   */
  public final AppHelpers photoUrlsConverter = new AppHelpers();
  /**
   * The converters are created once per DAO instance and reused for every query.
   */
  public final ServiceListConverter servicesConverter = new ServiceListConverter();
  public final ItemListConverter possiblePricesConverter = new ItemListConverter();
  public final ValueListConverter workScheduleConverter = new ValueListConverter();
  public final ReservationScheduleConverter reservationScheduleConverter = new ReservationScheduleConverter();
  public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();
  public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();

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
            _tmpThumbPhotoUrls = photoUrlsConverter.splitCsv(_tmpPhotoUrls);
            final String _tmpServices;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmpServices = null;
            } else {
              _tmpServices = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ua.com.wl.dlp.data.db.entities.embedded.shop.ShopService> _tmpServices_1;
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
            final ua.com.wl.dlp.data.db.entities.embedded.shop.ShopContacts _tmpContacts;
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
              _tmpContacts = new ua.com.wl.dlp.data.db.entities.embedded.shop.ShopContacts(_tmpPhone,_tmpHomePageUrl,_tmpFacebookPageUrl,_tmpInstagramPageUrl);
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
              final com.google.android.gms.measurement.internal.g_2 _tmpPaymentOptions;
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
                _tmpPaymentOptions = new com.google.android.gms.measurement.internal.g_2(_tmpInPlaceOption,_tmpInDeliveryOption,_tmpInTakeawayOption);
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
            final ua.com.wl.dlp.data.db.entities.embedded.shop.PreOrderParams _tmpStats;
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
              _tmpStats = new ua.com.wl.dlp.data.db.entities.embedded.shop.PreOrderParams(_tmpDate_1,_tmpTime,_tmpComment_1,_tmpDeliveryType,_tmpStreetName,_tmpHouseNumber,_tmpHouseEntrance,_tmpIntercomCode,_tmpFloorNumber,_tmpOfficeNumber,_tmpTableNumber,_tmpPersonsCount,_tmpPaymentMethod,_tmpUseBonuses,_tmpBonusesAmount,_tmpPaymentBanknote,_tmpCallback);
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

}
