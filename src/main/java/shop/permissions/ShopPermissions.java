/*
 * Holds what a shop permits and offers: a cashback value; flags for booking, pre-order, delivery,
 * takeaway, in-place ordering and online payment; pre-order payment and delivery options; a
 * minimal delivery amount; delivery price tiers; and pre-order and reservation schedules. Every
 * field is a reference type and may be null. The no-argument constructor, the masked constructor
 * and copy all lead to the fourteen-argument constructor, which also fills the two alias fields.
 * equals, hashCode and toString cover the fourteen primary fields in constructor order but not the
 * aliases.
 */
package shop.permissions;

import app.shop.preorder.ShopPreOrderPaymentOptions;

import java.util.List;

import delivery.PreOrderDeliveryOptions;

import app.shop.preorder.ShopPreOrderDeliveryPrice;

import app.shop.preorder.ShopPreOrderSchedule;

import reservation.ReservationConfiguration;

import reservation.ReservationSchedule;

import com.afollestad.materialdialogs.utils.a_2;

public final class ShopPermissions {
    /**
     * Boxed Integer; null means no value was supplied, which is what the no-argument constructor
     * leaves.
     */
    public final Integer cashBack;

    /**
     * Each permission flag is a nullable Boolean, so null is distinct from false; unboxing null
     * throws NullPointerException, so check for null before using a flag in a condition.
     */
    public final Boolean isBookingAllowed;

    public final Boolean isPreOrderAllowed;

    public final Boolean isDeliveryAllowed;

    public final Boolean isTakeawayAllowed;

    public final Boolean isInPlaceAllowed;

    public final Boolean isOnlinePaymentAvailable;

    /**
     * Declared before the payment options, yet taken as the ninth constructor argument, after
     * them.
     */
    public final PreOrderDeliveryOptions preOrderDeliveryOptions;

    public final ShopPreOrderPaymentOptions preOrderPaymentOptions;

    /** isPreOrderAllowed and preOrderPaymentOptions under the names the ordering screen's binding reads. */
    public final Boolean preOrderEnabled;
    /**
     * Every constructor path ends in the main constructor, which fills these from the same
     * arguments as isPreOrderAllowed and preOrderPaymentOptions. All four fields are final, so
     * each alias always holds the same reference as its source.
     */
    public final ShopPreOrderPaymentOptions paymentOptions;

    /**
     * The minimal delivery amount is kept as the raw string; nothing here parses it.
     */
    public final String preOrderDeliveryMinimalAmount;

    /**
     * Price tiers whose totalPriceFrom strings PriceStringComparator turns into Floats when
     * ordering them.
     */
    public final List<ShopPreOrderDeliveryPrice> preOrderDeliveryPossiblePrices;

    public final List<ShopPreOrderSchedule> preOrderAvailableWorkSchedule;

    /**
     * This field and reservationWorkSchedule are not final, unlike the rest, so they can be
     * reassigned after construction. equals and hashCode read both, so an instance held in a hash
     * set or used as a map key must not have them changed.
     */
    public ReservationConfiguration reservationConfiguration;

    public List<ReservationSchedule> reservationWorkSchedule;

