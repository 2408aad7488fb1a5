/*
 * Gives read-only access to a shop's permissions block as Gson fills it from the shop API. Every
 * field is a reference type, so any key absent from the response leaves its field null. The class
 * declares no equals or hashCode, so two instances are equal only when they are the same object.
 */
package shops;

import app.shop2.ShopPreOrderDeliveryOptionsDto;
import app.shop2.ShopPreOrderPaymentOptionsDto;
import app.shop2.ShopPreOrderScheduleDto;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;
import reservation.ReservationConfiguration;
import reservation.ReservationSchedule;
import shop.preorder.ShopPreOrderDeliveryPrice;

/**
 * What a shop offers, as the shop API sends it ("permissions"): the cash-back percentage, whether booking,
 * pre-orders and each delivery type are allowed, online payment, the pre-order options per delivery type,
 * the minimal delivery amount, the delivery prices, the pre-order hours and the reservation settings and
 * hours. Stored as shop.permissions.ShopPermissions.
 */
public final class ShopPermissionsDto {

    @SerializedName("cash_back")
    private Integer cashBack;

    /**
     * This Boolean flag and the ones below can be null; unboxing a null into a boolean throws
     * NullPointerException, so null has to be handled as its own case.
     */
    @SerializedName("is_booking_allowed")
    private Boolean isBookingAllowed;

    @SerializedName("is_pre_order_allowed")
    private Boolean isPreOrderAllowed;

    @SerializedName("is_delivery_allowed")
    private Boolean isDeliveryAllowed;

    @SerializedName("is_takeaway_allowed")
    private Boolean isTakeawayAllowed;

    @SerializedName("is_in_place_allowed")
    private Boolean isInPlaceAllowed;

    @SerializedName("is_online_payment_available")
    private Boolean isOnlinePaymentAvailable;

    @SerializedName("pre_order_delivery_options")
    private ShopPreOrderDeliveryOptionsDto preOrderDeliveryOptions;

    @SerializedName("pre_order_payment_options")
    private ShopPreOrderPaymentOptionsDto preOrderPaymentOptions;

    /**
     * Kept as the text the API sends rather than parsed into a number.
     */
    @SerializedName("pre_order_delivery_minimal_amount")
    private String preOrderDeliveryMinimalAmount;

    /**
     * The list getters below return the field itself, so changes made through them reach this
     * object.
     */
    @SerializedName("pre_order_delivery_possible_prices")
    private List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices;

    @SerializedName("pre_order_available_work_schedule")
    private List<ShopPreOrderScheduleDto> preOrderAvailableWorkSchedule;

    /**
     * The same ReservationConfiguration type that is stored with the shop, with any of its four
     * values possibly null.
     */
    @SerializedName("reservation_configuration")
    private ReservationConfiguration reservationConfiguration;

    @SerializedName("reservation_work_schedule")
    private List<ReservationSchedule> reservationWorkSchedule;

    public final Integer getCashBack() {
        return this.cashBack;
    }

    public final Boolean getBookingAllowed() {
        return this.isBookingAllowed;
    }

    public final Boolean getPreOrderAllowed() {
        return this.isPreOrderAllowed;
    }

    public final Boolean getDeliveryAllowed() {
        return this.isDeliveryAllowed;
    }

    public final Boolean getTakeawayAllowed() {
        return this.isTakeawayAllowed;
    }

    public final Boolean getInPlaceAllowed() {
        return this.isInPlaceAllowed;
    }

    public final Boolean getOnlinePaymentAvailable() {
        return this.isOnlinePaymentAvailable;
    }

    public final ShopPreOrderDeliveryOptionsDto getPreOrderDeliveryOptions() {
        return this.preOrderDeliveryOptions;
    }

    public final ShopPreOrderPaymentOptionsDto getPreOrderPaymentOptions() {
        return this.preOrderPaymentOptions;
    }

    public final String getPreOrderDeliveryMinimalAmount() {
        return this.preOrderDeliveryMinimalAmount;
    }

    public final List<ShopPreOrderDeliveryPrice> getPreOrderDeliveryPossiblePrices() {
        return this.preOrderDeliveryPossiblePrices;
    }

    public final List<ShopPreOrderScheduleDto> getPreOrderAvailableWorkSchedule() {
        return this.preOrderAvailableWorkSchedule;
    }

    public final ReservationConfiguration getReservationConfiguration() {
        return this.reservationConfiguration;
    }

    /**
     * Each element carries weekDay (0 is Monday) and "HH:mm" times; an empty list stored through
     * ReservationScheduleConverter reads back as null.
     */
    public final List<ReservationSchedule> getReservationWorkSchedule() {
        return this.reservationWorkSchedule;
    }

}
