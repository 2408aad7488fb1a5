package app.shop.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.shop.model.Shop;
import app.shop.model.ShopChain;
import app.shop.preorder.ShopPreOrderDeliveryOption;
import app.shop.preorder.ShopPreOrderDeliveryPrice;
import app.shop.preorder.ShopPreOrderPaymentOption;
import app.shop.preorder.ShopPreOrderSchedule;
import app.util.AppHelpers;
import com.google.android.gms.measurement.internal.g_2;
import converter.ItemListConverter;
import converter.ValueListConverter;
import deliveryoptions.PreOrderDeliveryOptions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import paymentconverter.PaymentMethodConverter;
import preorderconverter.DeliveryTypeConverter;
import preorderconverter.OperatorCallbackConverter;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import reservationconverter.ReservationScheduleConverter;
import serviceconverter.ServiceListConverter;
import shop.permissions.ShopPermissions;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

/**
 * Room DAO for shops. It reads shops joined with their city and chain link rows into Shop objects,
 * rebuilding each embedded group from its prefixed columns. It also writes ShopChain link rows.
 * The converter fields turn stored text into lists and typed values, and one instance of each
 * serves every query of this DAO.
 */
public final class ShopDaoImpl implements ShopDao {
  /**
   * Converters are created once with the DAO and shared across all flow emissions. They are
   * reached through static accessors from inside the anonymous Callable.
   */
  public final AppHelpers __photoUrlsConverter = new AppHelpers();

  public final ServiceListConverter __servicesConverter = new ServiceListConverter();

  public final ItemListConverter __possiblePricesConverter = new ItemListConverter();

  public final ValueListConverter __workScheduleConverter = new ValueListConverter();

  public final ReservationScheduleConverter __reservationScheduleConverter = new ReservationScheduleConverter();

  public final DeliveryTypeConverter __deliveryTypeConverter = new DeliveryTypeConverter();

  public final PaymentMethodConverter __paymentMethodConverter = new PaymentMethodConverter();

  public final RoomDatabase __db;

  public final androidx.room.f_2 __entityAdapter;

  public final androidx.room.f_2 __secondaryEntityAdapter;

  public final androidx.room.f_2 cityChainShopUpdateAdapter;

  public final androidx.room.f_2 __auxiliaryEntityAdapter;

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
            final List<String> _tmpPhotoUrls = ShopDaoImpl.getPhotoUrlsConverter(ShopDaoImpl.this).splitCsv(_tmpThumbPhotoUrls);
            final String _tmpServices;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmpServices = null;
            } else {
              _tmpServices = _cursor.getString(_cursorIndexOfServices);
            }
            final List<ShopIcon> _tmpServices_1 = ShopDaoImpl.getServicesConverter(ShopDaoImpl.this).toServices(_tmpServices);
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
              final List<ReservationSchedule> _tmpReservationSchedule_1 = ShopDaoImpl.getReservationConverter(ShopDaoImpl.this).toSchedules(_tmpReservationSchedule);
              final g_2 _tmpPaymentOptions;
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
                _tmpPaymentOptions = new g_2(_tmpInPlaceOptions,_tmpInDeliveryOptions,_tmpInTakeAwayOptions);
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
              _tmpDeliveryType = ShopDaoImpl.getPreOrderDeliveryTypeConverter(ShopDaoImpl.this).toDeliveryType(_tmp_20);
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
              _tmpPayment = ShopDaoImpl.getPreOrderPaymentMethodConverter(ShopDaoImpl.this).toPaymentMethod(_tmp_21);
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
              _tmpCallbackBeforeExecution = ShopDaoImpl.getPreOrderCallbackConverter(ShopDaoImpl.this).toOperatorCallback(_tmp_23);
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
