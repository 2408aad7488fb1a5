/*
 * Immutable bundle of nullable pre-order values: date and time strings, a comment, three typed
 * choices (deliveryType, paymentMethod, operatorCallback), address parts, table and persons count,
 * and bonus and banknote details. The full constructor also mirrors streetName and houseNumber
 * into street and house. Every other creation path goes through that constructor, so the mirror
 * always holds: the all-null constructor, the masked constructor and copy. formatDateTime is the
 * only method that derives a value. copy merges a source instance with arguments under a
 * seventeen-bit mask. equals, hashCode and toString cover the seventeen constructor fields but not
 * the two mirrors.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop;

import androidx.databinding.g_2;
import androidx.fragment.app.l_2;
import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;
import ua.com.wl.utils.DateTimeUtils;

public final class ShopPreOrderParams {

    /**
     * Counts, numbers, amounts and the date and time all stay strings, so nothing here parses or
     * range-checks them and an empty string is stored as is.
     */
    public final String date;
    public final String time;
    public final String comment;
    /**
     * deliveryType, paymentMethod and operatorCallback are compared with == in equals rather than
     * through a_2.g, so two values match only when they are the same object or both null.
     */
    public final PreOrderDeliveryType deliveryType;
    public final String streetName;
    public final String houseNumber;
    /** streetName and houseNumber under the names the ordering screen's binding reads. */
    public final String street;
    public final String house;
    public final String houseEntrance;
    public final String intercomCode;
    public final String floorNumber;
    public final String officeNumber;
    public final String tableNumber;
    public final String personsCount;
    public final PreOrderPaymentMethod paymentMethod;
    /**
     * Being a Boolean, null is kept apart from false: Boolean.FALSE adds 1237 to the hash while
     * null adds 0.
     */
    public final Boolean useBonuses;
    /**
     * Nothing in this class ties bonusesAmount to useBonuses, so an amount may be set while
     * useBonuses is false or null.
     */
    public final String bonusesAmount;
    public final String paymentBanknote;
    public final PreOrderOperatorCallback operatorCallback;

    public ShopPreOrderParams(
            String date,
            String time,
            String comment,
            PreOrderDeliveryType deliveryType,
            String streetName,
            String houseNumber,
            String houseEntrance,
            String intercomCode,
            String floorNumber,
            String officeNumber,
            String tableNumber,
            String personsCount,
            PreOrderPaymentMethod paymentMethod,
            Boolean useBonuses,
            String bonusesAmount,
            String paymentBanknote,
            PreOrderOperatorCallback operatorCallback) {
        this.date = date;
        this.time = time;
        this.comment = comment;
        this.deliveryType = deliveryType;
        this.streetName = streetName;
        this.houseNumber = houseNumber;
        // The mirrors are assigned only here and from the same arguments, so street and house
        // always hold the same references as streetName and houseNumber. That is why equals and
        // hashCode can skip them without breaking their contract.
        this.street = streetName;
        this.house = houseNumber;
        this.houseEntrance = houseEntrance;
        this.intercomCode = intercomCode;
        this.floorNumber = floorNumber;
        this.officeNumber = officeNumber;
        this.tableNumber = tableNumber;
        this.personsCount = personsCount;
        this.paymentMethod = paymentMethod;
        this.useBonuses = useBonuses;
        this.bonusesAmount = bonusesAmount;
        this.paymentBanknote = paymentBanknote;
        this.operatorCallback = operatorCallback;
    }

    public ShopPreOrderParams() {
        // All seventeen inputs are null, so street and house are null too and formatDateTime
        // returns null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Example: mask 24 sets bits 8 and 16, so deliveryType and streetName come out null. Through
     * the full constructor, street becomes null as well, while every other argument is kept.
     */
    public ShopPreOrderParams(
            String date,
            String time,
            String comment,
            PreOrderDeliveryType deliveryType,
            String streetName,
            String houseNumber,
            String houseEntrance,
            String intercomCode,
            String floorNumber,
            String officeNumber,
            String tableNumber,
            String personsCount,
            PreOrderPaymentMethod paymentMethod,
            Boolean useBonuses,
            String bonusesAmount,
            String paymentBanknote,
            PreOrderOperatorCallback operatorCallback,
            int mask) {
        // Bit 2^k stands for field k, counted from 0 in declaration order (1 date ... 65536
        // operatorCallback); a set bit makes that field null, so mask 0 keeps every argument.
        this((mask & 1) != 0 ? null : date,
                (mask & 2) != 0 ? null : time,
                (mask & 4) != 0 ? null : comment,
                (mask & 8) != 0 ? null : deliveryType,
                (mask & 16) != 0 ? null : streetName,
                (mask & 32) != 0 ? null : houseNumber,
                (mask & 64) != 0 ? null : houseEntrance,
                (mask & 128) != 0 ? null : intercomCode,
                (mask & 256) != 0 ? null : floorNumber,
                (mask & 512) != 0 ? null : officeNumber,
                (mask & 1024) != 0 ? null : tableNumber,
                (mask & 2048) != 0 ? null : personsCount,
                (mask & 4096) != 0 ? null : paymentMethod,
                (mask & 8192) != 0 ? null : useBonuses,
                (mask & 16384) != 0 ? null : bonusesAmount,
                (mask & 32768) != 0 ? null : paymentBanknote,
                (mask & 65536) != 0 ? null : operatorCallback);
    }

    /**
     * Returns null unless both date and time are set. Otherwise date, one space and time go to
     * g_2.c, with the time first passed through DateTimeUtils.formatTime only when isFormatTime is
     * true, so false keeps the stored time text unchanged.
     */
    public final String formatDateTime(boolean isFormatTime) {
        String formatTime;
        String str = this.date;
        // The time is read only when date is non-null because || short-circuits; a set date with a
        // null time still returns null.
        if (str == null || (formatTime = this.time) == null) {
            return null;
        }
        return g_2.c(str, " ", isFormatTime ? DateTimeUtils.formatTime(formatTime) : formatTime);
    }

    /**
     * Each bit of i, in the same order as the masked constructor, chooses the source's field when
     * set and the argument when clear. Unlike BookingParams.copy, all seventeen arguments are
     * honoured when their bit is clear. Example: i = 131071 (all seventeen bits) duplicates
     * preOrderParams, and i = 8192 takes only useBonuses from it. With i = 0, preOrderParams is
     * never read.
     */
    public static ShopPreOrderParams copy(ShopPreOrderParams preOrderParams, String date, String time, String comment, PreOrderDeliveryType deliveryType, String streetName, String houseNumber, String houseEntrance, String intercomCode, String floorNumber, String officeNumber, String tableNumber, String personsCount, PreOrderPaymentMethod paymentMethod, Boolean useBonuses, String bonusesAmount, String paymentBanknote, PreOrderOperatorCallback operatorCallback, int i) {
        if ((i & 1) != 0) {
            date = preOrderParams.date;
        }
        String date2 = date;
        if ((i & 2) != 0) {
            time = preOrderParams.time;
        }
        String time2 = time;
        if ((i & 4) != 0) {
            comment = preOrderParams.comment;
        }
        String comment2 = comment;
        if ((i & 8) != 0) {
            deliveryType = preOrderParams.deliveryType;
        }
        PreOrderDeliveryType deliveryType2 = deliveryType;
        if ((i & 16) != 0) {
            streetName = preOrderParams.streetName;
        }
        String streetName2 = streetName;
        if ((i & 32) != 0) {
            houseNumber = preOrderParams.houseNumber;
        }
        String houseNumber2 = houseNumber;
        if ((i & 64) != 0) {
            houseEntrance = preOrderParams.houseEntrance;
        }
        String houseEntrance2 = houseEntrance;
        if ((i & 128) != 0) {
            intercomCode = preOrderParams.intercomCode;
        }
        String intercomCode2 = intercomCode;
        if ((i & 256) != 0) {
            floorNumber = preOrderParams.floorNumber;
        }
        String floorNumber2 = floorNumber;
        if ((i & 512) != 0) {
            officeNumber = preOrderParams.officeNumber;
        }
        String officeNumber2 = officeNumber;
        if ((i & 1024) != 0) {
            tableNumber = preOrderParams.tableNumber;
        }
        String tableNumber2 = tableNumber;
        if ((i & 2048) != 0) {
            personsCount = preOrderParams.personsCount;
        }
        String personsCount2 = personsCount;
        if ((i & 4096) != 0) {
            paymentMethod = preOrderParams.paymentMethod;
        }
        PreOrderPaymentMethod paymentMethod2 = paymentMethod;
        // Without the mask bit the passed useBonuses and bonusesAmount are kept.
        Boolean useBonuses2 = (i & 8192) != 0 ? preOrderParams.useBonuses : useBonuses;
        String bonusesAmount2 = (i & 16384) != 0 ? preOrderParams.bonusesAmount : bonusesAmount;
        if ((i & 32768) != 0) {
            paymentBanknote = preOrderParams.paymentBanknote;
        }
        String paymentBanknote2 = paymentBanknote;
        if ((i & 65536) != 0) {
            operatorCallback = preOrderParams.operatorCallback;
        }
        // Going through the full constructor recomputes street and house from streetName2 and
        // houseNumber2, so a copy that swaps the street name also updates the mirror.
        return new ShopPreOrderParams(date2, time2, comment2, deliveryType2, streetName2, houseNumber2, houseEntrance2, intercomCode2, floorNumber2, officeNumber2, tableNumber2, personsCount2, paymentMethod2, useBonuses2, bonusesAmount2, paymentBanknote2, operatorCallback);
    }

    /**
     * Strings and useBonuses are compared through a_2.g and the three typed choices with ==.
     * street and house are not checked because they always track streetName and houseNumber, and
     * the first mismatch ends the check.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopPreOrderParams)) {
            return false;
        }
        ShopPreOrderParams preOrderParams = (ShopPreOrderParams) other;
        if (!a_2.g(this.date, preOrderParams.date)) {
            return false;
        }
        if (!a_2.g(this.time, preOrderParams.time)) {
            return false;
        }
        if (!a_2.g(this.comment, preOrderParams.comment)) {
            return false;
        }
        if (this.deliveryType != preOrderParams.deliveryType) {
            return false;
        }
        if (!a_2.g(this.streetName, preOrderParams.streetName)) {
            return false;
        }
        if (!a_2.g(this.houseNumber, preOrderParams.houseNumber)) {
            return false;
        }
        if (!a_2.g(this.houseEntrance, preOrderParams.houseEntrance)) {
            return false;
        }
        if (!a_2.g(this.intercomCode, preOrderParams.intercomCode)) {
            return false;
        }
        if (!a_2.g(this.floorNumber, preOrderParams.floorNumber)) {
            return false;
        }
        if (!a_2.g(this.officeNumber, preOrderParams.officeNumber)) {
            return false;
        }
        if (!a_2.g(this.tableNumber, preOrderParams.tableNumber)) {
            return false;
        }
        if (!a_2.g(this.personsCount, preOrderParams.personsCount)) {
            return false;
        }
        if (this.paymentMethod != preOrderParams.paymentMethod) {
            return false;
        }
        if (!a_2.g(this.useBonuses, preOrderParams.useBonuses)) {
            return false;
        }
        if (!a_2.g(this.bonusesAmount, preOrderParams.bonusesAmount)) {
            return false;
        }
        if (!a_2.g(this.paymentBanknote, preOrderParams.paymentBanknote)) {
            return false;
        }
        // operatorCallback is the last field checked, so its == comparison decides the result once
        // every earlier field has matched.
        return this.operatorCallback == preOrderParams.operatorCallback;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The same 31-multiplier fold runs over the seventeen fields equals compares, with null
        // counting as 0 and overflow wrapping. Example: only paymentBanknote set to "a" gives 97 *
        // 31 = 3007, because the operatorCallback step after it adds 0.
        int result = (this.date == null ? 0 : this.date.hashCode()) * 31;
        String str = this.time;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.comment;
        int result3 = str2 == null ? 0 : str2.hashCode();
        int result4 = (result2 + result3) * 31;
        PreOrderDeliveryType preOrderDeliveryType = this.deliveryType;
        int result5 = preOrderDeliveryType == null ? 0 : preOrderDeliveryType.hashCode();
        int result6 = (result4 + result5) * 31;
        String str3 = this.streetName;
        int result7 = str3 == null ? 0 : str3.hashCode();
        int result8 = (result6 + result7) * 31;
        String str4 = this.houseNumber;
        int result9 = str4 == null ? 0 : str4.hashCode();
        int result10 = (result8 + result9) * 31;
        String str5 = this.houseEntrance;
        int result11 = str5 == null ? 0 : str5.hashCode();
        int result12 = (result10 + result11) * 31;
        String str6 = this.intercomCode;
        int result13 = str6 == null ? 0 : str6.hashCode();
        int result14 = (result12 + result13) * 31;
        String str7 = this.floorNumber;
        int result15 = str7 == null ? 0 : str7.hashCode();
        int result16 = (result14 + result15) * 31;
        String str8 = this.officeNumber;
        int result17 = str8 == null ? 0 : str8.hashCode();
        int result18 = (result16 + result17) * 31;
        String str9 = this.tableNumber;
        int result19 = str9 == null ? 0 : str9.hashCode();
        int result20 = (result18 + result19) * 31;
        String str10 = this.personsCount;
        int result21 = str10 == null ? 0 : str10.hashCode();
        int result22 = (result20 + result21) * 31;
        PreOrderPaymentMethod preOrderPaymentMethod = this.paymentMethod;
        int result23 = preOrderPaymentMethod == null ? 0 : preOrderPaymentMethod.hashCode();
        int result24 = (result22 + result23) * 31;
        Boolean bool = this.useBonuses;
        int result25 = bool == null ? 0 : bool.hashCode();
        int result26 = (result24 + result25) * 31;
        String str11 = this.bonusesAmount;
        int result27 = str11 == null ? 0 : str11.hashCode();
        int result28 = (result26 + result27) * 31;
        String str12 = this.paymentBanknote;
        int result29 = str12 == null ? 0 : str12.hashCode();
        int result30 = (result28 + result29) * 31;
        PreOrderOperatorCallback preOrderOperatorCallback = this.operatorCallback;
        return result30 + (preOrderOperatorCallback != null ? preOrderOperatorCallback.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Field labels follow declaration order, and street and house are left out, so each
        // address part appears once in the text.
        StringBuilder h = l_2.h("ShopPreOrderParams(date=", this.date, ", time=", this.time, ", comment=");
        h.append(this.comment);
        h.append(", deliveryType=");
        h.append(this.deliveryType);
        h.append(", streetName=");
        l_2.k(h, this.streetName, ", houseNumber=", this.houseNumber, ", houseEntrance=");
        l_2.k(h, this.houseEntrance, ", intercomCode=", this.intercomCode, ", floorNumber=");
        l_2.k(h, this.floorNumber, ", officeNumber=", this.officeNumber, ", tableNumber=");
        l_2.k(h, this.tableNumber, ", personsCount=", this.personsCount, ", paymentMethod=");
        h.append(this.paymentMethod);
        h.append(", useBonuses=");
        h.append(this.useBonuses);
        h.append(", bonusesAmount=");
        l_2.k(h, this.bonusesAmount, ", paymentBanknote=", this.paymentBanknote, ", operatorCallback=");
        h.append(this.operatorCallback);
        h.append(")");
        return h.toString();
    }
}
