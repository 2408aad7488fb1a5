package app.shop.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.android.gms.measurement.internal.g_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.shop.model.Chain;
import app.shop.model.Shop;
import app.util.AppHelpers;
import converter.ItemListConverter;
import converter.ValueListConverter;
import dbutil.CursorColumns;
import delivery.PreOrderDeliveryOptions;
import paymentconverter.PaymentMethodConverter;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderPaymentOption;
import app.shop.preorder.ShopPreOrderSchedule;
import preorderconverter.DeliveryTypeConverter;
import preorderconverter.OperatorCallbackConverter;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import reservationconverter.ReservationScheduleConverter;
import serviceconverter.ServiceListConverter;
import shop.permissions.ShopPermissions;
import sqlite.SupportSqliteStatement;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

@SuppressWarnings("unchecked")
public final class ShopDaoImpl implements ShopRepository {
  public final AppHelpers photoUrlsConverter = new AppHelpers();

  public final ServiceListConverter servicesConverter = new ServiceListConverter();

  public final ItemListConverter possiblePricesConverter = new ItemListConverter();

  public final ValueListConverter workScheduleConverter = new ValueListConverter();

  public final ReservationScheduleConverter reservationScheduleConverter = new ReservationScheduleConverter();

  public final DeliveryTypeConverter deliveryTypeConverter = new DeliveryTypeConverter();

  public final PaymentMethodConverter paymentMethodConverter = new PaymentMethodConverter();

  public final OperatorCallbackConverter operatorCallbackConverter = new OperatorCallbackConverter();

  public final RoomDatabase __db;

  public final EntityDeletionOrUpdateAdapter __deletionOrUpdateAdapter;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfChain;

  public final EntityDeletionOrUpdateAdapter __deletionOrUpdateAdapter_1;

  public final SharedSQLiteStatement __preparedStmt;

  public final SharedSQLiteStatement __preparedStmt_1;

  public final SharedSQLiteStatement __preparedStmt_2;

  public final SharedSQLiteStatement __preparedStmtOfClearCurrentShop;

  public final SharedSQLiteStatement __preparedStmtOfClear;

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
          _tmpThumbPhotoUrls = photoUrlsConverter.splitCsv(_tmp_3);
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
            final g_2 _tmp_17;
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
              _tmp_17 = new g_2(_tmp_18,_tmp_22,_tmp_26);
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
          _item.details = _tmp_36;
          _item.stats = _tmp_40;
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
        final SupportSqliteStatement _stmt = __preparedStmtOfClearCurrentShop.acquire();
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
          final Integer _result = __updateAdapterOfChain.handle(chain);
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
        final SupportSqliteStatement _stmt = __preparedStmtOfClear.acquire();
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
}
