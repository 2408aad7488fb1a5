/*
 * Holds the parameters sent with or received for a pre-order: delivery type, the parts of an
 * address, a table number and persons count, payment method, status and banknote, and an operator
 * call choice. Gson maps each snake_case key onto a field through @SerializedName. Only five
 * fields have getters; the rest are reached through JSON, equals, hashCode and toString. All three
 * of those methods walk the thirteen fields in one fixed order, starting at deliveryType and
 * ending at operatorCallback, which differs from the declaration order, so a new field must be
 * added to all three in matching position.
 */
package app.preorder.params;

import com.google.gson.annotations.SerializedName;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderDeliveryTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderOperatorCallbackEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentMethodEnum;
import ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment.PreOrderPaymentStatusEnum;

public final class PreOrderParamsDto {

    /**
     * Every reference field here can be null when its key is absent, and equals, hashCode and
     * toString each handle null.
     */
    @SerializedName("delivery_type")
    private PreOrderDeliveryTypeEnum deliveryType;

    @SerializedName("office_number")
    private String officeNumber;

    /**
     * Kept as the raw string from payment_banknote, with no parsing.
     */
    @SerializedName("payment_banknote")
    private String paymentBanknote;

    @SerializedName("payment_method")
    private PreOrderPaymentMethodEnum paymentMethod;

    /**
     * The Java name differs from the JSON key operator_call; the annotation, not the field name,
     * decides the key, so renaming the field is harmless.
     */
    @SerializedName("operator_call")
    private PreOrderOperatorCallbackEnum operatorCallback;

    /**
     * Read from the key street, not street_name.
     */
    @SerializedName("street")
    private String streetName;

    @SerializedName("house_number")
    private String houseNumber;

    @SerializedName("entrance")
    private String houseEntrance;

    @SerializedName("intercom")
    private String intercomCode;

    /**
     * A boxed Integer, so a missing floor stays null instead of becoming 0, and equals can tell
     * the two apart.
     */
    @SerializedName("floor")
    private Integer floorNumber;

    /**
     * The table number is kept as a string, unlike floor and persons_quantity, which are Integer.
     */
    @SerializedName("table_number")
    private String tableNumber;

    /**
     * Boxed like floorNumber, so an absent persons_quantity remains null.
     */
    @SerializedName("persons_quantity")
    private Integer personsCount;

    @SerializedName("payment_status")
    private PreOrderPaymentStatusEnum paymentStatus;

    public final PreOrderDeliveryTypeEnum getDeliveryType() {
        return this.deliveryType;
    }

    public final String getHouseNumber() {
        return this.houseNumber;
    }

    public final PreOrderPaymentMethodEnum getPaymentMethod() {
        return this.paymentMethod;
    }

    public final String getStreetName() {
        return this.streetName;
    }

    public final String getTableNumber() {
        return this.tableNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreOrderParamsDto)) {
            return false;
        }
        PreOrderParamsDto preOrderParamsDto = (PreOrderParamsDto) other;
        // The four enum fields compare with ==, which works because enum constants are singletons;
        // the strings and Integers go through a_2.g. A mismatch in any of the thirteen fields
        // makes the result false.
        return this.deliveryType == preOrderParamsDto.deliveryType && a_2.g(this.streetName, preOrderParamsDto.streetName) && a_2.g(this.houseNumber, preOrderParamsDto.houseNumber) && a_2.g(this.houseEntrance, preOrderParamsDto.houseEntrance) && a_2.g(this.intercomCode, preOrderParamsDto.intercomCode) && a_2.g(this.floorNumber, preOrderParamsDto.floorNumber) && a_2.g(this.officeNumber, preOrderParamsDto.officeNumber) && a_2.g(this.tableNumber, preOrderParamsDto.tableNumber) && a_2.g(this.personsCount, preOrderParamsDto.personsCount) && this.paymentStatus == preOrderParamsDto.paymentStatus && this.paymentMethod == preOrderParamsDto.paymentMethod && a_2.g(this.paymentBanknote, preOrderParamsDto.paymentBanknote) && this.operatorCallback == preOrderParamsDto.operatorCallback;
    }

    /**
     * Each step adds a field's hash (0 for null) and multiplies by 31, and the last field is added
     * without a multiply. With only deliveryType set to hash h, the result is h*31^12, wrapping in
     * int arithmetic; with every field null it is 0.
     */
    public int hashCode() {
        PreOrderDeliveryTypeEnum preOrderDeliveryTypeEnum = this.deliveryType;
        int iHashCode = (preOrderDeliveryTypeEnum == null ? 0 : preOrderDeliveryTypeEnum.hashCode()) * 31;
        String str = this.streetName;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.houseNumber;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.houseEntrance;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.intercomCode;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.floorNumber;
        int iHashCode6 = (iHashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        String str5 = this.officeNumber;
        int iHashCode7 = (iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.tableNumber;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num2 = this.personsCount;
        int iHashCode9 = (iHashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        PreOrderPaymentStatusEnum preOrderPaymentStatusEnum = this.paymentStatus;
        int iHashCode10 = (iHashCode9 + (preOrderPaymentStatusEnum == null ? 0 : preOrderPaymentStatusEnum.hashCode())) * 31;
        PreOrderPaymentMethodEnum preOrderPaymentMethodEnum = this.paymentMethod;
        int iHashCode11 = (iHashCode10 + (preOrderPaymentMethodEnum == null ? 0 : preOrderPaymentMethodEnum.hashCode())) * 31;
        String str7 = this.paymentBanknote;
        int iHashCode12 = (iHashCode11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        PreOrderOperatorCallbackEnum preOrderOperatorCallbackEnum = this.operatorCallback;
        return iHashCode12 + (preOrderOperatorCallbackEnum != null ? preOrderOperatorCallbackEnum.hashCode() : 0);
    }

    public String toString() {
        // The output lists the fields in the same order equals uses, and fields appended straight
        // to the builder print as null when unset.
        StringBuilder builder = new StringBuilder();
        builder.append("PreOrderParamsDto(deliveryType=");
        builder.append(this.deliveryType);
        builder.append(", streetName=");
        builder.append(this.streetName);
        builder.append(", houseNumber=");
        builder.append(this.houseNumber);
        builder.append(", houseEntrance=");
        builder.append(this.houseEntrance);
        builder.append(", intercomCode=");
        builder.append(this.intercomCode);
        builder.append(", floorNumber=");
        builder.append(this.floorNumber);
        builder.append(", officeNumber=");
        l_2.k(builder, this.officeNumber, ", tableNumber=", this.tableNumber, ", personsCount=");
        builder.append(this.personsCount);
        builder.append(", paymentStatus=");
        builder.append(this.paymentStatus);
        builder.append(", paymentMethod=");
        builder.append(this.paymentMethod);
        builder.append(", paymentBanknote=");
        builder.append(this.paymentBanknote);
        builder.append(", operatorCallback=");
        builder.append(this.operatorCallback);
        builder.append(")");
        return builder.toString();
    }
}