    /**
     * Mask 16383 is 2 to the 14th minus 1 and sets all fourteen mask bits, so every field starts
     * null.
     */
    public ShopPermissions() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
    }

    /**
     * Stores each argument as is, with no copying or checks; the third and eighth arguments are
     * each written to two fields.
     */
    public ShopPermissions(Integer num, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, ShopPreOrderPaymentOptions g_2Var, PreOrderDeliveryOptions preOrderDeliveryOptions, String str, List<ShopPreOrderDeliveryPrice> list, List<ShopPreOrderSchedule> list2, ReservationConfiguration reservationConfiguration, List<ReservationSchedule> list3) {
        this.cashBack = num;
        this.isBookingAllowed = bool;
        this.isPreOrderAllowed = bool2;
        this.isDeliveryAllowed = bool3;
        this.isTakeawayAllowed = bool4;
        this.isInPlaceAllowed = bool5;
        this.isOnlinePaymentAvailable = bool6;
        this.preOrderPaymentOptions = g_2Var;
        this.preOrderEnabled = bool2;
        this.paymentOptions = g_2Var;
        this.preOrderDeliveryOptions = preOrderDeliveryOptions;
        this.preOrderDeliveryMinimalAmount = str;
        this.preOrderDeliveryPossiblePrices = list;
        this.preOrderAvailableWorkSchedule = list2;
        this.reservationConfiguration = reservationConfiguration;
        this.reservationWorkSchedule = list3;
    }

    /**
     * Returns the boxed flag, null included; getPreOrderAllowed returns the same field.
     */
    public final Boolean getIsPreOrderAllowed() {
        return this.isPreOrderAllowed;
    }

    /** isPreOrderAllowed under the getter name the offer screen's binding calls. */
    public final Boolean getPreOrderAllowed() {
        return this.isPreOrderAllowed;
    }

    /**
     * The same reference is equal; otherwise the fourteen primary fields are compared in
     * constructor order through a_2.g, returning false at the first mismatch. The alias fields are
     * not compared, and nothing is lost by that because they always mirror fields that are
     * compared.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShopPermissions)) {
                return false;
            }
            ShopPermissions shopPermissions = (ShopPermissions) obj;
            if (!a_2.g(this.cashBack, shopPermissions.cashBack)) {
                return false;
            }
            if (!a_2.g(this.isBookingAllowed, shopPermissions.isBookingAllowed)) {
                return false;
            }
            if (!a_2.g(this.isPreOrderAllowed, shopPermissions.isPreOrderAllowed)) {
                return false;
            }
            if (!a_2.g(this.isDeliveryAllowed, shopPermissions.isDeliveryAllowed)) {
                return false;
            }
            if (!a_2.g(this.isTakeawayAllowed, shopPermissions.isTakeawayAllowed)) {
                return false;
            }
            if (!a_2.g(this.isInPlaceAllowed, shopPermissions.isInPlaceAllowed)) {
                return false;
            }
            if (!a_2.g(this.isOnlinePaymentAvailable, shopPermissions.isOnlinePaymentAvailable)) {
                return false;
            }
            if (!a_2.g(this.preOrderPaymentOptions, shopPermissions.preOrderPaymentOptions)) {
                return false;
            }
            if (!a_2.g(this.preOrderDeliveryOptions, shopPermissions.preOrderDeliveryOptions)) {
                return false;
            }
            if (!a_2.g(this.preOrderDeliveryMinimalAmount, shopPermissions.preOrderDeliveryMinimalAmount)) {
                return false;
            }
            if (!a_2.g(this.preOrderDeliveryPossiblePrices, shopPermissions.preOrderDeliveryPossiblePrices)) {
                return false;
            }
            if (!a_2.g(this.preOrderAvailableWorkSchedule, shopPermissions.preOrderAvailableWorkSchedule)) {
                return false;
            }
            if (!a_2.g(this.reservationConfiguration, shopPermissions.reservationConfiguration)) {
                return false;
            }
            if (!a_2.g(this.reservationWorkSchedule, shopPermissions.reservationWorkSchedule)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier fold over the same fourteen fields as equals, with null counting as
     * 0, so equal objects hash alike. With cashBack 1 and every other field null, the result is 31
     * to the thirteenth power, wrapped to int.
     */
    public int hashCode() {
        Integer num = this.cashBack;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Boolean bool = this.isBookingAllowed;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isPreOrderAllowed;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        Boolean bool3 = this.isDeliveryAllowed;
        int hashCode4 = (hashCode3 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.isTakeawayAllowed;
        int hashCode5 = (hashCode4 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        Boolean bool5 = this.isInPlaceAllowed;
        int hashCode6 = (hashCode5 + (bool5 == null ? 0 : bool5.hashCode())) * 31;
        Boolean bool6 = this.isOnlinePaymentAvailable;
        int hashCode7 = (hashCode6 + (bool6 == null ? 0 : bool6.hashCode())) * 31;
        ShopPreOrderPaymentOptions g_2Var = this.preOrderPaymentOptions;
        int hashCode8 = (hashCode7 + (g_2Var == null ? 0 : g_2Var.hashCode())) * 31;
        PreOrderDeliveryOptions preOrderDeliveryOptions = this.preOrderDeliveryOptions;
        int hashCode9 = (hashCode8 + (preOrderDeliveryOptions == null ? 0 : preOrderDeliveryOptions.hashCode())) * 31;
        String str = this.preOrderDeliveryMinimalAmount;
        int hashCode10 = (hashCode9 + (str == null ? 0 : str.hashCode())) * 31;
        List<ShopPreOrderDeliveryPrice> list = this.preOrderDeliveryPossiblePrices;
        int hashCode11 = (hashCode10 + (list == null ? 0 : list.hashCode())) * 31;
        List<ShopPreOrderSchedule> list2 = this.preOrderAvailableWorkSchedule;
        int hashCode12 = (hashCode11 + (list2 == null ? 0 : list2.hashCode())) * 31;
        ReservationConfiguration reservationConfiguration = this.reservationConfiguration;
        int hashCode13 = (hashCode12 + (reservationConfiguration == null ? 0 : reservationConfiguration.hashCode())) * 31;
        List<ReservationSchedule> list3 = this.reservationWorkSchedule;
        // A list's hash depends on its elements, so changing a stored list's contents changes this
        // hash.
        if (list3 != null) {
            i = list3.hashCode();
        }
        return hashCode13 + i;
    }

    /**
     * Prints the fourteen primary fields and leaves out the two aliases.
     */
    public String toString() {
        Integer num = this.cashBack;
        Boolean bool = this.isBookingAllowed;
        Boolean bool2 = this.isPreOrderAllowed;
        Boolean bool3 = this.isDeliveryAllowed;
        Boolean bool4 = this.isTakeawayAllowed;
        Boolean bool5 = this.isInPlaceAllowed;
        Boolean bool6 = this.isOnlinePaymentAvailable;
        ShopPreOrderPaymentOptions g_2Var = this.preOrderPaymentOptions;
        PreOrderDeliveryOptions preOrderDeliveryOptions = this.preOrderDeliveryOptions;
        String str = this.preOrderDeliveryMinimalAmount;
        List<ShopPreOrderDeliveryPrice> list = this.preOrderDeliveryPossiblePrices;
        List<ShopPreOrderSchedule> list2 = this.preOrderAvailableWorkSchedule;
        ReservationConfiguration reservationConfiguration = this.reservationConfiguration;
        List<ReservationSchedule> list3 = this.reservationWorkSchedule;
        return "ShopPermissions(cashBack=" + num + ", isBookingAllowed=" + bool + ", isPreOrderAllowed=" + bool2 + ", isDeliveryAllowed=" + bool3 + ", isTakeawayAllowed=" + bool4 + ", isInPlaceAllowed=" + bool5 + ", isOnlinePaymentAvailable=" + bool6 + ", preOrderPaymentOptions=" + g_2Var + ", preOrderDeliveryOptions=" + preOrderDeliveryOptions + ", preOrderDeliveryMinimalAmount=" + str + ", preOrderDeliveryPossiblePrices=" + list + ", preOrderAvailableWorkSchedule=" + list2 + ", reservationConfiguration=" + reservationConfiguration + ", reservationWorkSchedule=" + list3 + ")";
    }

    /**
     * Bit k of the mask (1, 2, 4 … 8192) replaces the k-th of the fourteen arguments with null.
     * For example, mask 5 sets bits 1 and 4, so cashBack and isPreOrderAllowed become null.
     */
    public ShopPermissions(Integer num, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, ShopPreOrderPaymentOptions g_2Var, PreOrderDeliveryOptions preOrderDeliveryOptions, String str, List list, List list2, ReservationConfiguration reservationConfiguration, List list3, int i) {
        // An argument passes through unchanged when its bit is clear; bits above 8192 are never
        // tested, so they have no effect.
        this((i & 1) != 0 ? null : num, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? null : bool2, (i & 8) != 0 ? null : bool3, (i & 16) != 0 ? null : bool4, (i & 32) != 0 ? null : bool5, (i & 64) != 0 ? null : bool6, (i & 128) != 0 ? null : g_2Var, (i & 256) != 0 ? null : preOrderDeliveryOptions, (i & 512) != 0 ? null : str, (i & 1024) != 0 ? null : list, (i & 2048) != 0 ? null : list2, (i & 4096) != 0 ? null : reservationConfiguration, (i & 8192) != 0 ? null : list3);
    }

    /**
     * Reads nothing from this instance: all fourteen values must be passed, and a null argument
     * leaves that field null rather than keeping the current value.
     */
    public final ShopPermissions copy(Integer num, Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4, Boolean bool5, Boolean bool6, ShopPreOrderPaymentOptions g_2Var, PreOrderDeliveryOptions preOrderDeliveryOptions, String str, List<ShopPreOrderDeliveryPrice> list, List<ShopPreOrderSchedule> list2, ReservationConfiguration reservationConfiguration, List<ReservationSchedule> list3) {
        return new ShopPermissions(num, bool, bool2, bool3, bool4, bool5, bool6, g_2Var, preOrderDeliveryOptions, str, list, list2, reservationConfiguration, list3);
    }
}
